/*
 * Stores app settings, here the language string, in a private SharedPreferences file named by
 * NAME. init must be called with a context first. Every accessor goes through getPreferences,
 * which returns null until then. In that case writes are dropped with a log entry, and reads fall
 * back to "" or false.
 */
package com.dralefen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class Preferences {
    private final static String TAG = "Preferences";

    private static final String NAME = "DraleFen";

    private static final String KEY_LANGUAGE = "key_language";

    private static Context mApplicationContext;

    public static void init(Context context) {
        mApplicationContext = context;
    }

    /**
     * Each call asks the context for the file again instead of caching the SharedPreferences
     * object.
     */
    private static SharedPreferences getPreferences() {
        if (mApplicationContext != null) {
            return mApplicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        } else {
            Log.e(TAG, "error preferences not init");
        }
        return null;
    }

    private static void putString(String key, String value) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            Log.e(TAG, "error Preferences not init putString key : " + key + " value : " + value);
            return;
        }
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read that follows sees the new value.
        ed.apply();
    }

    private static void putBoolean(String key, boolean value) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            Log.e(TAG, "error Preferences not init putString key : " + key + " value : " + value);
            return;
        }
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean(key, value);
        ed.apply();
    }

    private static String getString(String key) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            Log.e(TAG, "error Preferences not init getString key : " + key);
            return "";
        }
        return sp.getString(key, "");
    }

    private static boolean getBoolean(String key) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            Log.e(TAG, "error Preferences not init getString key : " + key);
            return false;
        }
        return sp.getBoolean(key, false);
    }

    /**
     * If init has not run, this returns false rather than the default passed in by the caller.
     */
    private static boolean getBoolean(String key, boolean value) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            Log.e(TAG, "error Preferences not init getString key : " + key);
            return false;
        }
        return sp.getBoolean(key, value);
    }

    public static void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    /**
     * Returns the saved language, or "" when nothing was saved or init was not called.
     */
    public static String getLanguage() {
        String str = getString(KEY_LANGUAGE);
        return (str.isEmpty()) ? "" : str;
    }
}
