package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a page of comics from the search: the same records as the home list's pages.
 */
public class SearchBean implements Serializable {

    @SerializedName("records")
    public List<HomeListBean.ComicBooksDTO.RecordsDTO> records;
}
