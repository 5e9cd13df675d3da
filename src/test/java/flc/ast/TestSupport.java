package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import resourceserver.ResourceServer;

/** Shared by the tests: the resource server stand-in, test videos, waiting and looking at screens. */
public class TestSupport {
    private static String base;
    private static final Path VIDEOS = Path.of("target/test-videos");

    /** Starts the resource server stand-in once and points StkApi at it. */
    public static void server() throws Exception {
        if (base == null) {
            int port = ResourceServer.start(0, Path.of("stubs/resourceserver/resources.json")).getAddress().getPort();
            base = "http://127.0.0.1:" + port;
        }
        System.setProperty("stk.api.base", base);
    }

    /** A test video of the given seconds, 160x120 with sound, made once by ffmpeg. */
    public static String video(int seconds) throws Exception {
        File file = VIDEOS.resolve(seconds + "s.mp4").toFile();
        if (!file.exists()) {
            Files.createDirectories(VIDEOS);
            Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=10",
                    "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
            assertTrue(p.waitFor() == 0);
        }
        return file.getAbsolutePath();
    }

    /** Copies a test video into the device's shared Movies folder. */
    public static File toMovies(String path, String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File to = new File(dir, name);
        Files.copy(Path.of(path), to.toPath());
        return to;
    }

    /** Runs the main looper until the condition holds (worker threads run meanwhile). */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Starts the screen with the extras, given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> c, Object... extras) {
        return Robolectric.buildActivity(c, intent(c, extras)).setup().get();
    }

    public static Intent intent(Class<?> c, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof String) intent.putExtra((String) extras[i], (String) v);
            else if (v instanceof Long) intent.putExtra((String) extras[i], (long) (Long) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            else intent.putExtra((String) extras[i], (java.io.Serializable) v);
        }
        return intent;
    }

    /** The next activity that the screen started, which must be of class c. */
    public static Intent started(Activity from, Class<?> c) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + c.getSimpleName() + " started", next != null && next.getComponent().getClassName().equals(c.getName()));
        return next;
    }

    /** Taps the item at position, or its child view with childId when not 0. */
    public static void tapItem(RecyclerView list, int position, int childId) {
        idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        idle();
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Each visible view's id, type and text, one a line. */
    public static String dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return "";
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        StringBuilder out = new StringBuilder(indent + id + " " + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + "\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
        }
        return out.toString();
    }
}
