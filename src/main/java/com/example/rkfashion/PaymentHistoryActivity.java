/*
 * Shows the payment history layout, with no data loading or other behaviour of its own.
 */
package com.example.rkfashion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
    }
}
