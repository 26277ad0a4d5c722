package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of get_memberId: the member id that serves as the referral code.
 */
public class ReferearnModel {

    @SerializedName("member_id")
    @Expose
    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}
