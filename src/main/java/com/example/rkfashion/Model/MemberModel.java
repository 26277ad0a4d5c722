/*
 * Holds one member's fields as strings, fixed at construction. username is the row text. userId is
 * what MemberAdapter sends as the user_id extra when a row is tapped. The other fields have no
 * getters.
 */
package com.example.rkfashion.Model;

/**
 * A member of the Member_LIst endpoint; user_id is the id whose children membeChild lists.
 */
public class MemberModel {

    private String id;
    private String username;
    private String addedBy;
    private String userId;
    private String grandParent;
    private String grandGrandParent;

    public MemberModel(String id, String username, String addedBy, String userId, String grandParent, String grandGrandParent) {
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

    public String getUserId() {
        return userId;
    }
}
