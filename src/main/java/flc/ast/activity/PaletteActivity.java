package flc.ast.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

public class PaletteActivity extends DrawActivity {
    public static int tempImgOn;
    public static int tempImgOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView sample = findViewById(R.id.ivSample);
        sample.setImageResource(tempImgOn);
        sample.setVisibility(View.VISIBLE);
        findViewById(R.id.drawView).setBackgroundResource(tempImgOff);
    }
}
