package com.example.rkfashion;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.MemberList3Adapter;
import com.example.rkfashion.Model.Memberlist3Model;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Third level of the member tree. It shows the members added by the id passed in as MATCHED_ID
 * and makes no further requests.
 */
public class MemberList3Activity extends AppCompatActivity {



    RecyclerView memberrecview3;
    BottomNavigationView bottom_nav4;
    MaterialToolbar toolbar3;
    MemberList3Adapter memberList3Adapter;

    public static final String memberlist3url = ApiManager.MLM_URL + "supergrandchild";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list3);

        memberrecview3 = findViewById(R.id.memberrecview3);
        memberrecview3.setLayoutManager(new LinearLayoutManager(this));

        toolbar3 = findViewById(R.id.toolbar3);

        // The title view belongs to the toolbar's layout, so it is found through the toolbar.
        TextView heading = toolbar3.findViewById(R.id.tittle);
        heading.setText("Member List");

        bottom_nav4 = findViewById(R.id.nav_bottom4);

        // Handling BottomNavigationView selection
        bottom_nav4.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId() == R.id.home_section) {
                    startActivity(new Intent(MemberList3Activity.this, HomeActivity.class));
                } else if (item.getItemId() == R.id.category_section) {
                    startActivity(new Intent(MemberList3Activity.this, MemberListActivity.class));
                } else if (item.getItemId() == R.id.profile_section) {
                    startActivity(new Intent(MemberList3Activity.this, ProfileActivity.class));
                }

                // Returning true shows the tapped item as selected, even when no branch matched.
                return true;
            }
        });

        // Fetch member list data from the server
        StringRequest stringRequest = new StringRequest(Request.Method.POST, memberlist3url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.d("Member3response", "Response3: " + response);
                // A body that is not a JSON array of members shows a message and no list.
                Memberlist3Model[] memberArray = ApiManager.parseArray(gson, response, Memberlist3Model[].class);
                if (memberArray == null) {
                    Toast.makeText(MemberList3Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Arrays.asList returns a fixed-size list backed by the parsed array, so adding to
                // it throws.
                List<Memberlist3Model> memberList = Arrays.asList(memberArray);
                // An empty array still sets an adapter and the list shows no rows. On a network
                // error no adapter is set and a message is shown.
                memberList3Adapter = new MemberList3Adapter(memberList,getApplicationContext());
                memberrecview3.setAdapter(memberList3Adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MemberList3Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the request body; null if the launching intent carried
                // no MATCHED_ID.
                params.put("added_by", getIntent().getStringExtra("MATCHED_ID")); // Parent member whose children are requested

                return params;
            }
        };

        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }
}
