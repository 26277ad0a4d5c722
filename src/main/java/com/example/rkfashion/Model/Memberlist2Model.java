package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member of the second level of the member tree; added_by is the id of the member above.
 */
public class Memberlist2Model {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("member_id")
    @Expose
    private String memberId;

    @SerializedName("added_by")
    @Expose
    private Integer addedBy;

    public Integer getId() {
        return id;
    }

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
