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

    public void setMobile(String user, String user1) {
        // commit() writes synchronously on the calling thread, so later reads see this value.
        prefsEditor.putString(user,user1).commit();
    }

    public String getMobile(String user) {
        // Absent keys yield "" rather than null.
        return appSharedPrefs.getString(user, "");
    }

    public void clearData(){
        prefsEditor.clear().commit();
    }
}
