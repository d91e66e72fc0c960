package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of every server answer: {status, message, data}. A status of 200 means success.
 */
public class WrapperBean<T> implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
