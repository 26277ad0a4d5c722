/*
 * Shows the second and third levels of the member tree under the member whose id arrives as the
 * MATCHED_ID extra. onCreate posts that id to the grandchild endpoint, and a parsed list goes to
 * fetchMemberList3, which sends one supergrandchild request per returned member. Each successful
 * answer appends into one shared list. It then replaces the adapter with the whole second-level
 * list plus everything gathered so far, so the screen fills in as answers arrive. No rows appear
 * until at least one per-member request succeeds.
 */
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
import com.example.rkfashion.Adapter.MemberList2Adapter;
import com.example.rkfashion.Model.Memberlist2Model;
import com.example.rkfashion.Model.Memberlist3Model;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberList2Activity extends AppCompatActivity {



 RecyclerView memberrecview2;
 BottomNavigationView bottom_nav3;
 MaterialToolbar toolbar;
 /**
  * Replaced by a new instance on every successful per-member answer rather than updated in place.
  */
 MemberList2Adapter memberList2Adapter;

    /**
     * Returns the members added by a given id; its results become the parents for the per-member
     * requests.
     */
    public static final String memberlist2url = ApiManager.MLM_URL + "grandchild";
    /**
     * Queried once per second-level member, with that member's id sent as added_by.
     */
    public static final String memberlistgrandchildurl = ApiManager.MLM_URL + "supergrandchild";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list2);

        memberrecview2 = findViewById(R.id.memberrecview2);
        memberrecview2.setLayoutManager(new LinearLayoutManager(this));

          toolbar = findViewById(R.id.toolbar2);

          TextView heading = toolbar.findViewById(R.id.tittle);
          heading.setText("Member List");

          bottom_nav3 = findViewById(R.id.nav_bottom3);

        // Handling BottomNavigationView selection
        bottom_nav3.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId() == R.id.home_section) {

                    startActivity(new Intent(MemberList2Activity.this, HomeActivity.class));

                } else if (item.getItemId() == R.id.category_section) {

                    startActivity(new Intent(MemberList2Activity.this, MemberListActivity.class));

                } else if (item.getItemId() == R.id.profile_section) {

                    startActivity(new Intent(MemberList2Activity.this, ProfileActivity.class));

                }

                // Returning true lets the bar mark the tapped item as selected; this screen is not
                // finished here, so the started screen opens over it.
                return true;
            }
        });

        // Fetch member list data from the server
        StringRequest stringRequest = new StringRequest(Request.Method.POST, memberlist2url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                Log.d("Memberresponse2nd", "Response2: " + response);
                // A body that is not a JSON array of members (an error object, text or nothing)
                // shows a message and no list.
                Memberlist2Model[] memberArray = ApiManager.parseArray(gson, response, Memberlist2Model[].class);
                if (memberArray == null) {
                    Toast.makeText(MemberList2Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Memberlist2Model> memberList = Arrays.asList(memberArray);

               // An empty array reaches here too. Then no per-member request is queued, no adapter
               // is set and no message appears, so the list stays blank.
               fetchMemberList3(memberList);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MemberList2Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                Intent intent = getIntent();
                // getStringExtra gives null when the launching intent had no MATCHED_ID. The extra
                // is read only when Volley builds the body, not during onCreate.
                String id = intent.getStringExtra("MATCHED_ID");

                params.put("added_by", id); // Parent member whose children are requested
                return params;
            }
        };

        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(stringRequest);
    }


    public void fetchMemberList3(List<Memberlist2Model> memberlist2){

        // Ids become strings because they go out as form values; their order follows the server's
        // list.
        List<String> parentUserIds = new ArrayList<>();
        for (Memberlist2Model model : memberlist2) {
            parentUserIds.add(model.getId().toString());
        }

        // One list shared by every callback below. It fills in the order answers arrive, which
        // need not match the order of parentUserIds.
        ArrayList<Memberlist3Model> combinedMemberlist3=new ArrayList<>();
       for(String userId :parentUserIds){

           // This only queues a request and returns before any answer. Example: three members give
           // three queued requests and up to three adapter rebuilds.
           fetchIndividualMemberList3(userId,memberlist2,combinedMemberlist3);
       }
    }



    /**
     * memberlist2 is only passed on to the adapter unchanged; combinedMemberlist3 is the list the
     * callback appends to.
     */
    public void fetchIndividualMemberList3(String userId,List<Memberlist2Model> memberlist2,List<Memberlist3Model> combinedMemberlist3){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, memberlistgrandchildurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                Gson gson = new Gson();
                Log.d("Memberresponse", "Response for userId " + userId + ": " + response);
                Memberlist3Model[] memberArray = ApiManager.parseArray(gson, response, Memberlist3Model[].class);
                if (memberArray == null) {
                    Toast.makeText(MemberList2Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Memberlist3Model> memberList3 = Arrays.asList(memberArray);

                // Example: if the first answer holds two members and the next holds one, after the
                // second answer the list holds three, in arrival order.
                combinedMemberlist3.addAll(memberList3);

                // An unparsable answer returns above, so its members are simply absent while rows
                // from other answers remain.
                memberList2Adapter = new MemberList2Adapter(memberlist2,combinedMemberlist3,getApplicationContext());
                memberrecview2.setAdapter(memberList2Adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request for one member leaves rows already shown from other members in
                // place.
                Toast.makeText(MemberList2Activity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params2 = new HashMap<>();
                params2.put("added_by", userId); // Parent member whose children are requested
                return params2;
            }
        };

        // Each call adds to the app's one request queue.
        RequestQueue requestQueue2 = ApiManager.requestQueue(this);
        requestQueue2.add(stringRequest);



    }

}
