/*
 * Shows the signed-in user's profile. It reads the name and mobile number from the "rkfashion"
 * shared preferences into the header, then posts the stored user id to the get_memberId endpoint
 * and shows the returned member id. Each row or card tap starts another screen, and the bottom bar
 * starts Home, MemberListActivity or this screen again. Logout asks for confirmation before it
 * clears stored data and returns to login. onCreate must bind the views and build the preference
 * wrappers before memberid() runs, because that request reads the user id and writes into
 * memberId.
 */
package com.example.rkfashion;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.MemberAdapter;
import com.example.rkfashion.Model.MemberModel;
import com.example.rkfashion.Model.MemberidModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.example.rkfashion.sharepreference.SharedPreferenceUsermobile;
import com.example.rkfashion.sharepreference.SharedPreferenceUsername;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileActivity extends AppCompatActivity {
    BottomNavigationView bottom_nav;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;

    MaterialToolbar toolbar;
    private RecyclerView recyclerView;
    SearchView searchView;
TextView memberId;
    String categoryID;
    CardView cardDownload;


    RequestQueue requestQueueSlider;
    String[] c_id;
    String[] c_grand_grandParent;
    String[] c_grandParent;
    String[] c_username;
    String[] c_userId;
    String[] c_addedBy;

    ProgressDialog progressDialog;

    MemberAdapter memberAdapter;

    ArrayList<MemberModel> itemList;
    SharedPreferenceUsername sharedPreferenceUsername;
    SharedPreferenceUserid sharedPreferenceUserid;
    SharedPreferenceUsermobile sharedPreferenceUsermobile;
    List<MemberModel> memberModelList;
    TextView p_name, p_mobile,contact,cashback,paymenthistory,reffer,purchaseHistory;
    AppCompatButton btn_logout;
    ViewPager viewPager;
    CardView cardView;
    CardView wallet_card;

    int NUM_PAGES = 0;
    /**
     * Endpoint for the member id lookup: ApiManager.BASE_URL followed by the get_memberId path.
     */
    public static String memberidurl=ApiManager.BASE_URL+"get_memberId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);


        toolbar = findViewById(R.id.toolbar_category);
        bottom_nav = findViewById(R.id.nav_bottom);
        wallet_card = findViewById(R.id.cardView2);
        memberId = findViewById(R.id.memberId);

        contact = findViewById(R.id.contact);
        contact.setOnClickListener(view -> {
            startActivity(new Intent(ProfileActivity.this, ContactUsActivity.class));
        });

        p_name = findViewById(R.id.personName);
        p_mobile = findViewById(R.id.personMobile);
        btn_logout = findViewById(R.id.logout);

        cashback = findViewById(R.id.cashback);
        cashback.setOnClickListener(view -> {
        startActivity(new Intent(ProfileActivity.this,CashbackActivity.class));
        });


        reffer = findViewById(R.id.reffer);
        reffer.setOnClickListener(view -> {
            startActivity(new Intent(ProfileActivity.this,ReferandEarnActivity.class));
        });

        paymenthistory = findViewById(R.id.paymenthistory);
        paymenthistory.setOnClickListener(view -> {
            startActivity(new Intent(ProfileActivity.this,PaymentActivity.class));
        });

        purchaseHistory = findViewById(R.id.purchaseHistory);
        purchaseHistory.setOnClickListener(view -> {
            startActivity(new Intent(ProfileActivity.this,PurchaseHistoryActivity.class));
        });

        wallet_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, WalletActivity.class));
            }
        });

        // All three wrappers read and write the same "rkfashion" preferences file, each with its
        // own editor. They must exist before memberid() builds its params and before the logout
        // dialog calls clearData().
        sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());

        sharedPreferenceUsername = new SharedPreferenceUsername(
                getSharedPreferences("rkfashion", MODE_PRIVATE),
                getSharedPreferences("rkfashion", MODE_PRIVATE).edit()
        );

        sharedPreferenceUsermobile = new SharedPreferenceUsermobile(
                getSharedPreferences("rkfashion", MODE_PRIVATE),
                getSharedPreferences("rkfashion", MODE_PRIVATE).edit()
        );

        // Read with the keys "name" and "mobile". The header shows whatever these getters return,
        // so an empty store yields empty or default text, depending on the wrapper.
        String ph_name = sharedPreferenceUsername.getUsername("name");
        String ph_mobile = sharedPreferenceUsermobile.getMobile("mobile");

        p_name.setText(ph_name);

        p_mobile.setText(ph_mobile);

        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutAlertDialog();
            }
        });

        bottom_nav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every item starts its activity. Profile is singleTop, so its own item opens no
                // second copy.
                if (item.getItemId() == R.id.home_section) {
                    startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
                } else if (item.getItemId() == R.id.category_section) {
                    startActivity(new Intent(ProfileActivity.this,MemberListActivity.class));
                } else if (item.getItemId() == R.id.profile_section) {
                    startActivity(new Intent(ProfileActivity.this,ProfileActivity.class));
                }
                // Returning true marks the tapped item as selected. An id matching none of the
                // three branches still returns true and starts nothing.
                return true;
            }
        });

      // Called last in onCreate so that memberId and sharedPreferenceUserid are already set. The
      // answer arrives later on Volley's callback, so the member id view keeps its layout text
      // until then.
      memberid();

    }
    /**
     * POSTs the user id as a form field and writes the member id from the JSON reply into
     * memberId. If the request fails, the error listener does nothing and the view keeps its
     * earlier text.
     */
    private void memberid() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                memberidurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();

                        // Gson maps the reply's JSON fields onto a MemberidModel. A body that is
                        // not a JSON object matching that class makes fromJson throw inside the
                        // callback.
                        MemberidModel memberidModel=gson.fromJson(response, MemberidModel.class);

                        memberId.setText(memberidModel.getMemberId());


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            // Volley calls getParams while building the POST body, so the user id is read when the
            // request is sent, not when the request object is created.
            protected Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                paramV.put("id", sharedPreferenceUserid.getUserid("id"));
                return paramV;
            }
        };

        // Adding the request to the queue from ApiManager starts it asynchronously; memberid()
        // returns at once.
        ApiManager.requestQueue(this).add(stringRequest);
    }

    /**
     * setCancelable(false) stops the back key or an outside tap from closing the dialog, so it
     * closes only through Yes or No.
     */
    private void logoutAlertDialog(){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle("Warning");
        alertBuilder.setMessage("Do you really want to logout ?");
        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the name and mobile wrappers are cleared here; the user id stored by
                // SharedPreferenceUserid is not touched by this handler.
                sharedPreferenceUsername.clearData();
                sharedPreferenceUsermobile.clearData();
                startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back on the login screen does not return to the profile. Login is started first
                // so the task is not left empty.
                finishAffinity();
            }
        });
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.show();
    }
}
