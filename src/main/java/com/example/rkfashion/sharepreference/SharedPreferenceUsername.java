/*
 * Saves and reads a user-name string under a caller-chosen key through an injected
 * SharedPreferences instance and editor. Each change is committed immediately.
 */
package com.example.rkfashion.sharepreference;

import android.content.SharedPreferences;

public class SharedPreferenceUsername {

    private static final String USER_PREFS = "rkfashion";
    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public SharedPreferenceUsername(SharedPreferences appSharedPrefs, SharedPreferences.Editor prefsEditor) {
        this.appSharedPrefs = appSharedPrefs;
        this.prefsEditor = prefsEditor;
    }

    public void setUsername(String key, String value) {
        // Writing the same key again overwrites the previous value.
        prefsEditor.putString(key, value).commit();
    }

    public String getUsername(String key) {
        // Default "" is returned for absent keys; a stored null is not distinguishable from this
        // through this method.
        return appSharedPrefs.getString(key, "");
    }

    public void clearData(){
        // clear() is applied on commit before any puts in the same edit, so it empties the whole
        // preferences store.
        prefsEditor.clear().commit();
    }
}
