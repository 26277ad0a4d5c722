/*
 * Loads the signed-in user's cashback and shows it in one text view. onCreate inflates the layout
 * and then starts a single POST to the cashback endpoint on the shared Volley queue. The request
 * carries the user id from the "rkfashion" preferences, and the reply is parsed by Gson into a
 * CashbackModel whose amount fills the text.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Model.CashbackModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CashbackActivity extends AppCompatActivity {


    TextView cashbacktext;

    public static final String cashbackurl = ApiManager.BASE_URL + "User_cashback";

    SharedPreferenceUserid sharedPreferenceUserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback2);
        cashbacktext = findViewById(R.id.cashbacktext);
        // The text view must be looked up before this call, because the response listener writes
        // to it.
        loadCashback();
    }

    private void loadCashback() {

        StringRequest request = new StringRequest(Request.Method.POST, cashbackurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", "Response: " + response);

                        // Gson maps the whole body onto CashbackModel; the amount comes from
                        // whatever field that model binds.
                        CashbackModel cashbackModel = new Gson().fromJson(response, CashbackModel.class);
                        // Three cases end in text. A missing amount shows "0", and so does the
                        // literal text "null" (for example {"cashback":"null"}). Any other value,
                        // such as "150", is shown as it stands.
                        if (cashbackModel.getCashbackAmount() != null && cashbackModel.getCashbackAmount().equals("null"))
                            cashbacktext.setText("0");
                        else if (cashbackModel.getCashbackAmount() != null)
                            cashbacktext.setText(String.valueOf(cashbackModel.getCashbackAmount()));
                        else
                        cashbacktext.setText("0");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only logged, so the text keeps whatever the layout gave it.
                Log.e("TAG", "Error: " + error.getMessage());
            }
        })

        {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();

                // The wrapper is given both the "rkfashion" preferences and an editor for them. It
                // is built anew on each call.
                sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());

                // add api json keys
                data.put("user_id", sharedPreferenceUserid.getUserid("id"));


                return data;
            }
        };
        ApiManager.requestQueue(this).add(request);
    }




}
