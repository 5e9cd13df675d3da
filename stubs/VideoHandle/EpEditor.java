/*
 * Stand-in for the EpEditor library (VideoHandle, not served): ffmpeg draws each picture of the
 * video over its whole length into the output file. The listener is called on the main thread.
 */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

import ffmpeg.Ffmpeg;

public class EpEditor {

    /**
     * Only the output path is kept here, while the library's OutputOption also carries output
     * settings such as width, height, frame rate and bit rate.
     */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        void onProgress(float progress);
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(List.of("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            args.add("-i");
            args.add(draw.path);
            graph.append("[").append(i + 1).append(":v]scale=").append(draw.width).append(":").append(draw.height);
            if (draw.rotate != 0) {
                graph.append(",rotate=").append(draw.rotate).append("*PI/180:c=none");
            }
            graph.append("[d").append(i).append("];[").append(last).append("][d").append(i).append("]overlay=")
                    .append(draw.x).append(":").append(draw.y).append("[v").append(i).append("];");
            last = "v" + i;
        }
        if (graph.length() > 0) {
            graph.setLength(graph.length() - 1);
            args.addAll(List.of("-filter_complex", graph.toString(), "-map", "[" + last + "]", "-map", "0:a?", "-c:a", "copy"));
        }
        args.add(option.outPath);
        Ffmpeg.exec(args, () -> Ffmpeg.durationMs(video.path), percent -> listener.onProgress(percent / 100f), ok -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }
}
