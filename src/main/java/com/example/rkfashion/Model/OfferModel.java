package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer of the home slider; the image is a file name under the shop's offer folder.
 */
public class OfferModel {

    @SerializedName("offer_image")
    @Expose
    private String offerImage;

    public String getOfferImage() {
        return offerImage;
    }
}
