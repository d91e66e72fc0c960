/*
 * Holds one page of the video list: a records array whose entries carry a video's id, name, cover
 * URL, like count, author and the author's portrait URL.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a page of the video list.
 */
public class VideoBean implements Serializable {

    @SerializedName("records")
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        /**
         * An int, so likeNum stays 0 when the JSON leaves it out.
         */
        @SerializedName("likeNum")
        public int likeNum;
        @SerializedName("portraitFileUrl")
        public String portraitFileUrl;
        @SerializedName("author")
        public String author;
    }
}
