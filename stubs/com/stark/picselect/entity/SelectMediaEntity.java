/*
 * Stand-in for the maker's media entry (com.stark.picselect, not served): a media file's path and
 * its length in ms.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final long duration;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
