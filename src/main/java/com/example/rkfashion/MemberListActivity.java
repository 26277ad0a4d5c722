/*
 * Shows the logged-in user's direct members together with the members each of those added.
 * fetchMemberList1 posts the stored user id to the child endpoint. An empty answer shows a toast
 * and a no-members text, while a non-empty one goes to fetchMemberList2. That method queues one
 * grandchild request per member. Each successful answer appends into a shared list and rebuilds
 * the adapter with the full first-level list plus what has been gathered. Parse failures and
 * network errors only show a toast.
 */
package com.example.rkfashion;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.MemberList1Adapter;
import com.example.rkfashion.Model.Memberlist1Model;
import com.example.rkfashion.Model.Memberlist2Model;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberListActivity extends AppCompatActivity {

    RecyclerView memberrecview;
    BottomNavigationView bottom_nav2;
    /**
     * Made visible only when the first request returns an empty array; nothing in this class hides
     * it again.
     */
    TextView noMembersText;
    MaterialToolbar toolbar;
    /**
     * Rebuilt on each successful second-level answer.
     */
    MemberList1Adapter memberList1Adapter;

    /**
     * Assigned inside getParams when Volley builds the request body, not in onCreate.
     */
    SharedPreferenceUserid sharedPreferenceUserid;


    /**
     * Returns the members added by the logged-in user.
     */
    public static final String memberlist1url = ApiManager.MLM_URL + "membeChild";
    /**
     * The same path the second-level screen posts to; here it is called once per first-level
     * member.
     */
    public static final String memberlistchildurl = ApiManager.MLM_URL + "grandchild";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);

        memberrecview = findViewById(R.id.memberrecview);
        memberrecview.setLayoutManager(new LinearLayoutManager(this));

        toolbar = findViewById(R.id.toolbar);
        TextView heading = toolbar.findViewById(R.id.tittle);
        heading.setText("Member List");

        noMembersText = findViewById(R.id.no_members_text);
        bottom_nav2 = findViewById(R.id.nav_bottom2);

        // Handling BottomNavigationView selection
        bottom_nav2.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.home_section) {
                    startActivity(new Intent(MemberListActivity.this, HomeActivity.class));
                } else if (item.getItemId() == R.id.category_section) {
                    // Starts this same activity class again from itself; the current instance is
                    // not finished.
                    startActivity(new Intent(MemberListActivity.this, MemberListActivity.class));
                } else if (item.getItemId() == R.id.profile_section) {
                    startActivity(new Intent(MemberListActivity.this, ProfileActivity.class));
                }
                // Returning true marks the tapped item as selected.
                return true;
            }
        });

        // Fetch the member list from the server
        fetchMemberList1();
    }

    /**
     * Fetches the direct members and, on a non-empty result, sends one child request per member.
     * A network error shows a message.
     */
    public void fetchMemberList1() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, memberlist1url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.d("Memberresponse", "Response: " + response);

                // Parse the response into a list of Memberlist1Model objects
                // A body that is not a JSON array (an error object, text or nothing) shows a
                // message and no list.
                Memberlist1Model[] memberArray = ApiManager.parseArray(gson, response, Memberlist1Model[].class);
                if (memberArray == null) {
                    Toast.makeText(MemberListActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Memberlist1Model> memberList = Arrays.asList(memberArray);

                // Check if the memberList is empty
                if (memberList.isEmpty()) {
                    Log.d("MemberListActivity", "Member list is empty");

                    // Show a toast message to the user
                    Toast.makeText(getApplicationContext(), "No members added", Toast.LENGTH_SHORT).show();

                    // Show TextView on screen as well
                    noMembersText.setVisibility(View.VISIBLE);
                } else {
                    // If not empty, proceed with the normal flow
                    Log.d("MemberList1", "Fetched: " + memberList);
                    // Only a non-empty list gets here, so at least one child request is queued.
                    fetchMemberList2(memberList); // Proceed to fetch the second list (MemberList2)
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MemberListActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Builds a new preference wrapper over the private rkfashion file each time Volley
                // asks for params.
                sharedPreferenceUserid=new SharedPreferenceUserid(getSharedPreferences("rkfashion",MODE_PRIVATE),getSharedPreferences("rkfashion",MODE_PRIVATE).edit());
                params.put("added_by", sharedPreferenceUserid.getUserid("id")); // Stored id of the logged-in user
                return params;
            }
        };

        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Ids are turned into strings for use as form values and keep the server's order.
     */
    public void fetchMemberList2(List<Memberlist1Model> memberlist1) {
        List<String> parentUserIds = new ArrayList<>();
        for (Memberlist1Model model : memberlist1) {
            parentUserIds.add(model.getId().toString());
        }

        // Shared by all callbacks below and filled in answer order, not request order.
        ArrayList<Memberlist2Model> combinedMemberlist2 = new ArrayList<>();
        for (String userId : parentUserIds) {
            // This only queues a request and returns before any answer. Example: members A and B
            // queue two requests; if B answers first, its children lead the combined list, and the
            // adapter is built twice.
            fetchIndividualMemberList2(userId, memberlist1, combinedMemberlist2);
        }
    }

    /**
     * memberlist1 is handed to every adapter unchanged; only combinedMemberlist2 grows.
     */
    public void fetchIndividualMemberList2(String userId, List<Memberlist1Model> memberlist1, List<Memberlist2Model> combinedMemberlist2) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, memberlistchildurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.d("Memberresponse", "Response for userId " + userId + ": " + response);
                Memberlist2Model[] memberArray = ApiManager.parseArray(gson, response, Memberlist2Model[].class);
                if (memberArray == null) {
                    Toast.makeText(MemberListActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Memberlist2Model> memberList2 = Arrays.asList(memberArray);

                // An unparsable answer returns above, so it adds nothing and leaves the earlier
                // adapter in place.
                combinedMemberlist2.addAll(memberList2);

                // The adapter receives the same list object that later answers keep appending to.
                memberList1Adapter = new MemberList1Adapter(memberlist1, combinedMemberlist2, getApplicationContext());
                memberrecview.setAdapter(memberList1Adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request for one member does not clear rows already shown from other
                // members.
                Toast.makeText(MemberListActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params2 = new HashMap<>();
                params2.put("added_by", userId); // Pass the userId to fetch specific member data
                return params2;
            }
        };

        // Each call adds to the app's one request queue.
        RequestQueue requestQueue2 = ApiManager.requestQueue(this);
        requestQueue2.add(stringRequest);
    }
}
