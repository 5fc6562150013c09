package com.dralefen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dralefen.util.FontUtils;
import com.dralefen.util.LocaleUtils;
import com.dralefen.util.Preferences;

import java.util.Locale;

/**
 * The application: keeps its context and the resumed activity, and starts the preferences, the
 * fonts and the saved language before any activity is created.
 */
public class DraleFenApp extends Application {

    /**
     * Null until onCreate runs.
     */
    private static Context mAppContext;

    private static Activity mCurrentActivity;

    public static Context getAppContext() {
        return mAppContext;
    }

    public static void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences and FontUtils are started from this context, so it must be set first.
        mAppContext = getApplicationContext();
        Preferences.init(mAppContext);
        FontUtils.init(mAppContext);

        // The language chosen through the page's language() call, mapped as MainActivity maps it.
        String language = Preferences.getLanguage();
        // An empty value means no language was saved, so the system locale stays.
        if (!language.isEmpty()) {
            // Any saved value other than "ko" or "ja" falls back to Locale.US.
            LocaleUtils.setLocale(language.equals("ko") ? Locale.KOREA
                    : language.equals("ja") ? Locale.JAPAN : Locale.US);
            LocaleUtils.updateConfig(this, getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every new configuration passes through LocaleUtils, so the locale set in onCreate is
        // applied to it.
        LocaleUtils.updateConfig(this, newConfig);
    }
}
