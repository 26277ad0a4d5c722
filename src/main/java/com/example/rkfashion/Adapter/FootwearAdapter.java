/*
 * Turns a list of FootwearModel items into RecyclerView cards inflated from footwearcardview, one
 * card for each list element. The list is kept by reference, so the caller has to notify the
 * adapter after changing it. For each position, onBindViewHolder has Glide fetch SHOP_URL +
 * "images/slider/" + image name into the card's image view and sets the name and price text; the
 * holder finds its three views once.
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
import com.example.rkfashion.Model.FootwearModel;
import com.example.rkfashion.R;

import java.util.List;

public class FootwearAdapter extends RecyclerView.Adapter<FootwearAdapter.MyFootwearViewHolder> {

    List<FootwearModel> footweardata;
    Context context;

    public FootwearAdapter(List<FootwearModel> footweardata, Context context) {
        this.footweardata = footweardata;
        this.context = context;
    }

    @NonNull
    @Override
    public MyFootwearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footwearcardview, parent, false);
        return new MyFootwearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFootwearViewHolder holder, int position) {
        // There is no placeholder, so a recycled card can briefly show the previous item's image
        // until Glide clears or replaces it. For example, image "shoe.jpg" loads from SHOP_URL +
        // "images/slider/shoe.jpg".
        Glide.with(holder.imageViewItem3.getContext()).load(ApiManager.SHOP_URL + "images/slider/" + footweardata.get(position).getImage()).into(holder.imageViewItem3);
        holder.textViewItemType3.setText(footweardata.get(position).getName());
        holder.textViewItemPrice3.setText(footweardata.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return footweardata.size();
    }

    public class MyFootwearViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewItem3;
        TextView textViewItemType3;
        TextView textViewItemPrice3;

        public MyFootwearViewHolder(View itemview) {
            super(itemview);

            // The ids with the 3 suffix belong to footwearcardview. They are looked up once per
            // inflated card, not on every bind.
            imageViewItem3 = itemView.findViewById(R.id.imageViewItem3);
            textViewItemType3 = itemView.findViewById(R.id.textViewItemType3);
            textViewItemPrice3 = itemView.findViewById(R.id.textViewItemPrice3);
        }
    }
}
