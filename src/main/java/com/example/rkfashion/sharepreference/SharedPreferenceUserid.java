/*
 * Saves and reads a string under a caller-chosen key, using a SharedPreferences instance and
 * editor passed in by the caller. Each write is committed at once.
 */
package com.example.rkfashion.sharepreference;

import android.content.SharedPreferences;

public class SharedPreferenceUserid {

    private static final String USER_PREFS = "rkfashion";
    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public SharedPreferenceUserid(SharedPreferences appSharedPrefs, SharedPreferences.Editor prefsEditor) {
        this.appSharedPrefs = appSharedPrefs;
        this.prefsEditor = prefsEditor;
    }

    public void setUserid(String key, String value) {
        // commit() persists the change synchronously on the calling thread; its boolean result is
        // not checked.
        prefsEditor.putString(key, value).commit();
    }

    public String getUserid(String key) {
        // A missing key yields "", so an unset value and a stored empty value look the same.
        return appSharedPrefs.getString(key, "");
    }

    public void clearData(){
        // clear() removes every entry in the editor's preferences, not just keys written through
        // this class.
        prefsEditor.clear().commit();
    }
}
