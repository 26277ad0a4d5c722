/*
 * Turns a list of JewelleryModel items into RecyclerView cards inflated from jewellerycardview,
 * one card for each list element. The adapter keeps the caller's list by reference, so changes to
 * it show only after a notify call or a new adapter. For each position, onBindViewHolder loads
 * SHOP_URL + "images/slider/" + image name with Glide and sets the name and price text; the holder
 * finds its three views once.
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
import com.example.rkfashion.Model.JewelleryModel;
import com.example.rkfashion.R;

import java.util.List;

public class JewelleryAdapter extends RecyclerView.Adapter<JewelleryAdapter.MyJewelleryViewHolder> {

    List<JewelleryModel> jewellerydata;
    Context context;

    public JewelleryAdapter(List<JewelleryModel> jewellerydata, Context context) {
        this.jewellerydata = jewellerydata;
        this.context = context;
    }

    @NonNull
    @Override
    public MyJewelleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jewellerycardview, parent, false);
        return new MyJewelleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyJewelleryViewHolder holder, int position) {
        // into() cancels any earlier request on this recycled image view before loading. For
        // example, image "necklace.jpg" resolves to SHOP_URL + "images/slider/necklace.jpg".
        Glide.with(holder.imageViewItem2.getContext()).load(ApiManager.SHOP_URL + "images/slider/" + jewellerydata.get(position).getImage()).into(holder.imageViewItem2);
        holder.textViewItemType2.setText(jewellerydata.get(position).getName());
        holder.textViewItemPrice2.setText(jewellerydata.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return jewellerydata.size();
    }

    public class MyJewelleryViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewItem2;
        TextView textViewItemType2;
        TextView textViewItemPrice2;

        public MyJewelleryViewHolder(View itemview) {
            super(itemview);

            // The ids with the 2 suffix come from jewellerycardview. They are looked up once for
            // each inflated card.
            imageViewItem2 = itemView.findViewById(R.id.imageViewItem2);
            textViewItemType2 = itemView.findViewById(R.id.textViewItemType2);
            textViewItemPrice2 = itemView.findViewById(R.id.textViewItemPrice2);
        }
    }
}
