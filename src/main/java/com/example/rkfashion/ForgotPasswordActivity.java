/*
 * Takes the OTP the user typed and posts it with the email from the previous step to verify_otp
 * through ApiManager's queue. A modal progress dialog stays up during the call. The reply's msg is
 * always shown. Response 1 opens UpdatePasswordActivity with the same email and finishes this
 * screen, so going back from the password step skips the OTP entry.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of the forgot-password flow: checks the OTP mailed to the "email" extra, then opens
 * the new-password screen for that email.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    EditText otp_view;
    Button verify_otp_button;
    ProgressDialog progressDialog;
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Read once at creation. This is null if the intent carries no email extra.
        email = getIntent().getStringExtra("email");
        otp_view = findViewById(R.id.otp_view);
        verify_otp_button = findViewById(R.id.verify_otp_button);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so each callback path must dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        // The OTP is read at tap time and sent as typed, empty or not.
        verify_otp_button.setOnClickListener(view -> verifyOtp(otp_view.getText().toString()));
    }

    private void verifyOtp(String otp) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiManager.BASE_URL + "verify_otp", response -> {
            // Dismissed before parsing, so the dialog closes even if the JSON code throws.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                Toast.makeText(ForgotPasswordActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                if (jsonObject.getInt("response") == 1) {
                    startActivity(new Intent(ForgotPasswordActivity.this, UpdatePasswordActivity.class).putExtra("email", email));
                    // Finishing here removes the OTP screen from the back stack once it has
                    // succeeded.
                    finish();
                }
            } catch (JSONException e) {
                // A malformed body, or one missing msg or response, is logged without any message
                // to the user.
                Log.d("error", e.toString());
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(ForgotPasswordActivity.this, "Could not verify OTP", Toast.LENGTH_SHORT).show();
            Log.d("error", error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Both fields are form-encoded into the POST body. The server checks the OTP
                // against this email.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("otp", otp);
                return params;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
