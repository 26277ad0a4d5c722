/*
 * Shows the fancy product list. onCreate sets the layout and a vertical list, then queues a Volley
 * GET for the fancy_product endpoint on the queue that ApiManager.requestQueue returns. Volley
 * delivers the reply on the main thread, where the body is parsed into products and handed to a
 * new adapter. A parse failure and a network or HTTP error both end in the same short toast. The
 * list stays empty until a good reply arrives.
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
import com.example.rkfashion.Adapter.FancyAdapter;
import com.example.rkfashion.Model.FancyModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

public class FancyActivity extends AppCompatActivity {

    RecyclerView fancyrecyclerView;

    FancyAdapter fancyAdapter;

    /**
     * Built once, when this class is first loaded, so ApiManager.BASE_URL must already hold its
     * final value by then; later changes to it never reach this constant.
     */
    public static final String fancyurl = ApiManager.BASE_URL + "fancy_product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy);

        fancyrecyclerView = findViewById(R.id.fancyrecyclerView);
        // A RecyclerView with no layout manager lays out no rows.
        fancyrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This two-listener constructor sends a GET and passes the whole body to onResponse as one
        // String.
        StringRequest request = new StringRequest(fancyurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // The body must be a JSON array of products. Arrays.asList gives a fixed-size list
                // backed by that array, so items cannot be added or removed later.
                // Anything else (an error object, text or nothing) shows a message and no list.
                FancyModel[] fancyModels = ApiManager.parseArray(gson, response, FancyModel[].class);
                if (fancyModels == null) {
                    Toast.makeText(FancyActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<FancyModel>fancyModelList = Arrays.asList(fancyModels);

                Log.d("FancyActivity", "Number of images in fancy: " + fancyModelList.size());
                fancyAdapter = new FancyAdapter(fancyModelList, getApplicationContext());
                // Rows appear on the next layout pass; an empty array gives an adapter with no
                // rows and no toast.
                fancyrecyclerView.setAdapter(fancyAdapter);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for no connection, timeouts and non-2xx statuses, so the user
                // sees the same text as for a body that is not an array.
                Toast.makeText(FancyActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        });
        // The request runs off the main thread, so onCreate returns before either listener is
        // called.
        ApiManager.requestQueue(this).add(request);
    }
}
