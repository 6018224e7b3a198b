package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import ad.splash.SplashHost;

import stark.common.core.splash.ADBaseSplashActivity;

public class SplashActivity extends ADBaseSplashActivity implements common.ResourceListCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashHost().show(this, this);
    }

    @Override
    public void next() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
