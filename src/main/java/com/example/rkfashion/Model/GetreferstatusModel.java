/*
 * Holds a reply with a text message and an integer response code, read by Gson from the JSON keys
 * "msg" and "response". A missing key leaves its field null, and @Expose only matters when Gson is
 * built to require it.
 */
package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetreferstatusModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("response")
    @Expose
    private Integer response;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getResponse() {
        return response;
    }

    public void setResponse(Integer response) {
        this.response = response;
    }

}
