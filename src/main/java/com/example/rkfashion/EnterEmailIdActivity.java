/*
 * Collects an email and posts it to send_otp through the shared ApiManager queue. A modal progress
 * dialog stays up during the request. The JSON reply carries msg, which is shown to the user, and
 * a response code. Only code 1 moves on to ForgotPasswordActivity, with the email passed as an
 * extra. This screen stays in the back stack, so going back lets the user request another OTP.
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
 * First step of the forgot-password flow: the server mails an OTP to the email given, and the OTP
 * screen opens for that email.
 */
public class EnterEmailIdActivity extends AppCompatActivity {

    EditText email_input;
    Button send_otp_button;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_email_id);
        email_input = findViewById(R.id.email_input);
        send_otp_button = findViewById(R.id.send_otp_button);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or an outside tap cannot close it. Every callback path below
        // must dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        // The text is read at tap time and sent as typed. An empty field is posted as well.
        send_otp_button.setOnClickListener(view -> sendOtp(email_input.getText().toString()));
    }

    private void sendOtp(String email) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiManager.BASE_URL + "send_otp", response -> {
            // Dismissed before parsing, so the dialog still closes when the JSON code below
            // throws.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                Toast.makeText(EnterEmailIdActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                // Any other code, for example 0, keeps the user here to correct the email.
                if (jsonObject.getInt("response") == 1) {
                    startActivity(new Intent(EnterEmailIdActivity.this, ForgotPasswordActivity.class).putExtra("email", email));
                }
            } catch (JSONException e) {
                // A body that is not JSON, or that lacks msg or response, is only logged. If msg
                // was missing, the user sees no message at all.
                Log.d("error", e.toString());
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(EnterEmailIdActivity.this, "Could not send OTP", Toast.LENGTH_SHORT).show();
            Log.d("error", error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the POST body and form-encodes the map, giving
                // a single email field.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                return params;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
