/*
 * Builds a sign-up request from the form and posts it to register through ApiManager's queue, with
 * a modal progress dialog during the call. The fields are read in getParams, when Volley builds
 * the body, not when the button is pressed. A reply with response 1 goes to LoginActivity and
 * finishes this screen. Any other code leaves the form filled for another try. The sign link also
 * switches to login and finishes this screen.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up form. The referral code (a member id) is sent only when its box is checked, and puts the
 * new member under that referrer.
 */
public class RegistrationActivity extends AppCompatActivity {

    /**
     * Each field maps to one POST key in getParams. s_mobile is sent as phone.
     */
    EditText s_name, s_email, s_mobile, s_password, s_address, s_city, referral_code;
    CheckBox referral_checkbox;
    AppCompatButton s_submit;
    TextView sign;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        s_name = findViewById(R.id.s_name);
        s_email = findViewById(R.id.s_email);
        s_mobile = findViewById(R.id.s_mobile);
        s_password = findViewById(R.id.s_password);
        s_address = findViewById(R.id.s_address);
        s_city = findViewById(R.id.s_city);
        referral_checkbox = findViewById(R.id.referral_checkbox);
        referral_code = findViewById(R.id.referral_code);
        s_submit = findViewById(R.id.s_submit);
        sign = findViewById(R.id.sign);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so it covers the form until a callback dismisses it. This stops repeat
        // taps on submit while a request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");

        s_submit.setOnClickListener(view -> register());
        sign.setOnClickListener(view -> {
            startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            // Finished so that back from login does not return to the form.
            finish();
        });
    }

    private void register() {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiManager.BASE_URL + "register", response -> {
            // Dismissed before parsing, so a malformed body cannot leave the dialog open.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // msg is shown whatever the response code, so a rejection reason reaches the user.
                Toast.makeText(RegistrationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                if (jsonObject.getInt("response") == 1) {
                    startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                    finish();
                }
            } catch (JSONException e) {
                // Reached when the body is not JSON or lacks msg or response. If only response was
                // missing, the msg toast has already been shown before this one.
                Toast.makeText(RegistrationActivity.this, "Registration failed", Toast.LENGTH_SHORT).show();
                Log.d("error", e.toString());
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(RegistrationActivity.this, "Registration failed", Toast.LENGTH_SHORT).show();
            Log.d("error", error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Runs when Volley builds the body and reads each field's current text. An empty
                // field is sent as an empty value.
                Map<String, String> registerData = new HashMap<>();
                registerData.put("name", s_name.getText().toString());
                registerData.put("email", s_email.getText().toString());
                registerData.put("phone", s_mobile.getText().toString());
                registerData.put("password", s_password.getText().toString());
                registerData.put("address", s_address.getText().toString());
                registerData.put("city", s_city.getText().toString());
                // With the box unchecked, the key is left out entirely. With it checked and the
                // field empty, an empty referral_code is sent.
                if (referral_checkbox.isChecked()) {
                    registerData.put("referral_code", referral_code.getText().toString());
                }
                return registerData;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
