/*
 * Shows a list of members: onCreate sets up a vertical RecyclerView and loadMembers GETs
 * "Member_LIst" from ApiManager.API_URL while a progress dialog blocks the screen. The response
 * array is read into parallel arrays, turned into MemberModel objects and passed to a
 * MemberAdapter. A parse or network failure shows a "Could not load" toast. The bottom navigation
 * opens the home, member and profile screens.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.MemberAdapter;
import com.example.rkfashion.Model.MemberModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberActivity extends AppCompatActivity {

    BottomNavigationView bottom_nav;
    MaterialToolbar toolbar;
    String categoryID;
    MemberAdapter memberAdapter;
    List<MemberModel> memberModelList;
    ViewPager viewPager;
    SearchView searchView;
    NavigationView navigationView;
    ActionBarDrawerToggle actionBarDrawerToggle;
    int NUM_PAGES = 0;
    RequestQueue requestQueueSlider;
    CardView cardView, cardDownload;
    ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    /**
     * Parallel arrays filled by loadMembers. The same index in each array holds one member from
     * the response.
     */
    String[] c_id, c_username, c_addedBy, c_userId, c_grandParent, c_grand_grandParent;
    ArrayList<MemberModel> itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        toolbar = findViewById(R.id.toolbar_category);
        bottom_nav = findViewById(R.id.nav_bottom);


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        // This is null when the starting intent has no "idCategory" extra.
        categoryID = getIntent().getStringExtra("idCategory");
        recyclerView = findViewById(R.id.recyclerMember);
        // With fixed size set, adapter changes do not make the RecyclerView measure itself again.
        // LinearLayoutManager lists the items vertically by default.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadMembers();

        // The category item starts a new MemberActivity on top of this one. Returning true for any
        // item marks it as selected.
        bottom_nav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.home_section) {
                    startActivity(new Intent(MemberActivity.this, HomeActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.category_section) {
                    startActivity(new Intent(MemberActivity.this, MemberActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.profile_section) {
                    startActivity(new Intent(MemberActivity.this, ProfileActivity.class));
                    return true;
                }
                return true;
            }
        });

    }

    private void loadMembers() {
        // The dialog cannot be cancelled, so each path below dismisses it: success, Volley error,
        // and failure while queueing.
        progressDialog.show();
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    ApiManager.API_URL + "Member_LIst", response -> {
                progressDialog.dismiss();
                Log.d("Response", response);

                try {
                    // Assuming the response is a JSON array
                    JSONArray jsonArray = new JSONArray(response);
                    // Initialize arrays
                    c_id = new String[jsonArray.length()];
                    // Every array is sized to the response length. An empty array gives an empty
                    // list in the adapter.
                    c_username = new String[jsonArray.length()];
                    c_addedBy = new String[jsonArray.length()];
                    c_userId = new String[jsonArray.length()];
                    c_grandParent = new String[jsonArray.length()];
                    c_grand_grandParent = new String[jsonArray.length()];


                    // Parse the response and populate arrays
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString throws JSONException for any missing key, which drops the
                        // whole list and only shows the toast.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        c_id[i] = jsonObject.getString("id");
                        c_username[i] = jsonObject.getString("username");
                        c_addedBy[i] = jsonObject.getString("added_by");
                        c_userId[i] = jsonObject.getString("user_id");
                        c_grandParent[i] = jsonObject.getString("grandParent_id");
                        c_grand_grandParent[i] = jsonObject.getString("grand_grandParent_id");


                    }
                    memberModelList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MemberModel memberModel = new MemberModel(c_id[i], c_username[i], c_addedBy[i], c_userId[i], c_grandParent[i], c_grand_grandParent[i]);
                        memberModelList.add(memberModel);
                    }
                    // In the lambda, this refers to MemberActivity, so the adapter gets the
                    // activity as its context.
                    memberAdapter = new MemberAdapter(this, memberModelList);
                    recyclerView.setAdapter(memberAdapter);

                } catch (JSONException e) {
                    Toast.makeText(this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                }

            }, error -> {
                progressDialog.dismiss();
                Log.d("error", error.toString());
                Toast.makeText(this, "Could not load, please try again", Toast.LENGTH_SHORT).show();

            });


            RequestQueue requestQueue = ApiManager.requestQueue(this);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            // This covers only exceptions thrown while the request is built and queued. Callback
            // errors are handled above.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }

}
