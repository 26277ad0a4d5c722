/*
 * Checks on the device that the two password fields match, then posts the email from the intent
 * and the new password to update_password through ApiManager's queue. The reply is parsed with
 * Gson into UpdatepasswordModel. Its msg is always shown, and a response of 1 returns to
 * LoginActivity. A modal progress dialog covers the call, and each callback dismisses it first.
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
import com.example.rkfashion.Model.UpdatepasswordModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Last step of the forgot-password flow: sets a new password for the "email" extra and returns to
 * login once the server accepts it.
 */
public class UpdatePasswordActivity extends AppCompatActivity {

    EditText new_password_input, confirm_password_input;
    Button update_password_button;
    ProgressDialog progressDialog;
    /**
     * Comes from the OTP step's extra and is null if the intent lacks it.
     */
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        email = getIntent().getStringExtra("email");
        new_password_input = findViewById(R.id.new_password_input);
        confirm_password_input = findViewById(R.id.confirm_password_input);
        update_password_button = findViewById(R.id.update_password_button);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        update_password_button.setOnClickListener(view -> {
            String password = new_password_input.getText().toString();
            // The comparison is exact and case sensitive. Two empty fields count as matching and
            // go on to updatePassword.
            if (!password.equals(confirm_password_input.getText().toString())) {
                Toast.makeText(UpdatePasswordActivity.this, "Passwords do not match", Toast.LENGTH_SHORT).show();
                return;
            }
            updatePassword(password);
        });
    }

    private void updatePassword(String password) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiManager.BASE_URL + "update_password", response -> {
            progressDialog.dismiss();
            UpdatepasswordModel updatepasswordModel = new Gson().fromJson(response, UpdatepasswordModel.class);
            // The empty-string prefix turns a null msg into the text "null" instead of throwing.
            Toast.makeText(UpdatePasswordActivity.this, "" + updatepasswordModel.getMsg(), Toast.LENGTH_SHORT).show();
            // Compares the printed form of the value, so either 1 or "1" matches, while null
            // prints as "null" and does not.
            if (String.valueOf(updatepasswordModel.getResponse()).equals("1")) {
                // If a LoginActivity is already in the task, CLEAR_TOP removes the activities
                // above it, including an EnterEmailIdActivity left there. Login then comes back to
                // the top.
                startActivity(new Intent(UpdatePasswordActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finished as well, so this screen is gone even when no LoginActivity was below
                // it.
                finish();
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(UpdatePasswordActivity.this, "Could not update password", Toast.LENGTH_SHORT).show();
            Log.d("error", error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Form-encoded into the POST body. The server sets this password for this email.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
