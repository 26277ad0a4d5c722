/*
 * Lists withdrawal requests in a RecyclerView, each withdrawlist row showing phone number, account
 * number, IFSC code, amount, date and a status word, plus a reason block for rejected requests.
 * onCreateViewHolder inflates the row with the adapter's stored context, and the holder caches its
 * views. onBindViewHolder fills them from the request at the position and decides from the status
 * code whether the reason block appears.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Model.WithdrawlistModel;
import com.example.rkfashion.R;

import java.util.List;

public class WithdrawlistAdapter extends RecyclerView.Adapter<WithdrawlistAdapter.Myviewholder>
{
    List<WithdrawlistModel> datas;
    Context context;

    public WithdrawlistAdapter(List<WithdrawlistModel> datas, Context context)
    {
        this.datas=datas;
        this.context=context;
    }

    @NonNull
    @Override
    public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the context given to the constructor rather than the parent's, so a null
        // context fails here.
        return new Myviewholder(LayoutInflater.from(context).inflate(R.layout.withdrawlist,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myviewholder myviewholder, int position) {

        myviewholder.phoneno.setText(datas.get(position).getPhoneNumber());

        myviewholder.accno.setText(datas.get(position).getAccountNumber());

        myviewholder.ifsc.setText(datas.get(position).getIfscCode());

        myviewholder.amount.setText(datas.get(position).getAmmount());

        myviewholder.date.setText(datas.get(position).getCreatedAt());

        String status = String.valueOf(datas.get(position).getStatus());

        // A reused row view may have shown a reject, so the reason block starts hidden.
        myviewholder.reasonLayout.setVisibility(View.GONE);

        // Status 0 shows Pending, 1 shows Sent and 2 shows Reject. Any other value writes no
        // status text, leaving the reused view's old text.
        if (status.equals("0")){

            myviewholder.status.setText("Pending");
        }
        else if (status.equals("1")){

            myviewholder.status.setText("Sent");
        }
        else if (status.equals("2")){

            myviewholder.status.setText("Reject");

            myviewholder.reasonLayout.setVisibility(View.VISIBLE);

            // The reason arrives as a plain object, so this cast throws ClassCastException if it
            // is anything but a String. A null passes and shows as empty text.
            String reason = (String) datas.get(position).getReason();

            myviewholder.reason.setText(reason);
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class Myviewholder extends RecyclerView.ViewHolder
    {
        TextView phoneno,accno,ifsc,amount,date,status,reason;
        LinearLayout reasonLayout;

        public Myviewholder(@NonNull View view)
        {
            super(view);

            phoneno=view.findViewById(R.id.phoneno);
            accno=view.findViewById(R.id.accno);
            ifsc=view.findViewById(R.id.ifsc);
            amount=view.findViewById(R.id.amount);
            date=view.findViewById(R.id.date);
            status=view.findViewById(R.id.status);

            reasonLayout=view.findViewById(R.id.reasonLayout);
            reason=view.findViewById(R.id.reason);

        }
    }
}
