/*
 * Stand-in for the maker's media helper (stark.common, not served): a video's length in ms, read
 * by ffprobe.
 */
package stark.common.basic.utils;

import ffmpeg.Ffmpeg;

public class MediaUtil {
    public static long getDuration(String path) {
        return Ffmpeg.durationMs(path);
    }
}
