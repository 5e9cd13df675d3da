/*
 * Shared by the video stand-ins in stubs/ (MediaUtil, MediaLoader, EpVideoEditor, EpEditor): runs
 * Debian's ffmpeg and ffprobe, which do the real video work.
 */
package ffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.LongSupplier;

public class Ffmpeg {

    /**
     * The length of a media file in ms, 0 when ffprobe can't read it.
     */
    public static long durationMs(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).start();
            String out = new String(process.getInputStream().readAllBytes()).trim();
            process.waitFor();
            return Math.round(Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Runs ffmpeg with the arguments on a thread of its own, where it also asks durationMs for the
     * output's length. The progress, in percent of that length, and then whether ffmpeg succeeded,
     * are handed on on the main thread.
     */
    public static void exec(List<String> args, LongSupplier durationMs, IntConsumer progress, Consumer<Boolean> done) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long length = durationMs.getAsLong();
            List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error", "-nostats", "-progress", "pipe:1"));
            command.addAll(args);
            boolean ok;
            try {
                Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && length > 0 && !line.endsWith("N/A")) {
                        long doneMs = Long.parseLong(line.substring("out_time_us=".length())) / 1000;
                        int percent = (int) Math.max(0, Math.min(100, doneMs * 100 / length));
                        main.post(() -> progress.accept(percent));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean result = ok;
            main.post(() -> done.accept(result));
        }).start();
    }
}
