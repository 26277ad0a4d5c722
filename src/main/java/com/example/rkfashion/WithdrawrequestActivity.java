/*
 * Collects a withdrawal request from seven text fields and POSTs it to BASE_URL +
 * "withdraw_request" through the app's shared Volley queue. onCreate only binds the views and
 * connects the submit button to withdraw(). withdraw() reads the field values into locals at click
 * time, and getParams later sends them with the user id stored in the "rkfashion" preferences. The
 * reply is parsed with Gson into WithdrawrequestModel. Its message is shown and every field is
 * cleared whatever the result. A network or HTTP error shows a retry toast and leaves the fields
 * as typed.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Model.WithdrawrequestModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class WithdrawrequestActivity extends AppCompatActivity {

    /**
     * Built once at class load from BASE_URL, so BASE_URL must already be set by then.
     */
    public static final String withdrawrequrl = ApiManager.BASE_URL+"withdraw_request";

    EditText etName, etPhoneNumber, etAmount, etAccountHolder, etIfscCode, etAccountNumber, etBankName, etUserId;
    Button btnSubmit;
    SharedPreferenceUserid sharedPreferenceUserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawrequest);

        etName = findViewById(R.id.etName);
        etPhoneNumber = findViewById(R.id.etPhoneNumber);
        etAmount = findViewById(R.id.etAmount);
        etAccountHolder = findViewById(R.id.etAccountHolder);
        etAccountNumber = findViewById(R.id.etAccountNumber);
        etIfscCode = findViewById(R.id.etIfscCode);
        etBankName = findViewById(R.id.etBankName);
        btnSubmit = findViewById(R.id.btnSubmit);

        // Each tap sends a new request. Nothing blocks repeat taps while one is in flight.
        btnSubmit.setOnClickListener(v -> withdraw());
    }

    /**
     * The values are copied to effectively final locals so the anonymous listener and getParams
     * can capture them. Empty fields are sent as empty strings, because nothing here checks them.
     */
    public void withdraw() {
        String name = etName.getText().toString();
        String phonenumber = etPhoneNumber.getText().toString();
        String amount = etAmount.getText().toString();
        String accholder = etAccountHolder.getText().toString();
        String ifsccode = etIfscCode.getText().toString();
        String accnumber = etAccountNumber.getText().toString();
        String bankname = etBankName.getText().toString();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, withdrawrequrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", "Response: " + response);
                        Gson gson = new Gson();
                        // The body must be a JSON object that matches WithdrawrequestModel. A body
                        // Gson cannot parse throws here, and a null result would fail on the next
                        // line.
                        WithdrawrequestModel withdrawrequestModel = gson.fromJson(response, WithdrawrequestModel.class);

                        String msg = withdrawrequestModel.getMsg();
                        // String.valueOf makes the check work for a numeric or a string response
                        // field. Both 1 and "1" become "1", while a null field becomes "null" and
                        // takes the else branch.
                        String witresp = String.valueOf(withdrawrequestModel.getResponse());

                        if (witresp.equals("1")) {
                            // Prefixing "" turns a null msg into the text "null" rather than
                            // throwing.
                            Toast.makeText(WithdrawrequestActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            // Clear the input fields after successful submission.
                            etName.setText("");
                            etPhoneNumber.setText("");
                            etAmount.setText("");
                            etIfscCode.setText("");
                            etAccountHolder.setText("");
                            etAccountNumber.setText("");
                            etBankName.setText("");
                        } else {
                            // The server's message is shown on a rejection too. The fields are
                            // cleared the same way, so the user has to type them again.
                            Toast.makeText(WithdrawrequestActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            // Clear the input fields after failed submission.
                            etName.setText("");
                            etPhoneNumber.setText("");
                            etAmount.setText("");
                            etIfscCode.setText("");
                            etAccountHolder.setText("");
                            etAccountNumber.setText("");
                            etBankName.setText("");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage() can be null for some Volley errors, which logs "Error: null". The
                // fields are not cleared, so the user can resubmit.
                Log.e("TAG", "Error: " + error.getMessage());
                Toast.makeText(WithdrawrequestActivity.this, "Withdraw request not sent, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // getParams runs when Volley builds the body, so the user id is read from the
                // "rkfashion" preferences at send time, not at click time.
                sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
                String userId = sharedPreferenceUserid.getUserid("id");
                // The key names go into the form body exactly as written, with userId in camelCase
                // beside the snake_case keys, so renaming one changes the request.
                params.put("name", name);
                params.put("userId", userId);
                params.put("phone_number", phonenumber);
                params.put("amount", amount);
                params.put("account_holder", accholder);
                params.put("ifsc_code", ifsccode);
                params.put("account_number", accnumber);
                params.put("bank_name", bankname);
                return params;
            }
        };

        // Each submit adds to the app's one request queue.
        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }

}
