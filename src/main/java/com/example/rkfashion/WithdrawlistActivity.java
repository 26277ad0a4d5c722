/*
 * Lists the stored user's withdraw requests. It POSTs the id from the "rkfashion" preferences to
 * the withdraw_list endpoint, turns the reply into WithdrawlistModel objects with Gson through
 * ApiManager.parseArray, and hands them to a WithdrawlistAdapter on the RecyclerView. A null parse
 * result and a network error both end in the same toast and leave the list without an adapter, so
 * the screen stays empty.
 */
package com.example.rkfashion;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.WithdrawlistAdapter;
import com.example.rkfashion.Model.WithdrawlistModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the logged-in user's withdraw requests with their status.
 */
public class WithdrawlistActivity extends AppCompatActivity {

    RecyclerView rvwithdrawlist;
    WithdrawlistAdapter withdrawlistAdapter;
    SharedPreferenceUserid sharedPreferenceUserid;

    /**
     * Fixed when the class first loads, from whatever ApiManager.BASE_URL held then; changing
     * BASE_URL later does not move this screen.
     */
    public static final String withdrawlisturl = ApiManager.BASE_URL + "withdraw_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawlist);
        rvwithdrawlist = findViewById(R.id.rvwithdrawlist);
        // Set up front so the list can lay out rows as soon as the adapter is attached in the
        // reply.
        rvwithdrawlist.setLayoutManager(new LinearLayoutManager(this));
        sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());

        StringRequest stringRequest = new StringRequest(Request.Method.POST, withdrawlisturl, response -> {
            WithdrawlistModel[] withdrawlistModels = ApiManager.parseArray(new Gson(), response, WithdrawlistModel[].class);
            if (withdrawlistModels == null) {
                Toast.makeText(WithdrawlistActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            // The adapter is built only after a usable reply; Arrays.asList gives a fixed-size
            // list backed by the parsed array.
            withdrawlistAdapter = new WithdrawlistAdapter(Arrays.asList(withdrawlistModels), WithdrawlistActivity.this);
            rvwithdrawlist.setAdapter(withdrawlistAdapter);
        }, error -> Toast.makeText(WithdrawlistActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };
        ApiManager.requestQueue(this).add(stringRequest);
    }
}
