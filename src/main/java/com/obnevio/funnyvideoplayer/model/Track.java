/*
 * Parcelable video record: id, type and path are fixed at construction, and albumId may be set
 * later. writeToParcel and the Parcel constructor use the same order (id, type, path, albumId), so
 * CREATOR rebuilds the same track on the far side of an Intent.
 */
package com.obnevio.funnyvideoplayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One playable video; travels to VideoPlayerActivity in EXTRA_VIDEOS.
 */
public class Track implements Parcelable {
    private final String id;
    private final String type;
    private final String path;
    private String albumId;

    public Track(String id, String type, String path) {
        this.id = id;
        this.type = type;
        this.path = path;
    }

    protected Track(Parcel in) {
        // Reads must follow writeToParcel's order. Java evaluates these arguments left to right,
        // so they fill id, type and path in turn.
        this(in.readString(), in.readString(), in.readString());
        albumId = in.readString();
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(path);
        // albumId is written last to match the read after the delegating constructor. It may be
        // null, and writeString carries a null through.
        dest.writeString(albumId);
    }
}
