/*
 * Lists the signed-in user's purchases. onCreate POSTs the stored user id to get_sale_data, parses
 * the reply into PurchaseModel objects and shows them in a vertical RecyclerView through
 * PurchaseHistoryAdapter. A network error and an unparseable body both show the same retry toast.
 * An empty array shows "Nothing To Show" and leaves the list without an adapter.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.PurchaseHistoryAdapter;
import com.example.rkfashion.Model.PurchaseModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseHistoryActivity extends AppCompatActivity {
    RecyclerView rvPurchaseHistory;

PurchaseHistoryAdapter purchaseHistoryAdapter;
SharedPreferenceUserid sharedPreferenceUserid;

/**
 * Endpoint for the sale records: ApiManager.BASE_URL followed by the get_sale_data path.
 */
public static final String purchaseurl= ApiManager.BASE_URL+"get_sale_data";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);

        rvPurchaseHistory=findViewById(R.id.rvPurchaseHistory);
        // The layout manager is set before the request so the list can draw as soon as an adapter
        // arrives.
        rvPurchaseHistory.setLayoutManager(new LinearLayoutManager(this));

        StringRequest request=new StringRequest(
                Request.Method.POST, purchaseurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();
                        // Logs the raw body so a malformed reply can be inspected.
                        Log.d("Memberresponse", "Response: " + response);

                        // The body must be a JSON array, each element one PurchaseModel; anything
                        // else (an error object, text or nothing) shows a message and no list.
                        PurchaseModel[] purchaseModels = ApiManager.parseArray(gson, response, PurchaseModel[].class);
                        if (purchaseModels == null) {
                            Toast.makeText(PurchaseHistoryActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // Arrays.asList wraps the parsed array in a fixed-size list. The adapter
                        // can read and replace items, but adding or removing throws
                        // UnsupportedOperationException.
                        List<PurchaseModel> purchaseModelList = Arrays.asList(purchaseModels);

                        // A body of "[]" parses to a zero-length array, which reaches this branch:
                        // it shows a toast and sets no adapter.
                        if (purchaseModelList.isEmpty()) {

                            Toast.makeText(PurchaseHistoryActivity.this, "Nothing To Show", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        // A new adapter is built for each successful reply, and setAdapter
                        // replaces any earlier one.
                        purchaseHistoryAdapter=new PurchaseHistoryAdapter(purchaseModelList,PurchaseHistoryActivity.this);

                        rvPurchaseHistory.setAdapter(purchaseHistoryAdapter);

                        Log.d("purchaemodel","Fetched: "+purchaseModelList);


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // HTTP and network failures show the same message as the parse failure above, so
                // the user cannot tell them apart.
                Toast.makeText(PurchaseHistoryActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();

            }
        })
        {
            @NonNull
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<>();
                // The wrapper is created here, when Volley builds the body, and stored in the
                // field. It reads the "id" key from the same "rkfashion" file that ProfileActivity
                // uses.
                sharedPreferenceUserid=new SharedPreferenceUserid
                        (getSharedPreferences("rkfashion",MODE_PRIVATE),
                                getSharedPreferences("rkfashion",MODE_PRIVATE).edit());

                params.put("user_id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };

        // Adding the request starts it asynchronously; both listeners run later, after onCreate
        // has returned.
        ApiManager.requestQueue(PurchaseHistoryActivity.this).add(request);
    }

}
