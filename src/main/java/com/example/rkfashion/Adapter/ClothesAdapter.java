/*
 * Turns a list of ClothesModel items into RecyclerView cards inflated from clothescardview, one
 * card for each list element. The adapter keeps a reference to the caller's list, so later changes
 * to that list appear only after a notify call or a new adapter. onBindViewHolder builds the image
 * URL from SHOP_URL + "images/slider/" + the item's image name, has Glide load it, and fills in
 * the name and price text.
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
import com.example.rkfashion.Model.ClothesModel;
import com.example.rkfashion.R;

import java.util.List;

public class ClothesAdapter extends RecyclerView.Adapter<ClothesAdapter.MyClothViewHolder> {

    List<ClothesModel> clothsdata;
    Context context;

    public ClothesAdapter(List<ClothesModel> clothsdata, Context context) {
        this.clothsdata = clothsdata;
        this.context = context;
    }

    @NonNull
    @Override
    public MyClothViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clothescardview, parent, false);
        return new MyClothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClothViewHolder holder, int position) {
        // The image name is logged before the URL is built, so a card with a blank image can be
        // checked in Logcat. A null name is logged as "null".
        Log.d("ImageSlideAdapter", "Loading image: " + clothsdata.get(position).getImage());
        // Glide is tied to the image view's context, and into() replaces any earlier load on a
        // recycled view. For example, image "shirt1.jpg" becomes SHOP_URL +
        // "images/slider/shirt1.jpg".
        Glide.with(holder.imageViewCloth.getContext()).load(ApiManager.SHOP_URL + "images/slider/" + clothsdata.get(position).getImage()).into(holder.imageViewCloth);
        holder.textViewClothType.setText(clothsdata.get(position).getName());
        holder.textViewPrice.setText(clothsdata.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return clothsdata.size();
    }

    public class MyClothViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewCloth;
        TextView textViewClothType;
        TextView textViewPrice;

        public MyClothViewHolder(View itemview) {
            super(itemview);

            // The three views are looked up once for each inflated card, so recycled holders
            // rebind without searching the view tree again.
            imageViewCloth = itemView.findViewById(R.id.imageViewCloth);
            textViewClothType = itemView.findViewById(R.id.textViewClothType);
            textViewPrice = itemView.findViewById(R.id.textViewPrice);
        }
    }
}
