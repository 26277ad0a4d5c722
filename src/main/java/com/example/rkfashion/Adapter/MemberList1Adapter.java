/*
 * Shows first-level members as cards with a name and member id, and decides on tap whether to open
 * the next level. It holds two lists: memberlist1 gives the rows, and memberlist2 is searched when
 * a row's view_member_list text is clicked. A click scans memberlist2 for the first entry whose
 * addedBy matches the clicked member's id. On a match it starts MemberList2Activity with that id
 * as the "MATCHED_ID" extra; with no match it shows a toast.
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

import com.example.rkfashion.MemberList2Activity;
import com.example.rkfashion.Model.Memberlist1Model;
import com.example.rkfashion.Model.Memberlist2Model;
import com.example.rkfashion.R;

import java.util.List;

public class MemberList1Adapter extends RecyclerView.Adapter<MemberList1Adapter.MyMemberlist1ViewHolder> {

    List<Memberlist1Model> memberlist1;
    List<Memberlist2Model> memberlist2;
    Context context;

    public MemberList1Adapter(List<Memberlist1Model> memberlist1, List<Memberlist2Model> memberlist2, Context context) {
        this.memberlist1 = memberlist1;
        this.context = context;
        this.memberlist2 = memberlist2;
    }

    @NonNull
    @Override
    public MyMemberlist1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlist1cardview, parent, false);
        return new MyMemberlist1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMemberlist1ViewHolder holder, int position) {
        // Both getters feed setText directly, so each must return text or a resource id the view
        // can show.
        holder.tvUsername.setText(memberlist1.get(position).getName());
        holder.tvMemberId.setText(memberlist1.get(position).getMemberId());

        // A new listener replaces the old one on every bind. That stops a recycled card from
        // keeping the previous member's handler.
        holder.view_member_list.setOnClickListener(view -> {
            boolean found = false;
            String matchedId = null;

            // Both sides are compared as strings, so getId() and getAddedBy() must not be null.
            // For example, clicked id 42 against addedBy values 7, 42, 42 stops at the second
            // entry with matchedId "42". An empty memberlist2 skips the loop and goes to the
            // toast.
            for (Memberlist2Model memberlist2Model : memberlist2) {
                if (memberlist1.get(position).getId().toString().equals(memberlist2Model.getAddedBy().toString())) {
                    found = true;
                    matchedId = memberlist2Model.getAddedBy().toString();
                    break;
                }
            }

            if (found) {
                Intent intent = new Intent(context, MemberList2Activity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("MATCHED_ID", matchedId);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "No members added", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberlist1.size();
    }

    public class MyMemberlist1ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUsername, tvMemberId, view_member_list;

        public MyMemberlist1ViewHolder(View itemView) {
            super(itemView);
            tvUsername = itemView.findViewById(R.id.username);
            tvMemberId = itemView.findViewById(R.id.memberid);
            view_member_list = itemView.findViewById(R.id.view_member_list);
        }
    }
}
