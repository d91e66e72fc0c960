/*
 * Serializable holder for home-screen settings: names for two header tabs, two home tabs and the
 * video tab and module, plus flags for the second tabs and the video parts. Fields are public and
 * also reached through getters and setters, so both routes read and write the same state.
 */
package com.example.mhua360.bean;

import java.io.Serializable;

public class KeyInfo implements Serializable {

    public String headerTab1;
    public String homeTab1;

    public String headerTab2;
    public String homeTab2;

    public String videoTabName;
    public String videoName;

    //是否显示视频模块
    public boolean showVideo;

    //是否显示底部视频Tab
    public boolean showTabVideo;
    /**
     * Unlike the other flags this field keeps the is prefix, so the serialized field name is
     * isShowHeaderTab2 while its accessors are isShowHeaderTab2 and setShowHeaderTab2; renaming it
     * changes the serialized form.
     */
    public boolean isShowHeaderTab2;
    /**
     * Read through isShowHomeTab2 and written through setShowHomeTab2, so the accessor names drop
     * nothing from the field name.
     */
    public boolean showHomeTab2;


    public boolean isShowHomeTab2() {

        return showHomeTab2;
    }

    public void setShowHomeTab2(boolean showHomeTab2) {

        this.showHomeTab2 = showHomeTab2;
    }


    public boolean isShowHeaderTab2() {

        return isShowHeaderTab2;
    }

    public void setShowHeaderTab2(boolean showHeaderTab2) {

        isShowHeaderTab2 = showHeaderTab2;
    }



    public boolean isShowVideo() {

        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {

        this.showVideo = showVideo;
    }

    public boolean isShowTabVideo() {

        return showTabVideo;
    }

    public void setShowTabVideo(boolean showTabVideo) {

        this.showTabVideo = showTabVideo;
    }

    public String getVideoTabName() {

        return videoTabName;
    }

    public void setVideoTabName(String videoTabName) {

        this.videoTabName = videoTabName;
    }

    public String getVideoName() {

        return videoName;
    }

    public void setVideoName(String videoName) {

        this.videoName = videoName;
    }

    public String getHomeTab1() {

        return homeTab1;
    }

    public void setHomeTab1(String homeTab1) {

        this.homeTab1 = homeTab1;
    }

    public String getHomeTab2() {

        return homeTab2;
    }

    public void setHomeTab2(String homeTab2) {

        this.homeTab2 = homeTab2;
    }

    public String getHeaderTab1() {

        return headerTab1;
    }

    public void setHeaderTab1(String headerTab1) {

        this.headerTab1 = headerTab1;
    }

    public String getHeaderTab2() {

        return headerTab2;
    }

    public void setHeaderTab2(String headerTab2) {

        this.headerTab2 = headerTab2;
    }
}
