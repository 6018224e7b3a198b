package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.stark.more.MoreInfoActivity;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TempFragment;
import flc.ast.fragment.WallFragment;

public class HomeActivity extends Activity implements View.OnClickListener {
    private static final int[] TABS = {R.id.tvHome, R.id.tvTemp, R.id.tvWall, R.id.tvMore};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        onClick(findViewById(R.id.tvHome));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvMore) {
            startActivity(new Intent(this, MoreInfoActivity.class));
            return;
        }
        Fragment tab = id == R.id.tvHome ? new HomeFragment() : id == R.id.tvTemp ? new TempFragment() : new WallFragment();
        getFragmentManager().beginTransaction().replace(R.id.container, tab).commit();
        for (int other : TABS) {
            findViewById(other).setSelected(other == id);
        }
    }
}
