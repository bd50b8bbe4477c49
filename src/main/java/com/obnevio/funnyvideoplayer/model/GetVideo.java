/*
 * Plain holder for a paged result: an array of items, a success string and a token naming the next
 * page, each with a getter and setter.
 */
package com.obnevio.funnyvideoplayer.model;

public class GetVideo {
    private Items[] items;

    private String success;

    private String nextPageToken;

    public Items[] getItems ()
    {
        return items;
    }

    public void setItems (Items[] items)
    {
        this.items = items;
    }

    public String getSuccess ()
    {
        return success;
    }

    public void setSuccess (String success)
    {
        this.success = success;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString()
    {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "ClassPojo [success = "+success+", nextPageToken = "+nextPageToken+", items = "+items+"]";
    }


}
