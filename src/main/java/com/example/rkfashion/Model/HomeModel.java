/*
 * Holds one category's fields as strings, fixed at construction. Only name and image can be read.
 * HomeAdapter shows the name and appends image, a file name, to the shop's images/slider/ path.
 */
package com.example.rkfashion.Model;

/**
 * A product category of the Category endpoint.
 */
public class HomeModel {

    private String id;
    private String name;
    private String image;
    private String parentId;
    private String isActive;
    private String createdAt;
    private String updatedAt;

    public HomeModel(String id, String name, String image, String parentId, String isActive, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.parentId = parentId;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
