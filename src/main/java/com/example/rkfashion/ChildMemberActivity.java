/*
 * Lists the members added by the user whose id arrives in the launching intent's "user_id" extra,
 * and gives bottom navigation to three other screens. onCreate builds a non-cancelable progress
 * dialog and sets a vertical RecyclerView before calling loadChildMembers. That method shows the
 * dialog and POSTs "added_by" to the membeChild endpoint on the shared queue. The reply is read as
 * a JSON array, first into six parallel string arrays and then into ChildmemberModel objects for a
 * new adapter. Every way out (success, bad JSON, network error, or an exception while building the
 * request) dismisses the dialog, and each failure shows a toast.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.ChildmemberAdapter;
import com.example.rkfashion.Model.ChildmemberModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildMemberActivity extends AppCompatActivity {

    MaterialToolbar toolbar;

    BottomNavigationView bottom_nav;
    String categoryID;
    /**
     * Created in onCreate before loadChildMembers runs, since that method calls show() on it
     * straight away.
     */
    ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    List<ChildmemberModel> childmemberModelList;
    ChildmemberAdapter childmemberAdapter;
    /**
     * Parallel arrays indexed by position in the reply; entry i of each array belongs to the same
     * member.
     */
    String[] c_id, c_username, c_addedBy,c_userId,c_grandParent,c_grand_grandParent;
    CardView cardDownload,cardView;
    NavigationView navigationView;
    ActionBarDrawerToggle actionBarDrawerToggle;

    SearchView searchView;
    int NUM_PAGES=0;
    RequestQueue requestQueueSlider;
    ArrayList<ChildMemberActivity>itemList;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_member);

       toolbar=findViewById(R.id.toolbar_category);
       bottom_nav=findViewById(R.id.nav_bottom);


       //loading dialog shown while waiting for the server response
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it by hand. Only the listeners or the catch
        // block close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");

        recyclerView = findViewById(R.id.recyclerMember);

        // Tells RecyclerView that item changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);

        // The layout manager is set before the adapter arrives from the network, so the list can
        // lay out as soon as setAdapter runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // load the child members of the user passed in the intent
        loadChildMembers();




        bottom_nav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId()==R.id.home_section){
                    startActivity(new Intent(ChildMemberActivity.this,HomeActivity.class));
                }
                else if (item.getItemId()==R.id.category_section){
                    startActivity(new Intent(ChildMemberActivity.this,MemberActivity.class));
                }

                else if (item.getItemId()==R.id.profile_section){
                    startActivity(new Intent(ChildMemberActivity.this,ProfileActivity.class));
                }

                return true;
            }
        });


    }

    private void loadChildMembers() {

           progressDialog.show();

        try {

            StringRequest request = new StringRequest(Request.Method.POST, ApiManager.API_URL + "membeChild", response -> {

                progressDialog.dismiss();

                Log.d("Response", response);


                try {
                    // A body that is not a JSON array throws here and goes to the toast below. No
                    // arrays or models are replaced, and the adapter stays as it was.
                    JSONArray jsonArray = new JSONArray(response);

                    c_id = new String[jsonArray.length()];
                    c_username = new String[jsonArray.length()];
                    c_addedBy = new String[jsonArray.length()];
                    c_userId = new String[jsonArray.length()];
                    c_grandParent = new String[jsonArray.length()];
                    c_grand_grandParent = new String[jsonArray.length()];

                    // getting each json object
                    for (int i = 0; i < jsonArray.length(); i++) {


                        JSONObject childJsonObject = jsonArray.getJSONObject(i);

                        // getString throws if a key is missing, so one incomplete member aborts
                        // the whole load. The earlier members are then not shown either, because
                        // the model list is only built after this loop ends.
                        c_id[i] = childJsonObject.getString("id");
                        c_username[i] = childJsonObject.getString("username");
                        c_addedBy[i] = childJsonObject.getString("added_by");
                        c_userId[i] = childJsonObject.getString("user_id");
                        c_grandParent[i] = childJsonObject.getString("grandParent_id");
                        c_grand_grandParent[i] = childJsonObject.getString("grand_grandParent_id");

                    }


                    // A fresh list and adapter replace the old ones on each successful reply. An
                    // empty array [] gives an empty list rather than an error.
                    childmemberModelList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        ChildmemberModel childmemberModel = new ChildmemberModel(
                                c_id[i],
                                c_username[i],
                                c_addedBy[i],
                                c_userId[i],
                                c_grandParent[i],
                                c_grand_grandParent[i]

                        );
                        childmemberModelList.add(childmemberModel);


                    }

                    // The adapter gets the activity as its context.
                    childmemberAdapter = new ChildmemberAdapter(this,childmemberModelList);

                    recyclerView.setAdapter(childmemberAdapter);


                } catch (JSONException e) {
                    Toast.makeText(this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                }


            }, error -> {

                progressDialog.dismiss();

                // The list keeps its previous contents.
                Log.d("error", error.toString());
                Toast.makeText(this, "Could not load, please try again", Toast.LENGTH_SHORT).show();

            }) {
                @Nullable
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("added_by", getIntent().getStringExtra("user_id"));


                    return map;
                }
            };
            ApiManager.requestQueue(this).add(request);

        } catch (Exception e) {

            // Catches anything thrown while the request is being built or queued, before any reply
            // arrives. Without this dismiss, the non-cancelable dialog would stay on screen.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }




}
