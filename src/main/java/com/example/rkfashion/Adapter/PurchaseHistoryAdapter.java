/*
 * Lists purchase records in a RecyclerView, one purchasehistorylist row each with date, reference
 * number, payment status and grand total. onCreateViewHolder inflates the row, and its holder
 * caches the four TextViews. onBindViewHolder fills them from the record at the position and maps
 * the payment status code to a word. The item count is the size of the list kept from the
 * constructor.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Model.PurchaseModel;
import com.example.rkfashion.R;

import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<PurchaseHistoryAdapter.MyPurchaseHistoryViewHolder> {


    List<PurchaseModel> data;
    Context context;

    public PurchaseHistoryAdapter(List<PurchaseModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyPurchaseHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchasehistorylist, parent, false);

        return new MyPurchaseHistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPurchaseHistoryViewHolder holder, int position) {
        holder.text_date_value.setText(data.get(position).getCreatedAt());
        holder.text_reference_number_value.setText(data.get(position).getReferenceNo());

        // Any status other than 4 or 2 sets no text, so the view keeps whatever it showed before.
        String paymentstatus = String.valueOf(data.get(position).getPaymentStatus());
        if (paymentstatus.equals("4")) {
            //4 ka matlab paid and 2 ka matlab due
            holder.text_payment_status_value.setText("paid");
        } else if (paymentstatus.equals("2")) {
            holder.text_payment_status_value.setText("due");
        }
        // toString is needed because TextView.setText(int) would treat a plain number as a string
        // resource id. A total of 1500 shows as "1500", and a null total throws here.
        holder.text_grand_total_value.setText(data.get(position).getGrandTotal().toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyPurchaseHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView text_date_value, text_reference_number_value, text_payment_status_value, text_grand_total_value;

        public MyPurchaseHistoryViewHolder(@NonNull View view) {
            super(view);

            text_date_value = view.findViewById(R.id.text_date_value);
            text_reference_number_value = view.findViewById(R.id.text_reference_number_value);
            text_payment_status_value = view.findViewById(R.id.text_payment_status_value);
            text_grand_total_value = view.findViewById(R.id.text_grand_total_value);
        }
    }
}
