/*
 * Stand-in for the track library's modes (com.banshengyanyu.bottomtrackviewlib, not served): the
 * modes that the clip screen sets.
 */
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
