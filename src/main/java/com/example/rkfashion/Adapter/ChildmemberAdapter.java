/*
 * Feeds a RecyclerView with child members. Each row inflates row_member_list and shows one
 * ChildmemberModel's username. The adapter keeps a reference to the caller's list, so the caller
 * must notify the adapter after changing that list.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Model.ChildmemberModel;
import com.example.rkfashion.R;

import java.util.List;

/**
 * Shows the child members of one member by username.
 */
public class ChildmemberAdapter extends RecyclerView.Adapter<ChildmemberAdapter.MyChildmemberViewHolder> {

    Context context;
    /**
     * Caller's list, held by reference. Its size is the row count, and each adapter position
     * indexes straight into it.
     */
    List<ChildmemberModel> childmemberdata;

    public ChildmemberAdapter(Context context, List<ChildmemberModel> childmemberdata) {
        this.context = context;
        this.childmemberdata = childmemberdata;
    }

    @NonNull
    @Override
    public MyChildmemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_list, parent, false);
        return new MyChildmemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChildmemberViewHolder holder, int position) {
        // Only text is bound here. Unlike the member list that shares this layout, no click
        // listener is set.
        holder.username.setText(childmemberdata.get(position).getUsername());
    }

    @Override
    public int getItemCount() {
        return childmemberdata.size();
    }

    public class MyChildmemberViewHolder extends RecyclerView.ViewHolder {
        TextView username;

        public MyChildmemberViewHolder(View itemView) {
            super(itemView);
            // row_member_list must hold a view with id username, or the lookup gives null and
            // binding fails.
            username = itemView.findViewById(R.id.username);
        }
    }
}
