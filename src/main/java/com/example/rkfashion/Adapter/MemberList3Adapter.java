/*
 * Shows a list of Memberlist3Model entries in a RecyclerView, one card per entry with its name and
 * member id. RecyclerView calls onCreateViewHolder to inflate a memberlist3cardview row, whose
 * holder looks up its two TextViews once; it then calls onBindViewHolder to copy the entry at each
 * position into them. The caller's list is kept by reference.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Model.Memberlist3Model;
import com.example.rkfashion.R;

import java.util.List;

public class MemberList3Adapter extends RecyclerView.Adapter<MemberList3Adapter.MyMemberList3ViewHolder> {
    List<Memberlist3Model> memberlist3data;
    Context context;

    public MemberList3Adapter(List<Memberlist3Model> memberlist3data, Context context) {
        this.memberlist3data = memberlist3data;
        this.context=context;
    }

    @Override
    public MyMemberList3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Passing parent lets the layout's params apply, and false leaves attaching the row to
        // RecyclerView.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlist3cardview, parent, false);
        return new MyMemberList3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyMemberList3ViewHolder holder, int position) {
        holder.tvUsername3.setText(memberlist3data.get(position).getName());
        holder.tvMemberId3.setText(memberlist3data.get(position).getMemberId());

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so one must be given even when empty.
        return memberlist3data.size();
    }

    public class MyMemberList3ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUsername3,tvMemberId3;


        public MyMemberList3ViewHolder(View itemView) {
            super(itemView);
            tvUsername3=itemView.findViewById(R.id.username3);
            tvMemberId3=itemView.findViewById(R.id.memberid3);
        }
    }
}
