/*
 * Feeds offer images to a RecyclerView-based slider. onCreateViewHolder inflates imageslider once
 * for each page, and onBindViewHolder has Glide fetch SHOP_URL + "images/offer/" + the offer's
 * image name. While that loads, the images1 drawable is shown. The page count equals the size of
 * the list that was passed in, which is kept by reference, not copied.
 */
package com.example.rkfashion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.rkfashion.ApiManager;
import com.example.rkfashion.Model.OfferModel;
import com.example.rkfashion.R;

import java.util.ArrayList;

/**
 * Shows one offer image per OfferModel item, inflating the imageslider layout for each page.
 */
public class ImageSlideAdapter extends RecyclerView.Adapter<ImageSlideAdapter.MyViewHolder> {

    ArrayList<OfferModel> data;
    Context context;

    public ImageSlideAdapter(ArrayList<OfferModel> data, Context context){

        this.data = data;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageslider, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The placeholder covers a slow or failed load and also hides a recycled page's old image.
        // For example, offer image "sale.jpg" loads from SHOP_URL + "images/offer/sale.jpg".
        Glide.with(holder.slideimage.getContext()).load(ApiManager.SHOP_URL + "images/offer/"+data.get(position).getOfferImage())
                .placeholder(R.drawable.images1).into(holder.slideimage);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView slideimage;
        public MyViewHolder(View itemview)
        {
            super(itemview);
            // The only view each page needs is looked up here once.
            slideimage = itemView.findViewById(R.id.slideimage);

        }
    }
}
