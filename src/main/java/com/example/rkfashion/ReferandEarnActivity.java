/*
 * Shows the member's referral code and, when the server allows it, lets the member copy or share
 * it. Two POST requests run in sequence: the first fetches the member id and writes it into the
 * code view, and only then does the second fetch a share status. The status handler reads the code
 * back from that view, builds the share message, and sets the button visibility and click
 * listeners. Both requests send the user id stored under the key "id" in the "rkfashion"
 * preferences. Until the status returns "1", the share buttons have no listeners.
 */
package com.example.rkfashion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.rkfashion.Model.GetreferstatusModel;
import com.example.rkfashion.Model.ReferearnModel;
import com.example.rkfashion.sharepreference.SharedPreferenceUserid;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The referral code view is the only shared state between the two requests; the second request's
 * handler and the copy button both read it back from there.
 */
public class ReferandEarnActivity extends AppCompatActivity {
    private TextView referralCodeTextView;
    ImageButton shareButton;
    private ImageButton copyButton;
    private ImageButton whatsappButton;
    private ImageButton instagramButton;
    private ImageButton facebookButton;
    private ImageButton telegramButton;
    private TextView readPolicyTextView;
    private TextView cannotShareTextView;
    SharedPreferenceUserid sharedPreferenceUserid;

    private TextView shareTextView;
    /**
     * Endpoint that answers whether this member may share; only the answers 0 and 1 change the
     * screen.
     */
    public static final String get_status = ApiManager.BASE_URL + "get_status";
    /**
     * Endpoint that returns the member id used as the referral code.
     */
    public static final String referidurl = ApiManager.BASE_URL + "get_memberId";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referand_earn);

        // Initialize views
        referralCodeTextView = findViewById(R.id.referralCodeTextView);
        copyButton = findViewById(R.id.copyButton);
        whatsappButton = findViewById(R.id.whatsappButton);
        instagramButton = findViewById(R.id.instagramButton);
        facebookButton = findViewById(R.id.fbButton);
        telegramButton= findViewById(R.id.telegramButton);
        shareButton = findViewById(R.id.shareButton);
        readPolicyTextView = findViewById(R.id.readPolicyTextView);

        // The policy link is wired at once, independent of both requests.
        readPolicyTextView.setOnClickListener(v -> {
            Intent intent = new Intent(this,ReadPolicyActivity.class);
            startActivity(intent);
        });
        shareTextView = findViewById(R.id.shareTextView);
        cannotShareTextView = findViewById(R.id.cannotShareTextView);

        // On success the returned member id becomes the referral code shown. On error the view is
        // left untouched and a message is shown.
        StringRequest request = new StringRequest(Request.Method.POST, referidurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                ReferearnModel referearnModel = gson.fromJson(response, ReferearnModel.class);
                Log.d("Memberresponse", "Response for userId " + response);
                // Set the referral code to the TextView
                referralCodeTextView.setText(String.valueOf(referearnModel.getMemberId()));
                // The status handler reads the code from the view, so it is asked once the code is shown.
                isReferralCodeAvailable();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ReferandEarnActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when it builds the request body, so the stored id is read at send
            // time, not when the request is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The reader and editor both come from the same "rkfashion" preferences file that
                // the status request reads.
                sharedPreferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
                params.put("id", sharedPreferenceUserid.getUserid("id"));
                return params;
            }
        };
        // Each request on this screen goes to the app's one queue.
        RequestQueue requestQueue = ApiManager.requestQueue(ReferandEarnActivity.this);
        requestQueue.add(request);
    }
    /**
     * Targets one app by package name; a missing app or a failed launch ends in a toast rather
     * than a crash.
     */
    private void shareViaApp(String packageName, String message) {
        // Check if the package is installed before attempting to share
        if (isPackageInstalled(packageName, getPackageManager())) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.setType("text/plain");
            // Restricting the intent to one package skips the chooser and opens that app directly.
            shareIntent.setPackage(packageName);


            // Log info
            Log.d("ShareViaApp", "Package found: " + packageName);

            // Directly start the activity with the Intent
            try {
                startActivity(shareIntent);
            } catch (Exception e) {
                // Log the exception
                Log.e("ShareViaApp", "Failed to start activity: " + e.getMessage());
                Toast.makeText(this, "Failed to open app", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Log error
            Log.d("ShareViaApp", "Package not found: " + packageName);
            Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flags 0 request no extra detail; only the exception decides the result.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    // Method to copy the referral code to clipboard
    private void copyToClipboard(String referralCode) {
        // The clipboard label is descriptive only; the pasted text is the code alone, without the
        // share message.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Referral Code", referralCode);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "Referral code copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    // Method to share the referral code using default share dialog
    private void shareReferralCode(String referralCode) {
        // Unlike the per-app buttons, this sends the full message through the system chooser, so
        // any app that accepts plain text can receive it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, referralCode);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Must run after the code view is filled, because the "1" branch copies its text into the
     * message.
     */
    private void isReferralCodeAvailable() {
        StringRequest request = new StringRequest(Request.Method.POST, get_status, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                GetreferstatusModel getreferstatusModel= gson.fromJson(response,GetreferstatusModel.class);
                Log.d("Memberresponse", "Response for userId " + response);
                // The comparison uses the string form of the response, so a status other than 0 or
                // 1 leaves the layout's own visibility and no listeners.
                String status = String.valueOf(getreferstatusModel.getResponse());
                if (status.equals("0")) {
                    // Hide buttons and show "can't share" message
                    setVisibility(View.GONE, View.VISIBLE);
                } else if (status.equals("1")) {
                    // Show buttons and hide "can't share" message
                    setVisibility(View.VISIBLE, View.INVISIBLE);
                    String referralCode = referralCodeTextView.getText().toString();
                    // An empty view means the member id came back empty, and no listeners are set.
                    if (referralCode.isEmpty()) {
                        // Handle the case where referral code is empty
                        Log.e("ReferralCode", "Referral code is empty!");
                        return;
                    }

                    Log.d("ReferralCode", "Referral code is: " + referralCode);
                    // For example, code 1024 gives "Use my referral code 1024 to sign up and earn
                    // rewards! " followed by the store link.
                    String message = "Use my referral code " + referralCode + " to sign up and earn rewards! https://play.google.com/store/apps/details?id=YOUR_APP_ID&pcampaignid=web_share";

// Pass the constructed message to the onClickListeners
                    setOnClickListeners(message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed status call only logs, so the buttons stay as the layout declares them
                // and have no click handlers.
                Log.e("VolleyError", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                SharedPreferenceUserid preferenceUserid = new SharedPreferenceUserid(getSharedPreferences("rkfashion", MODE_PRIVATE), getSharedPreferences("rkfashion", MODE_PRIVATE).edit());
                // This endpoint takes the same stored id under the key user_id, where the member
                // id request uses id.
                paramV.put("user_id", preferenceUserid.getUserid("id"));
                return paramV;
            }
        };
        RequestQueue queue = ApiManager.requestQueue(ReferandEarnActivity.this);
        queue.add(request);
    }

    /**
     * The first value applies to the share label and all six buttons together, the second to the
     * cannot-share notice.
     */
    private void setVisibility(int visibility, int cannotShareVisibility) {
        shareTextView.setVisibility(visibility);
        whatsappButton.setVisibility(visibility);
        instagramButton.setVisibility(visibility);
        telegramButton.setVisibility(visibility);
        facebookButton.setVisibility(visibility);
        shareButton.setVisibility(visibility);
        copyButton.setVisibility(visibility);
        cannotShareTextView.setVisibility(cannotShareVisibility);
    }

    /**
     * Called only on status "1" with a non-empty code, so the buttons do nothing before that
     * point.
     */
    private void setOnClickListeners(String message) {
        copyButton.setOnClickListener(v -> {
            // Copy puts only the bare code on the clipboard, read from the view at click time,
            // while the other buttons send the prebuilt message.
            String referralCode = referralCodeTextView.getText().toString();
            copyToClipboard(referralCode);
        });

        // Each messaging button passes its app's package name and the same message to shareViaApp.
        whatsappButton.setOnClickListener(v -> shareViaApp("com.whatsapp", message));
        instagramButton.setOnClickListener(v -> shareViaApp("com.instagram.android", message));
        facebookButton.setOnClickListener(v -> shareViaApp("com.facebook.katana", message));
        telegramButton.setOnClickListener(v -> shareViaApp("org.telegram.messenger", message));
        shareButton.setOnClickListener(v -> shareReferralCode(message));
    }


}
