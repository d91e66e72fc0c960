package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the sign-in answer: the token sent as x-token from then on.
 */
public class TokenBean implements Serializable {

    @SerializedName("token")
    public String token;
}
