/*
 * Turns a list of FancyModel items into RecyclerView cards inflated from fancycardview, one card
 * for each list element. The adapter keeps a reference to the caller's list, so later changes to
 * it appear only after a notify call or a new adapter. For each position, onBindViewHolder builds
 * an image URL from SHOP_URL, "images/slider/" and the item's image name, loads it with Glide, and
 * fills in the name and price.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.rkfashion.ApiManager;
import com.example.rkfashion.Model.FancyModel;
import com.example.rkfashion.R;

import java.util.List;

public class FancyAdapter extends RecyclerView.Adapter<FancyAdapter.MyFancyViewHolder> {

    List<FancyModel> fancydata;
    Context context;

    public FancyAdapter(List<FancyModel> fancydata, Context context) {
        this.fancydata = fancydata;
        this.context = context;
    }

    @NonNull
    @Override
    public MyFancyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancycardview, parent, false);
        return new MyFancyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFancyViewHolder holder, int position) {
        // Logs the raw image name, which helps trace a card whose image does not appear. A null
        // name is logged as "null".
        Log.d("FancyAdapter", "Loading image: " + fancydata.get(position).getImage());
        // into() cancels any load still pending for this recycled view before it starts the new
        // one. For example, image "ring.png" loads from SHOP_URL + "images/slider/ring.png".
        Glide.with(holder.imageViewItem.getContext()).load(ApiManager.SHOP_URL + "images/slider/" + fancydata.get(position).getImage()).into(holder.imageViewItem);
        holder.textViewItemType.setText(fancydata.get(position).getName());
        holder.textViewItemPrice.setText(fancydata.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return fancydata.size();
    }

    public class MyFancyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewItem;
        TextView textViewItemType;
        TextView textViewItemPrice;

        public MyFancyViewHolder(View itemview) {
            super(itemview);

            // The view ids come from fancycardview. A missing id leaves its field null, and the
            // bind would then fail.
            imageViewItem = itemView.findViewById(R.id.imageViewItem);
            textViewItemType = itemView.findViewById(R.id.textViewItemType);
            textViewItemPrice = itemView.findViewById(R.id.textViewItemPrice);
        }
    }
}
