package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.rkfashion.Adapter.FootwearAdapter;
import com.example.rkfashion.Model.FootwearModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

public class FootwearActivity extends AppCompatActivity {

    RecyclerView footwearrecyclerView;

    FootwearAdapter footwearAdapter;

    public static final String footwearurl = ApiManager.BASE_URL + "footwear_product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footwear);

        footwearrecyclerView = findViewById(R.id.footwearrecyclerView);
        footwearrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This constructor issues a GET.
        StringRequest request = new StringRequest(footwearurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // The body must be a JSON array of products. Arrays.asList gives a fixed-size list
                // backed by that array, so items cannot be added or removed later.
                FootwearModel[] footwearModels = gson.fromJson(response, FootwearModel[].class);
                List<FootwearModel>footwearModelList = Arrays.asList(footwearModels);

                Log.d("FootwearActivity", "Number of images in footwear: " + footwearModelList.size());
                // The adapter gets the application context, not the activity.
                footwearAdapter = new FootwearAdapter(footwearModelList, getApplicationContext());
                footwearrecyclerView.setAdapter(footwearAdapter);


            }
        }, new Response.ErrorListener() {
            // Failures are ignored, so the list stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        Volley.newRequestQueue(this).add(request);
    }
}
