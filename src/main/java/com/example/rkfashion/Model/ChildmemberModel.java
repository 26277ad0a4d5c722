/*
 * Holds one child member's fields as strings, set once in the constructor and never changed. Only
 * the username can be read, and it is the row text in ChildmemberAdapter.
 */
package com.example.rkfashion.Model;

/**
 * A child member of the membeChild endpoint.
 */
public class ChildmemberModel {

    private String id;
    private String username;
    private String addedBy;
    private String userId;
    private String grandParent;
    private String grandGrandParent;

    public ChildmemberModel(String id, String username, String addedBy, String userId, String grandParent, String grandGrandParent) {
        this.id = id;
        this.username = username;
        this.addedBy = addedBy;
        this.userId = userId;
        this.grandParent = grandParent;
        this.grandGrandParent = grandGrandParent;
    }

    public String getUsername() {
        return username;
    }
}
