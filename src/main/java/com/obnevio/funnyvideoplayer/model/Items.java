package com.obnevio.funnyvideoplayer.model;

/**
 * One online video of a GetVideo page.
 */
public class Items {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
