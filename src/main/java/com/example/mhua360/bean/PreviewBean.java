package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a comic's preview: its cover, author, brief and chapters in ascending order.
 */
public class PreviewBean implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("author")
    public String author;
    @SerializedName("desc")
    public String desc;
    @SerializedName("coverImageUrl")
    public String coverImageUrl;
    @SerializedName("chapters")
    public List<ChaptersBean> chapters;

    public static class ChaptersBean implements Serializable {
        @SerializedName("no")
        public int no;
        @SerializedName("name")
        public String name;
    }
}
