/*
 * Shows the wallet balance of the user whose id is kept under "id" in the "rkfashion" preferences,
 * by POSTing that id to the Wallet_user endpoint and writing the reply's amount into a text view.
 * The two buttons only start the withdraw request and withdraw list screens and do not depend on
 * the balance. The reply arrives later through ApiManager's queue, so the text keeps its layout
 * value until then, and for good when the request fails or the reply has no number.
 */
package com.example.rkfashion;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the logged-in user's wallet amount, read as HomeActivity reads it, and opens the withdraw
 * request form and the withdraw list.
 */
public class WalletActivity extends AppCompatActivity {

    TextView walletamount;
    Button withdraw_request_button, withdraw_list_button;
    SharedPreferenceUserid sharedPreferenceUserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        walletamount = findViewById(R.id.walletamount);
        withdraw_request_button = findViewById(R.id.withdraw_request_button);
        withdraw_list_button = findViewById(R.id.withdraw_list_button);
        withdraw_request_button.setOnClickListener(view -> startActivity(new Intent(WalletActivity.this, WithdrawrequestActivity.class)));
        withdraw_list_button.setOnClickListener(view -> startActivity(new Intent(WalletActivity.this, WithdrawlistActivity.class)));
        // Reader and editor both come from the same "rkfashion" preferences file.
        sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiManager.BASE_URL + "Wallet_user", response -> {
            try {
                double amount = new JSONObject(response).getDouble("amount");
                // Only a positive amount is printed, in Java's double form, so 2500 shows as
                // "2500.0"; zero or a negative amount shows "0".
                walletamount.setText(amount > 0 ? String.valueOf(amount) : "0");
            } catch (JSONException e) {
                Log.d("error", e.toString());
            }
        }, error -> Log.d("error", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley asks for these params when it builds the form body, so the id is read
                // from preferences at send time, not when the request is created.
                params.put("user_id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
