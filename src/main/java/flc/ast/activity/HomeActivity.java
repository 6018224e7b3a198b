package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.stark.more.MoreInfoActivity;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TempFragment;
import flc.ast.fragment.WallFragment;

public class HomeActivity extends Activity implements View.OnClickListener {
    private static final int[] TABS = {R.id.tvHome, R.id.tvTemp, R.id.tvWall};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        findViewById(R.id.tvMore).setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvMore) {
            startActivity(new Intent(this, MoreInfoActivity.class));
        }
        for (int i = 0; i < TABS.length; i++) {
            if (view.getId() == TABS[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        Fragment fragment = index == 0 ? new HomeFragment() : index == 1 ? new TempFragment() : new WallFragment();
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(i == index ? Color.WHITE : 0x80FFFFFF);
        }
    }
}
