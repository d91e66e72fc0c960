/*
 * Gson model of the home-list response: a paged comic book list, browse entries, theme entries and
 * a boutique list that reuses the page's record type. Each JSON key maps to one field through
 * @SerializedName. Every class implements Serializable, and Java serialization needs the nested
 * classes to stay Serializable for the whole tree to serialize.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeListBean implements Serializable {

    @SerializedName("comicBookPage")
    public ComicBooksDTO comicBookPage;
    @SerializedName("comicBookBrowses")
    public List<ComicBookBrowsesDTO> comicBookBrowses;
    @SerializedName("comicBookThemes")
    public List<ComicBookThemesDTO> comicBookThemes;
    /**
     * Holds the same RecordsDTO type as comicBookPage.records, so changes to RecordsDTO affect
     * both lists.
     */
    @SerializedName("boutiqueComicBook")
    public List<ComicBooksDTO.RecordsDTO> boutiqueComicBook;

    public static class ComicBookThemesDTO  implements Serializable {
        @SerializedName("dictLabel")
        public String dictLabel;
        @SerializedName("dictValue")
        public String dictValue;
        @SerializedName("isDefault")
        public boolean isDefault;
        @SerializedName("iconUrl")
        public String iconUrl;
    }

    public static class ComicBookBrowsesDTO  implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("no")
        public String no;
        @SerializedName("coverImageId")
        public String coverImageId;
        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        public boolean custom;
        public int icon;

    }

    public static class ComicBooksDTO  implements Serializable {
        @SerializedName("records")
        public List<RecordsDTO> records;
        /**
         * Paging values arrive as strings, so callers must parse them before any arithmetic; a
         * non-numeric value fails only at that parse.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("size")
        public String size;
        @SerializedName("current")
        public String current;
        @SerializedName("pages")
        public String pages;

        /**
         * One comic book entry, used both inside comicBookPage and in boutiqueComicBook.
         */
        public static class RecordsDTO  implements Serializable {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("author")
            public String author;
            @SerializedName("coverImageId")
            public String coverImageId;
            @SerializedName("coverImageUrl")
            public String coverImageUrl;
            @SerializedName("comicBookThemes")
            public ArrayList<String> comicBookThemes;
            @SerializedName("comicBookThemesStr")
            public ArrayList<String> comicBookThemesStr;
        }
    }
}
