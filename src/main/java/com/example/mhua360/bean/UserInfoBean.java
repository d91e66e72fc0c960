/*
 * Holds the signed-in user's nickname and portrait image URL, filled by Gson from the JSON keys
 * nickName and portraitFileUrl.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the signed-in user.
 */
public class UserInfoBean implements Serializable {

    @SerializedName("nickName")
    public String nickName;
    @SerializedName("portraitFileUrl")
    public String portraitFileUrl;
}
