/*
 * Builds the app's home screen: it finds the views, sends category cards and bottom-navigation
 * items to other activities, and fetches the offer slider images, the cashback amount and the
 * wallet balance from the server. Each request goes through the queue from
 * ApiManager.requestQueue, and its callback fills one view when it arrives. The offer callback
 * stores imageSlideAdapter, and the timer-driven slider reads that field. The user id comes from
 * the shared "rkfashion" preferences under key "id". It must be read before loadWallet runs,
 * because that request's parameters use the userId field.
 */
package com.example.rkfashion;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Adapter.HomeAdapter;
import com.example.rkfashion.Adapter.ImageSlideAdapter;
import com.example.rkfashion.Model.CashbackModel;
import com.example.rkfashion.Model.HomeModel;
import com.example.rkfashion.Model.OfferModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.example.rkfashion.sharepreference.SharedPreferenceUsermobile;
import com.example.rkfashion.sharepreference.SharedPreferenceUsername;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {


    MaterialToolbar toolbar;
    BottomNavigationView bottom_nav;

    TextView wallet_amount;
    LinearLayout cashback;

    TextView refer_earn_text;
    ImageView slideimages;
    HomeAdapter homeAdapter;
    List<HomeModel> homeModelList;
    ImageSlideAdapter imageSlideAdapter;
    RequestQueue requestQueueSlider;
    ViewPager2 viewPager2;
    private Timer timer;
        /**
         * Index of the next slider page to show. Only the slider runnable changes it, on the main
         * thread, and it wraps back to 0 once it reaches the adapter's item count.
         */
        private int currentPage = 0;

    /**
     * Both values are in milliseconds. The first slide change comes 500 ms after onCreate, and
     * then one comes every 2000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 2000;

    ProgressDialog progressDialog;

    SharedPreferenceUserid sharedPreferenceUserid;
    String userId;
    private RecyclerView recyclerView, recview;
    /**
     * Parallel arrays filled by homeCategory. The same index in each c_ array describes one
     * category from the server response.
     */
    String[] c_id, c_name,c_image, c_parentid,c_is_active, c_created_at,c_updated_at,s_title,s_fileE,s_fileA,s_desciption;
    CardView clothes, fancy, jewellery, footwear;

    TextView cashbacktext;
    SharedPreferenceUsermobile sharedPreferenceUsermobile;
    SharedPreferenceUsername sharedPreferenceUsername;
    /**
     * Both endpoints are built once from ApiManager.BASE_URL. Offers are fetched with GET and
     * cashback with POST.
     */
    public static final String offersurl = ApiManager.BASE_URL + "offer_data";
    public static final String cashbackurl = ApiManager.BASE_URL + "User_cashback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        bottom_nav = findViewById(R.id.nav_bottom);

        wallet_amount = findViewById(R.id.home_wallet);
        clothes = findViewById(R.id.clothes);
        fancy = findViewById(R.id.fancy);
        jewellery = findViewById(R.id.jewellery);
        footwear = findViewById(R.id.footwear);
        viewPager2 = findViewById(R.id.viewpager);
        cashbacktext = findViewById(R.id.cashbacktext);
        refer_earn_text = findViewById(R.id.refer_earn_text);
        refer_earn_text.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ReferandEarnActivity.class));

        });

        // The slider may start before the offer request returns. Its runnable treats a null
        // imageSlideAdapter by staying on page 0 until setupViewPager's callback sets the adapter.
        setupViewPager();
        startAutoSlider();

        loadCashback();

        refer_earn_text = findViewById(R.id.refer_earn_text);
        // textColor is an int property, so the ArgbEvaluator is needed to blend each color
        // channel. Stepping the raw packed int would pass through unrelated colors. With REVERSE
        // and INFINITE, the text fades yellow to red and back, 1500 ms each way, for the life of
        // the view.
        ObjectAnimator anim = ObjectAnimator.ofInt(refer_earn_text, "textColor",
                Color.YELLOW,Color.RED);
        anim.setDuration(1500);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
        // The dialog must exist before loadWallet is called a few lines below, because loadWallet
        // dismisses it at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Loading");
        // All three wrappers read and write the same "rkfashion" preferences file, so values saved
        // by one screen are visible to the others.
        sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        sharedPreferenceUsername = new SharedPreferenceUsername(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        sharedPreferenceUsermobile = new SharedPreferenceUsermobile(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
        // Key "id" is the one LoginActivity writes through setUserid after a successful login.
        userId = sharedPreferenceUserid.getUserid("id");
        loadWallet();
        clothes.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ClothesActivity.class));
        });
        fancy.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, FancyActivity.class));
        });
        jewellery.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, jewelleryActivity.class));
        });
        footwear.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, FootwearActivity.class));
        });


        // Every item opens a new activity, including home, which starts another HomeActivity on
        // top of this one.
        bottom_nav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                   if (item.getItemId() == R.id.home_section) {
                    startActivity(new Intent(HomeActivity.this, HomeActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.category_section) {
                    startActivity(new Intent(HomeActivity.this, MemberListActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.profile_section) {
                    startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
                    return true;
                }
                // Returning true for any item, known or not, marks the tapped item as selected.
                return true;
            }
        });
    }

    /**
     * POSTs the stored user id to the cashback endpoint and writes the returned amount into
     * cashbacktext. On a network error it only logs, so the text keeps its layout value.
     */
    private void loadCashback() {
        StringRequest request = new StringRequest(Request.Method.POST, cashbackurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", "Response: " + response);
                        Gson gson = new Gson();
                        CashbackModel cashbackModel = gson.fromJson(response, CashbackModel.class);

                        // A missing field gives null from Gson, and the server may also send the
                        // literal text "null". Both cases show "0", and any other value is shown
                        // as is.
                        if (cashbackModel.getCashbackAmount() == null) {
                            cashbacktext.setText("0");
                        } else {
                            if (cashbackModel.getCashbackAmount().equals("null")) {
                                cashbacktext.setText("0");
                            } else {
                                cashbacktext.setText(String.valueOf(cashbackModel.getCashbackAmount()));
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", "Error: " + error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the user id is read
                // from preferences at send time, not when loadCashback was called.
                Map<String, String> params = new HashMap<>();
                sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
                params.put("user_id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };
        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(request);

    }

    /**
     * Advances the ViewPager2 one page every PERIOD_MS, wrapping to the first page after the last.
     * A Timer thread sets the pace, and a Handler runs the page change on the UI thread.
     */
    private void startAutoSlider() {
        // A Handler made with no Looper argument binds to the calling thread, here the main thread
        // inside onCreate. Posting to it moves the view calls off the Timer thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Example with 3 images: pages 0, 1 and 2 are shown while currentPage rises to 3.
                // On the next tick 3 >= 3 resets it to 0, page 0 is shown again and currentPage
                // becomes 1.
                if (imageSlideAdapter == null || currentPage >= imageSlideAdapter.getItemCount()) {
                    currentPage = 0;
                    viewPager2.setCurrentItem(currentPage, true);
                }
                viewPager2.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();
        // Timer runs the task on its own background thread, which is why the task only posts the
        // runnable. onDestroy cancels this timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slider's timer thread would otherwise keep posting to the closed screen.
        timer.cancel();
    }

    /**
     * GETs the offer list, since the StringRequest constructor without a method uses GET, and
     * makes it the slider's adapter. The adapter gets the application context rather than the
     * activity.
     */
    private void setupViewPager() {
        StringRequest request = new StringRequest(offersurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Gson gson = new GsonBuilder().create();
                        // ApiManager.parseArray returns null when the response cannot be read as
                        // an array. The code then shows a toast and leaves the pager without an
                        // adapter.
                        OfferModel[] imageArray = ApiManager.parseArray(gson, response, OfferModel[].class);
                        if (imageArray == null) {
                            Toast.makeText(HomeActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ArrayList<OfferModel> imageList = new ArrayList<>(Arrays.asList(imageArray));

                        Log.d("HomeActivity", "Number of images: " + imageList.size());

                        // Assigning the field also feeds the slider runnable, which uses
                        // getItemCount to decide when to wrap.
                        imageSlideAdapter = new ImageSlideAdapter(imageList, getApplicationContext());
                        viewPager2.setAdapter(imageSlideAdapter);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Log the error for debugging purposes
                        Log.e("API Error", error.toString());
                    }
                }
        );
        RequestQueue requestQueue = ApiManager.requestQueue(this);
        requestQueue.add(request);


    }


    /**
     * GETs the category list from ApiManager.API_URL, shows the progress dialog until a response
     * or error arrives, and puts the categories into recyclerView through a HomeAdapter.
     */
    private void homeCategory() {
        progressDialog.show();
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    ApiManager.API_URL + "Category", response -> {
                progressDialog.dismiss();
                Log.d("Response", response);

                try {
                    // Assuming the response is a JSON array
                    JSONArray jsonArray = new JSONArray(response);
                    // Initialize arrays
                    c_id = new String[jsonArray.length()];
                    // Every array is sized to the response length, so an empty JSON array gives
                    // empty arrays and an empty adapter.
                    c_name = new String[jsonArray.length()];
                    c_image = new String[jsonArray.length()];
                    c_parentid = new String[jsonArray.length()];
                    c_is_active = new String[jsonArray.length()];
                    c_created_at = new String[jsonArray.length()];
                    c_updated_at = new String[jsonArray.length()];

                    // Parse the response and populate arrays
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString throws JSONException if any key is missing from any element.
                        // Then the whole list is dropped and only the toast below runs.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        c_id[i] = jsonObject.getString("id");
                        c_name[i] = jsonObject.getString("name");
                        c_image[i] = jsonObject.getString("image");
                        c_parentid[i] = jsonObject.getString("parent_id");
                        c_is_active[i] = jsonObject.getString("is_active");
                        c_created_at[i] = jsonObject.getString("created_at");
                        c_updated_at[i] = jsonObject.getString("updated_at");

                    }
                    homeModelList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Joins entry i of each parallel array into one HomeModel, in the same
                        // order as the server response.
                        HomeModel onlineDataModel = new HomeModel(c_id[i], c_name[i], c_image[i], c_parentid[i], c_is_active[i], c_created_at[i], c_updated_at[i]);
                        homeModelList.add(onlineDataModel);
                    }
                    homeAdapter = new HomeAdapter(HomeActivity.this, homeModelList);
                    recyclerView.setAdapter(homeAdapter);

                } catch (JSONException e) {
                    Toast.makeText(HomeActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                }

            }, error -> {
                progressDialog.dismiss();
                Log.d("error", error.toString());

            });

            // Do not forget to add the request in the queue
            requestQueueSlider = ApiManager.requestQueue(this);
            requestQueueSlider.add(stringRequest);
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building or queueing the request.
            // Errors inside the callbacks are handled in their own blocks.
            progressDialog.dismiss();
            Toast.makeText(HomeActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    ////========= wallet section ==============

    private void loadWallet() {
        // POSTs userId to "Wallet_user" and shows the returned wallet amount in wallet_amount.
        progressDialog.dismiss();
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    ApiManager.BASE_URL + "Wallet_user", response -> {
                try {
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    // The values read on these lines are discarded. Each call still throws
                    // JSONException if its key is missing, so they act as checks that the response
                    // has the expected shape.
                    jsonObject.getInt("id");
                    jsonObject.getInt("user_id");
                    String username = jsonObject.getString("username");
                    // getDouble turns an amount of 150 into "150.0". Zero or a negative amount
                    // shows "0" instead.
                    String amount = String.valueOf(jsonObject.getDouble("amount"));
                    jsonObject.getString("created_at");
                    jsonObject.getString("updated_at");

                    System.out.println("Test data" + username);
                    if (Double.valueOf(amount) > 0) {
                        wallet_amount.setText(amount);
                    } else {
                        wallet_amount.setText("0");
                    }
                } catch (JSONException e) {
                    // Inside a lambda, this still refers to HomeActivity, so it is a valid Context
                    // for the toast.
                    Toast.makeText(this, "Error parsing JSON: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }, error -> {
                progressDialog.dismiss();
                Toast.makeText(HomeActivity.this, " " + error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("error", error.toString());
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // userId comes from the field set in onCreate before this method was called,
                    // and Volley reads it when it builds the body.
                    Map<String, String> loginData = new HashMap<>();
                    loginData.put("user_id", userId);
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


}
