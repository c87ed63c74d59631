package com.zennora.booster.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, "default", usable from activities and receivers once
 * RouterApplication has called init.
 */
public class PreferenceUtil {
    private static final String FILE = "default";
    private static PreferenceUtil instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new PreferenceUtil(context);
    }

    public static PreferenceUtil getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String file, String key) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
