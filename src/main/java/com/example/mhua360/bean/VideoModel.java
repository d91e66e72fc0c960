package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one video to play, with whether the user likes it.
 */
public class VideoModel implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    @SerializedName("coverImageUrl")
    public String coverImageUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("author")
    public String author;
    @SerializedName("isLike")
    public boolean isLike;
}
