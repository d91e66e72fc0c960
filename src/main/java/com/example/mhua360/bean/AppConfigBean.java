package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the app config: the newest version, the menus that name and hide the tabs, and
 * whether this device already gave a good review.
 */
public class AppConfigBean implements Serializable {

    @SerializedName("version")
    public VersionDTO version;
    @SerializedName("menus")
    public List<MenusDTO> menus;
    @SerializedName("review")
    public boolean review;

    public static class VersionDTO implements Serializable {
        @SerializedName("versionCode")
        public int versionCode;
        @SerializedName("versionName")
        public String versionName;
        @SerializedName("versionContent")
        public String versionContent;
        @SerializedName("forceUpgrade")
        public boolean forceUpgrade;
        @SerializedName("downloadUrl")
        public String downloadUrl;
    }

    public static class MenusDTO implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("hidden")
        public boolean hidden;
    }
}
