/*
 * Stand-in for the maker's video editor (com.stark.ve, not served): ffmpeg writes each edit into a
 * new file under the app's videoEdit folder and reports its path, or onFailed.
 */
package com.stark.ve.core.epeditor;

import com.stark.ve.core.EditListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongSupplier;

import ffmpeg.Ffmpeg;
import stark.common.basic.utils.FileUtil;

public class EpVideoEditor {

    /**
     * The part from startMs to endMs.
     */
    public void cutVideo(String path, long startMs, long endMs, EditListener listener) {
        exec(() -> endMs - startMs, listener, "-ss", startMs / 1000.0 + "", "-i", path, "-t", (endMs - startMs) / 1000.0 + "");
    }

    /**
     * The whole video through an ffmpeg video filter.
     */
    public void filterVideo(String path, String filter, EditListener listener) {
        exec(() -> Ffmpeg.durationMs(path), listener, "-i", path, "-vf", filter, "-c:a", "copy");
    }

    /**
     * The whole video, sound too, played speed times as fast.
     */
    public void speedVideo(String path, float speed, EditListener listener) {
        exec(() -> (long) (Ffmpeg.durationMs(path) / speed), listener, "-i", path, "-vf", "setpts=PTS/" + speed, "-af", "atempo=" + speed);
    }

    private void exec(LongSupplier durationMs, EditListener listener, String... args) {
        String out = FileUtil.generateFilePath("/videoEdit", ".mp4");
        List<String> command = new ArrayList<>(List.of(args));
        command.add(out);
        Ffmpeg.exec(command, durationMs, listener::onProgress, ok -> {
            if (ok) {
                listener.onSuccess(out);
            } else {
                listener.onFailed("ffmpeg failed");
            }
        });
    }
}
