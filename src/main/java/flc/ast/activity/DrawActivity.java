package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;
import flc.ast.dialog.TipDialog;
import flc.ast.view.DrawView;

public class DrawActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        DrawView drawView = findViewById(R.id.drawView);
        findViewById(R.id.tvClear).setOnClickListener(v -> {
            TipDialog dialog = new TipDialog(this, getString(R.string.clear_tip));
            dialog.setListener(drawView::clear);
            dialog.show();
        });
    }
}
