package com.example.rkfashion;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

//this class contains all the project api urls and the app's one request queue

public class ApiManager {


    /**
     * Endpoint paths are appended directly, so keep the trailing slash.
     */
    public static String BASE_URL = "https://api.example/api/";
    public static String API_URL = "https://api.example/public/api/";
    public static String MLM_URL = "https://mlm.shop.example/api/";
    public static String SHOP_URL = "https://shop.example/";

    private static RequestQueue requestQueue;

    /**
     * Every screen adds its requests to this one queue, so opening screens starts no new
     * dispatcher threads. It holds the application context, not a screen.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Reads a reply that should be a JSON array. Anything else (an error object, text or an empty
     * body) gives null, so that a screen can say so instead of crashing.
     */
    public static <T> T[] parseArray(Gson gson, String response, Class<T[]> type) {
        try {
            return gson.fromJson(response, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
