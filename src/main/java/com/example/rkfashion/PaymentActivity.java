/*
 * Loads the logged-in user's payment history and lists it. onCreate posts the stored user id as
 * parent_id to the payment-history endpoint. On a non-empty JSON array it sets an adapter over the
 * parsed records. A parse failure or network error shows a retry message. An empty array shows a
 * nothing-to-show message and leaves the list blank.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.PaymentHistoryAdapter;
import com.example.rkfashion.Model.PaymentModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends AppCompatActivity {

    RecyclerView rvPaymentHistory;
    PaymentHistoryAdapter paymentHistoryAdapter;

    /**
     * Set inside getParams when Volley builds the request body.
     */
    SharedPreferenceUserid sharedPreferenceUserid;
  /**
   * Built from the shared base URL, while the member screens use the member-tree host.
   */
  public static final String paymenturl= ApiManager.BASE_URL+"User_Payment_History";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        rvPaymentHistory = findViewById(R.id.rvPaymentHistory);
        rvPaymentHistory.setLayoutManager(new LinearLayoutManager(this));

        // Fetch the payment history from the server
        StringRequest stringRequest = new StringRequest(Request.Method.POST, paymenturl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.d("Memberresponse", "Response: " + response);
                // A body that is not a JSON array (an error object, text or nothing) shows a
                // message and no list.
                PaymentModel[] paymentArray = ApiManager.parseArray(gson, response, PaymentModel[].class);
                if (paymentArray == null) {
                    Toast.makeText(PaymentActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<PaymentModel> paymentList = Arrays.asList(paymentArray);
                // Unlike the member screens, an empty result is caught before any adapter exists,
                // so an empty adapter is never set here.
                if (paymentList.isEmpty()) {
                    Toast.makeText(PaymentActivity.this, "Nothing To Show", Toast.LENGTH_SHORT).show();
                    return; // Exit the method if the list is empty
                }
                // Receives the activity itself as context, whereas the member adapters receive the
                // application context.
                paymentHistoryAdapter = new PaymentHistoryAdapter(paymentList, PaymentActivity.this);
                rvPaymentHistory.setAdapter(paymentHistoryAdapter);
                Log.d("purchaemodel", "Fetched: " + paymentList);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(PaymentActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Uses the same preference file and id key as the member list, but sends the id
                // under parent_id rather than added_by.
                sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
                params.put("parent_id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };

        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }

}
