/*
 * Plain holder pairing a menu title with its icon drawable resource id.
 */
package com.talledex.trainruninginfo.home.models;

public class HomeMenuItems {

    public int icon;
    public String title;

    public HomeMenuItems(String title, int icon) {
        this.title = title;
        this.icon = icon;

    }
}
