/*
 * Launcher screen that waits SPLASH_DELAY_MS on the main looper, then starts LoginActivity and
 * finishes itself so back cannot reopen the splash.
 */
package com.dralefen.activity;

import android.os.Handler;
import android.os.Looper;

import com.dralefen.R;
import com.dralefen.activity.base.BindActivity;
import com.dralefen.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the splash for a moment, then opens the login screen and finishes.
 */
public class SplashActivity extends BindActivity<ActivitySplashBinding> {

    private static final long SPLASH_DELAY_MS = 1500;

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // Posted to the main looper, so the start runs on the UI thread. AppStartTest advances
        // this clock by 2 s to get past the 1500 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginActivity.startActivity(SplashActivity.this);
                SplashActivity.this.finish();
            }
        }, SPLASH_DELAY_MS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
