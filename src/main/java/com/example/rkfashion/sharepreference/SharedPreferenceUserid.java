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

    public void setMobile(String userid, String userid1) {
        prefsEditor.putString(userid,userid1).commit();
    }

    public String getMobile(String userid) {
        // Returns an empty string when the key was never stored or has been cleared.
        return appSharedPrefs.getString(userid, "");
    }

    public void clearData(){
        // Wipes every key in the backing preferences, not just the ones written here.
        prefsEditor.clear().commit();
    }
}
