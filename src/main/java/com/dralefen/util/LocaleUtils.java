/*
 * Keeps one chosen locale and pushes it into Android resources. setLocale records it and makes it
 * the JVM default. The two updateConfig overloads apply it by API level: the wrapper form from API
 * 17 on, and the Application form below it, so only one of them acts on a given device. While no
 * locale is set, both do nothing.
 */
package com.dralefen.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.ContextThemeWrapper;

import java.util.Locale;

public class LocaleUtils
{
    private static Locale mLocale;

    public static void setLocale(Locale locale)
    {
        mLocale = locale;
        if (mLocale != null)
        {
            Locale.setDefault(mLocale);
        }
    }

    @SuppressLint("NewApi")
    public static void updateConfig(ContextThemeWrapper wrapper)
    {
        if (mLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Configuration configuration = new Configuration();
            configuration.setLocale(mLocale);
            // Must run before the wrapper's resources are first used, or ContextThemeWrapper
            // throws IllegalStateException.
            wrapper.applyOverrideConfiguration(configuration);
        }
    }

    @SuppressWarnings("deprecation")
    public static void updateConfig(Application app, Configuration configuration)
    {
        if (mLocale != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Configuration config = new Configuration(configuration);
            config.locale = mLocale;
            Resources res = app.getBaseContext().getResources();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
