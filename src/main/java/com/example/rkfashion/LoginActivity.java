/*
 * Handles sign-in: onCreate checks whether a login was saved earlier and, if so, jumps straight to
 * HomeActivity. Otherwise the sign-in button POSTs the two input fields to the "login" endpoint. A
 * valid reply is stored in the shared "rkfashion" preferences twice, through the three wrapper
 * classes (keys "id", "name", "mobile") and through saveLoginDetails (keys "userId", "userName",
 * "userMobile"), and then opens the home screen. Any failed or invalid login restarts this
 * activity with empty fields.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.example.rkfashion.sharepreference.SharedPreferenceUsermobile;
import com.example.rkfashion.sharepreference.SharedPreferenceUsername;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {


    TextView creatView;
    TextView usernameL;
    TextView passwordL;
    AppCompatButton loginBtn;
    ProgressDialog progressDialog;
    String userId, userName, userMobile;
    SharedPreferenceUsermobile sharedPreferenceUsermobile;
    SharedPreferenceUsername sharedPreferenceUsername;
    SharedPreferenceUserid sharedPreferenceUserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginBtn = findViewById(R.id.signin);
        creatView = findViewById(R.id.create);
        usernameL = findViewById(R.id.email);
        passwordL = findViewById(R.id.password);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        sharedPreferenceUsername = new SharedPreferenceUsername(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        sharedPreferenceUsermobile = new SharedPreferenceUsermobile(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        // This check looks only at "userId", which saveLoginDetails writes after a login whose id
        // is greater than zero.
        if (isUserLoggedIn()) {
            navigateToHome();
        }


        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                login();

            }

        });
        TextView forgotPasswordTextView = findViewById(R.id.forgot_password);
        forgotPasswordTextView.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, EnterEmailIdActivity.class));
        });
        creatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            }
        });
    }

    /**
     * The response must be a JSON object with "id", "name" and "phone". A missing key or an HTTP
     * error shows "User not registered" and restarts the screen.
     */
    private void login() {
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    ApiManager.BASE_URL + "login", response -> {
                try {
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    userId = jsonObject.getString("id");
                    userName = jsonObject.getString("name");
                    userMobile = jsonObject.getString("phone");
                    // The wrapper values are saved before the id is checked, so even an id of 0
                    // overwrites the stored "id", "name" and "mobile". HomeActivity reads "id"
                    // from here.
                    sharedPreferenceUserid.setUserid("id", userId);
                    sharedPreferenceUsername.setUsername("name", userName);
                    sharedPreferenceUsermobile.setMobile("mobile", userMobile);

                    // Example: id "12" parses to 12, which is greater than 0, so the details are
                    // saved and home opens. Id "0" fails the check and the screen restarts without
                    // writing "userId".
                    int id = Integer.valueOf(userId);
                    // Navigate to the next activity
                    if (id > 0) {
                        saveLoginDetails(userId, userName, userMobile);
                        navigateToHome();
                    } else {
                        // Handle invalid login response
                        startActivity(new Intent(LoginActivity.this, LoginActivity.class));
                        finish();

                    }


                } catch (JSONException e) {
                    Toast.makeText(LoginActivity.this, "User not registered", Toast.LENGTH_SHORT).show();
                    // Starting a new LoginActivity and finishing this one resets the input fields
                    // for another try.
                    startActivity(new Intent(LoginActivity.this, LoginActivity.class));
                    finish();
                    Log.d("error", e.toString());
                }

            }, error -> {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "User not registered", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(LoginActivity.this, LoginActivity.class));
                finish();

                Log.d("error", error.toString());

            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The fields are read when Volley builds the body, after the click. The text
                    // of the field with id email is sent as "phone", and the password field as
                    // "password".
                    Map<String, String> loginData = new HashMap<>();
                    loginData.put("phone", usernameL.getText().toString());
                    loginData.put("password", passwordL.getText().toString());

                    return loginData;
                }
            };

            // Do not forget to add the request in the queue
            RequestQueue requestQueue = ApiManager.requestQueue(this);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }
    /**
     * Writes the separate key set that isUserLoggedIn checks. apply() saves to disk
     * asynchronously, but later reads in this process already see the values.
     */
    private void saveLoginDetails(String userId, String userName, String userMobile) {
        SharedPreferences.Editor editor = getSharedPreferences("rkfashion", MODE_PRIVATE).edit();
        editor.putString("userId", userId);
        editor.putString("userName", userName);
        editor.putString("userMobile", userMobile);
        editor.apply();
    }

    private boolean isUserLoggedIn() {
        SharedPreferences sharedPreferences = getSharedPreferences("rkfashion", MODE_PRIVATE);
        return sharedPreferences.contains("userId");
    }

    private void navigateToHome() {
        // The home screen is always opened from here, both for a saved login in onCreate and for a
        // fresh one.
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent);
        finish(); // Ensure user can't go back to login using back button
    }

}
