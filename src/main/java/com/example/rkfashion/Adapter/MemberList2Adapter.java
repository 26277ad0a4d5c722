/*
 * Shows second-level members as cards with a name and member id, and on tap checks whether they
 * have added members of their own. memberlist2data supplies the rows, and memberlist3 is the pool
 * searched when view_member_list2 is clicked. The first memberlist3 entry whose addedBy equals the
 * clicked member's id counts as a match. A match starts MemberList3Activity with that id in
 * "MATCHED_ID"; otherwise a "No members added" toast appears.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.MemberList3Activity;
import com.example.rkfashion.Model.Memberlist2Model;
import com.example.rkfashion.Model.Memberlist3Model;
import com.example.rkfashion.R;

import java.util.List;

public class MemberList2Adapter extends RecyclerView.Adapter<MemberList2Adapter.MyMemberList2ViewHolder> {

    List<Memberlist2Model> memberlist2data;
    List<Memberlist3Model> memberlist3;
    Context context;

    public MemberList2Adapter(List<Memberlist2Model> memberlist2data, List<Memberlist3Model> memberlist3, Context context) {
        this.memberlist2data = memberlist2data;
        this.context = context;
        this.memberlist3 = memberlist3;
    }

    @NonNull
    @Override
    public MyMemberList2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlist2cardview, parent, false);
        return new MyMemberList2ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMemberList2ViewHolder holder, int position) {
        // Name and member id are copied straight into the card for the row at this position.
        holder.tvUsername2.setText(memberlist2data.get(position).getName());
        holder.tvMemberId2.setText(memberlist2data.get(position).getMemberId());

        // Setting the listener on each bind replaces the one left from this holder's previous row.
        holder.view_member_list2.setOnClickListener(view -> {
            boolean found = false;
            String matchedId = null;

            // The comparison uses toString() on both ids, so null values there would throw. For
            // example, clicked id 15 with memberlist3 addedBy values 3, 15 matches the second
            // entry, giving matchedId "15". If no entry matches, or memberlist3 is empty, found
            // stays false.
            for (Memberlist3Model memberlist3Model : memberlist3) {
                if (memberlist2data.get(position).getId().toString().equals(memberlist3Model.getAddedBy().toString())) {
                    found = true;
                    matchedId = memberlist3Model.getAddedBy().toString();
                    break;
                }
            }

            if (found) {
                Intent intent = new Intent(context, MemberList3Activity.class);
                // The new-task flag lets the stored context start an activity even if it is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // matchedId is the same id string as the clicked member's id, passed on as text.
                intent.putExtra("MATCHED_ID", matchedId);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "No members added", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberlist2data.size();
    }

    public class MyMemberList2ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUsername2;
        TextView tvMemberId2;
        TextView view_member_list2;

        public MyMemberList2ViewHolder(View itemView) {
            super(itemView);
            tvUsername2 = itemView.findViewById(R.id.username2);
            tvMemberId2 = itemView.findViewById(R.id.memberid2);
            view_member_list2 = itemView.findViewById(R.id.view_member_list2);
        }
    }
}
