/*
 * Shows the footwear product list. onCreate builds the screen and a vertical RecyclerView, then
 * adds a GET for footwear_product to the queue from ApiManager.requestQueue. When the reply comes
 * back on the main thread, it is turned into FootwearModel objects and a fresh FootwearAdapter is
 * attached to the list. Any failure, whether in the network, in the HTTP status or in the shape of
 * the body, ends in one identical toast and leaves the list as it was.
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
import com.example.rkfashion.Adapter.FootwearAdapter;
import com.example.rkfashion.Model.FootwearModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

public class FootwearActivity extends AppCompatActivity {

    RecyclerView footwearrecyclerView;

    FootwearAdapter footwearAdapter;

    /**
     * Fixed when the class is initialized, so any value given to ApiManager.BASE_URL after that
     * point is ignored here.
     */
    public static final String footwearurl = ApiManager.BASE_URL + "footwear_product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footwear);

        footwearrecyclerView = findViewById(R.id.footwearrecyclerView);
        // The list gets its layout manager before any adapter is set; without one it would draw
        // nothing.
        footwearrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A StringRequest built with only a URL and two listeners uses GET and hands over the raw
        // body text.
        StringRequest request = new StringRequest(footwearurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // The body must be a JSON array of products. Arrays.asList gives a fixed-size list
                // backed by that array, so items cannot be added or removed later.
                // Anything else (an error object, text or nothing) shows a message and no list.
                FootwearModel[] footwearModels = ApiManager.parseArray(gson, response, FootwearModel[].class);
                if (footwearModels == null) {
                    Toast.makeText(FootwearActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<FootwearModel>footwearModelList = Arrays.asList(footwearModels);

                // Logs the row count, which is 0 for a reply of "[]".
                Log.d("FootwearActivity", "Number of images in footwear: " + footwearModelList.size());
                footwearAdapter = new FootwearAdapter(footwearModelList, getApplicationContext());
                // Replaces any adapter set earlier, and the list is redrawn from the new data.
                footwearrecyclerView.setAdapter(footwearAdapter);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley reports failed connections, timeouts and error statuses here, and the
                // text is the same as for an unreadable body.
                Toast.makeText(FootwearActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        });
        // Only queues the request; both callbacks run later on the main thread.
        ApiManager.requestQueue(this).add(request);
    }
}
