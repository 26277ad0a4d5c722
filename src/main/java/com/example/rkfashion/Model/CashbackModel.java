package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of User_cashback. The amount may be missing or the text "null" when the user has none.
 */
public class CashbackModel {

    @SerializedName("cashback_amount")
    @Expose
    private String cashbackAmount;

    public String getCashbackAmount() {
        return cashbackAmount;
    }
}
