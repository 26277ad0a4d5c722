/*
 * Lists members in row_member_list rows and links each row down one level of the member tree.
 * Binding sets the username and installs a click listener. The listener starts ChildMemberActivity
 * with the member's userId as the user_id extra. The caller's list is held by reference, and
 * positions index straight into it.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.ChildMemberActivity;
import com.example.rkfashion.Model.MemberModel;
import com.example.rkfashion.R;

import java.util.List;

/**
 * Shows members by username. Tapping a row opens ChildMemberActivity with that member's user_id.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyMemberViewHolder> {

    Context context;
    /**
     * Caller's list, not a copy. Its size is the row count.
     */
    List<MemberModel> memberdata;

    public MemberAdapter(Context context, List<MemberModel> memberdata) {
        this.context = context;
        this.memberdata = memberdata;
    }

    @NonNull
    @Override
    public MyMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_list, parent, false);
        return new MyMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMemberViewHolder holder, int position) {
        holder.username.setText(memberdata.get(position).getUsername());
        // A fresh listener is set on every bind and replaces the one left by the row's earlier
        // item. Recycled rows therefore open the member they now show.
        holder.itemView.setOnClickListener(view -> {
            // No new-task flag is added, so the stored context must be one that can start
            // activities, such as an Activity.
            Intent intent = new Intent(context, ChildMemberActivity.class);
            // ChildMemberActivity reads the id under the key user_id, so both sides must use the
            // same key.
            intent.putExtra("user_id", memberdata.get(position).getUserId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return memberdata.size();
    }

    public class MyMemberViewHolder extends RecyclerView.ViewHolder {
        TextView username;

        public MyMemberViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
        }
    }
}
