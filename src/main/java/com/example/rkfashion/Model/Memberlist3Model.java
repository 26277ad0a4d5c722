package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member of the third level of the member tree; added_by is the id of the member above.
 */
public class Memberlist3Model {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("member_id")
    @Expose
    private String memberId;

    @SerializedName("added_by")
    @Expose
    private Integer addedBy;

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public Integer getAddedBy() {
        return addedBy;
    }
}
