package com.example.rkfashion;

//this class contains all the project api urls

public class ApiManager {


    /**
     * Endpoint paths are appended directly, so keep the trailing slash.
     */
    public static String BASE_URL = "https://api.example/api/";
    public static String API_URL = "https://api.example/public/api/";
    public static String MLM_URL = "https://mlm.shop.example/api/";
    public static String SHOP_URL = "https://shop.example/";



}
