/*
 * Gson fills each field from the key in its SerializedName, and any missing key leaves a null. No
 * setters exist, so values stay as parsed.
 */
package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One withdraw request. status 0 is pending, 1 sent and 2 rejected, with a reason.
 */
public class WithdrawlistModel {

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;

    /**
     * The JSON key is amount, while the field and its getter use the spelling ammount.
     */
    @SerializedName("amount")
    @Expose
    private String ammount;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Integer, so an absent status reads as null rather than 0. A 0 would be indistinguishable
     * from pending.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Declared as Object, so Gson gives null, a String for text, a Double for a number, or a map
     * for an object.
     */
    @SerializedName("reason")
    @Expose
    private Object reason;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getAmmount() {
        return ammount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getReason() {
        return reason;
    }
}
