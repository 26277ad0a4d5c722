package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member added by the logged-in user: the first level of the member tree.
 */
public class Memberlist1Model {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("member_id")
    @Expose
    private String memberId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }
}
