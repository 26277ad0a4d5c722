/*
 * Binds category rows for a RecyclerView. Each row_home row shows a HomeModel's name, and Glide
 * loads the matching image from the shop server. The caller's list is held by reference, and
 * positions index straight into it.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.rkfashion.ApiManager;
import com.example.rkfashion.Model.HomeModel;
import com.example.rkfashion.R;

import java.util.List;

/**
 * Binds HomeModel categories to row_home rows: the category's image and name.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyHomeViewHolder> {

    Context context;
    /**
     * Caller's list, not a copy. Its size is the row count.
     */
    List<HomeModel> homedata;

    public HomeAdapter(Context context, List<HomeModel> homedata) {
        this.context = context;
        this.homedata = homedata;
    }

    @NonNull
    @Override
    public MyHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home, parent, false);
        return new MyHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeViewHolder holder, int position) {
        // The URL is SHOP_URL, then images/slider/, then the model's file name. For example, an
        // image a.jpg loads from SHOP_URL + "images/slider/a.jpg". Glide loads asynchronously, and
        // on a recycled row the new request for this ImageView replaces the earlier one.
        Glide.with(holder.categoryImage.getContext()).load(ApiManager.SHOP_URL + "images/slider/" + homedata.get(position).getImage()).into(holder.categoryImage);
        holder.categoryName.setText(homedata.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return homedata.size();
    }

    public class MyHomeViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryImage;
        TextView categoryName;

        public MyHomeViewHolder(View itemView) {
            super(itemView);
            // row_home must hold views with these ids, or binding fails on a null view.
            categoryImage = itemView.findViewById(R.id.categoryImage);
            categoryName = itemView.findViewById(R.id.categoryName);
        }
    }
}
