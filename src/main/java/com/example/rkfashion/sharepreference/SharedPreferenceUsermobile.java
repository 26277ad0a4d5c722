/*
 * Saves and reads a mobile-number string under a caller-chosen key. The SharedPreferences instance
 * and editor it uses are supplied by the caller.
 */
package com.example.rkfashion.sharepreference;

import android.content.SharedPreferences;

public class SharedPreferenceUsermobile {

    private static final String USER_PREFS = "rkfashion";
    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public SharedPreferenceUsermobile(SharedPreferences appSharedPrefs, SharedPreferences.Editor prefsEditor) {
        this.appSharedPrefs = appSharedPrefs;
        this.prefsEditor = prefsEditor;
    }

    public void setMobile(String key, String value) {
        // commit() blocks until the write is persisted, so calling this on the main thread adds
        // disk I/O there.
        prefsEditor.putString(key, value).commit();
    }

    public String getMobile(String key) {
        // Returns "" when the key has never been set.
        return appSharedPrefs.getString(key, "");
    }

    public void clearData(){
        // Wipes all keys in the editor's preferences, including values stored by the sibling
        // helper classes if they share the same preferences.
        prefsEditor.clear().commit();
    }
}
