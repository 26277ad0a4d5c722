/*
 * Gson fills each field from the JSON key named in its SerializedName, not from the Java name. A
 * key missing from the reply leaves its field null.
 */
package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One income row. income_type 1 is active income, 2 and 3 are passive incomes.
 */
public class PaymentModel {

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as the text the server sends. Nothing here parses it as a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Integer rather than int, so an absent income_type stays null. Unboxing that null to int
     * throws.
     */
    @SerializedName("income_type")
    @Expose
    private Integer incomeType;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getIncomeType() {
        return incomeType;
    }
}
