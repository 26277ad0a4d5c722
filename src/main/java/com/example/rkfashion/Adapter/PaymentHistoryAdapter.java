/*
 * Lists payment records in a RecyclerView, one paymentlist row each showing date, name, amount and
 * an income type label. onCreateViewHolder inflates the row, and the holder finds its four
 * TextViews once. onBindViewHolder then fills them from the record at the given position and turns
 * the numeric income type into text. The list passed in is kept by reference, and its size is the
 * item count.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Model.PaymentModel;
import com.example.rkfashion.R;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.MyPaymentViewHolder> {
    List<PaymentModel> data;
    Context context;

    public PaymentHistoryAdapter(List<PaymentModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paymentlist, parent, false);

        return new MyPaymentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPaymentViewHolder holder, int position) {
        holder.text_date_value.setText(data.get(position).getCreatedAt());
        holder.text_name_value.setText(data.get(position).getName());
        holder.text_amount_value.setText(data.get(position).getAmount());

        // String.valueOf lets the same text comparisons work whatever object the getter returns,
        // and a null object becomes the text "null", which matches no branch.
        String type = String.valueOf(data.get(position).getIncomeType());
        // For example, an income type of 3 becomes "3" and shows Passive Income2. Any value other
        // than 1, 2 or 3 sets nothing, so a reused row keeps the label it had before.
        if (type.equals("1")) {
            //1 ka matlab active income
            holder.text_income_type_value.setText("Active Income");
        } else if (type.equals("2")) {
            //2 ka matlab passive income1
            holder.text_income_type_value.setText("Passive Income1");
        } else if (type.equals("3")) {
            //3 ka matlab passive income2
            holder.text_income_type_value.setText("Passive Income2");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyPaymentViewHolder extends RecyclerView.ViewHolder {
        TextView text_date_value, text_name_value, text_amount_value, text_income_type_value;

        public MyPaymentViewHolder(@NonNull View view) {
            super(view);

            text_date_value = view.findViewById(R.id.text_date_value2);
            text_name_value = view.findViewById(R.id.text_name_value);
            text_income_type_value = view.findViewById(R.id.text_income_type_value);
            text_amount_value = view.findViewById(R.id.text_amount_value);
        }
    }
}
