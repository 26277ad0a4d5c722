package com.example.rkfashion;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.JewelleryAdapter;
import com.example.rkfashion.Model.JewelleryModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Lists jewellery products fetched once from the artifi_product endpoint when the screen is
 * created.
 */
public class jewelleryActivity extends AppCompatActivity {
    RecyclerView jewelleryrecyclerview;
    JewelleryAdapter jewelleryAdapter;
    public static final String jewelleryurl =ApiManager.SHOP_URL + "api/artifi_product";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewellery);

        jewelleryrecyclerview = findViewById(R.id.jewelleryrecyclerView);

        jewelleryrecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // With only a URL, StringRequest sends a GET.
        StringRequest stringRequest = new StringRequest(jewelleryurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Parse the JSON response using Gson
                Gson gson = new GsonBuilder().create();
                // The body must be a JSON array of products, and an empty array gives an empty
                // list with no rows. Arrays.asList is fixed-size and backed by the parsed array.
                // Anything else (an error object, text or nothing) shows a message and no list.
                JewelleryModel[] jewelleryArray = ApiManager.parseArray(gson, response, JewelleryModel[].class);
                if (jewelleryArray == null) {
                    Toast.makeText(jewelleryActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<JewelleryModel> jewelleryModels = Arrays.asList(jewelleryArray);

                // The adapter is attached only after the response arrives, so the list is blank
                // until then.
                jewelleryrecyclerview.setLayoutManager(new LinearLayoutManager(jewelleryActivity.this));
                jewelleryAdapter = new JewelleryAdapter(jewelleryModels, getApplicationContext());
                jewelleryrecyclerview.setAdapter(jewelleryAdapter);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(jewelleryActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // Add the request to the app's request queue
        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }
}
