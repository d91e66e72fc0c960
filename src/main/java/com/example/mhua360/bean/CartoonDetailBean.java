package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one chapter: its title, number and page images. An empty page list means there is
 * no such chapter yet.
 */
public class CartoonDetailBean implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("no")
    public int no;
    @SerializedName("comicFileUrls")
    public List<String> comicFileUrls;
    @SerializedName("watchAd")
    public boolean watchAd;
    @SerializedName("rewardVip")
    public boolean rewardVip;
}
