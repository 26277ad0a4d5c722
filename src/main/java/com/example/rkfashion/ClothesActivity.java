/*
 * Fetches the clothes product list with a GET to the clothes_product endpoint and shows it in a
 * vertical RecyclerView. onCreate sets up the list, builds the request and adds it to the shared
 * Volley queue. On success the body is parsed into a ClothesModel array and wrapped in a new
 * ClothesAdapter. A body that is not an array, or a network error, shows the same toast and sets
 * no adapter.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.ClothesAdapter;
import com.example.rkfashion.Model.ClothesModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

public class ClothesActivity extends AppCompatActivity {

    RecyclerView clothesrecyclerView;

    ClothesAdapter clothesAdapter;

    public static final String clothesurl = ApiManager.BASE_URL + "clothes_product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes);

        clothesrecyclerView = findViewById(R.id.clothesrecyclerView);
        // The layout manager is set before the request is queued, so the adapter can be attached
        // as soon as the reply is parsed.
        clothesrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no method argument, this StringRequest is a GET, so no body or parameters are sent.
        StringRequest request = new StringRequest(clothesurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // The body must be a JSON array of products. Arrays.asList gives a fixed-size list
                // backed by that array, so items cannot be added or removed later.
                // Anything else (an error object, text or nothing) shows a message and no list.
                ClothesModel[] clothesModels = ApiManager.parseArray(gson, response, ClothesModel[].class);
                if (clothesModels == null) {
                    Toast.makeText(ClothesActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<ClothesModel>clothesModelList = Arrays.asList(clothesModels);

                // Logs under the "HomeActivity" tag. For a reply of three products it logs "Number
                // of images in clothes: 3".
                Log.d("HomeActivity", "Number of images in clothes: " + clothesModelList.size());
                // The adapter gets the application context rather than this activity.
                clothesAdapter = new ClothesAdapter(clothesModelList, getApplicationContext());
                clothesrecyclerView.setAdapter(clothesAdapter);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is left without an adapter, so it shows nothing.
                Toast.makeText(ClothesActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        });
        ApiManager.requestQueue(this).add(request);
    }
}
