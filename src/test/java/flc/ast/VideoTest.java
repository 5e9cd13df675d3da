/*
 * Robolectric tests that drive the video screens end to end: picking a video, the cut, text,
 * filter and speed editors, and AddContentActivity saving, showing and deleting records. Each test
 * opens screens with TestSupport.open, taps their views and runs the main looper with idle or
 * waitFor while the editing runs. An editor's output is read through next, which captures the
 * intent handed to AddContentActivity and the RecordBean it carries. Saved records are read back
 * from SPUtil with records(). setUp points the app at the resource server and sets a half-hour
 * time zone, and tearDown undoes the zone.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.wuwu.abiufg.R;

import flc.ast.activity.*;
import flc.ast.bean.RecordBean;

import java.io.File;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ffmpeg.Ffmpeg;
import stark.common.basic.utils.SPUtil;

/** Picking a video, the four editors, and saving the result as a record. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Before
    public void setUp() throws Exception {
        // The server itself starts only on the first call, since its base address is kept in a
        // static field, but stk.api.base is set again for every test.
        server();
        // Lengths are shown as elapsed time: a half-hour offset must not move the minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        // A null zone makes TimeZone go back to the JVM's original default, so the Kolkata zone
        // does not carry over into other test classes.
        TimeZone.setDefault(null);
    }

    static List<RecordBean> records() {
        // The anonymous TypeToken subclass keeps the generic type List<RecordBean>, so that SPUtil
        // can rebuild the stored list.
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<RecordBean>>() { }.getType());
    }

    /** Presses the editor's next button and returns the RecordBean that it hands to AddContentActivity. */
    static RecordBean next(BaseAc<?> editor, int nextId, String flag) throws Exception {
        editor.findViewById(nextId).performClick();
        // A one-element array, because the lambda below may only capture effectively final locals
        // but has to hand the intent back out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // here rather than being asked for again; waitFor keeps the looper running while the edit
        // finishes.
        waitFor(() -> (next[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(AddContentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(flag, next[0].getStringExtra("Flag"));
        // The default of true makes a missing IsLook extra fail this check.
        assertFalse(next[0].getBooleanExtra("IsLook", true));
        RecordBean bean = (RecordBean) next[0].getSerializableExtra("Bean");
        assertTrue(new File(bean.videoPath).exists());
        return bean;
    }

    @Test
    public void selectListsVideosOnceGranted() throws Exception {
        SelectActivity denied = open(SelectActivity.class, "Flag", "VideoCut");
        // Without the media permissions, the screen shows its no-permission image and a toast in
        // place of the list.
        idle();
        assertEquals(View.VISIBLE, denied.findViewById(R.id.ivSelectVideoNoPermission).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.rvSelectVideoList).getVisibility());
        assertEquals("未给予相关权限!", toast());
        toMovies(video(3), "a.mp4");
        toMovies(video(10), "b.mp4");
        // A fresh SelectActivity is opened after the grant rather than reusing the denied one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        SelectActivity select = open(SelectActivity.class, "Flag", "VideoSpeed");
        RecyclerView list = select.findViewById(R.id.rvSelectVideoList);
        // The list fills asynchronously, so the test waits until both copied videos appear.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Pressing next with nothing chosen only gives a toast.
        select.findViewById(R.id.ivSelectVideoNext).performClick();
        assertEquals("请选择要编辑的视频！", toast());
        tapItem(list, 1, 0);
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        String length = ((TextView) item.findViewById(R.id.tvSelectItemLength)).getText().toString();
        select.findViewById(R.id.ivSelectVideoNext).performClick();
        Intent intent = started(select, VideoSpeedActivity.class);
        assertTrue(intent.getStringExtra("Path").endsWith(".mp4"));
        long ms = intent.getLongExtra("Length", 0);
        // Which file lands at position 1 depends on the loader's order, so the expected length
        // follows the chosen path, within 300 ms.
        assertEquals(intent.getStringExtra("Path").endsWith("b.mp4") ? 10000 : 3000, ms, 300);
        // The length is shown as mm:ss of elapsed time. For example, 10000 ms should give "00:10";
        // if it were formatted as a clock time in the +5:30 zone, it would read "30:10" and fail
        // here.
        assertTrue(length, length.startsWith("00:"));
        assertEquals(ms / 1000 % 60, Integer.parseInt(length.substring(3)), 1);
    }

    @Test
    public void cutGivesTheChosenRange() throws Exception {
        VideoCutActivity cut = open(VideoCutActivity.class, "Path", video(10), "Length", 10000L);
        cut.findViewById(R.id.ivVideoCutNext).performClick();
        assertEquals("请先拖动底部裁剪条，对视频先进行裁剪", toast());
        View track = cut.findViewById(R.id.videoCutTrack);
        // The idle lets the track be laid out, so its width is not 0 when the drags compute their
        // positions.
        idle();
        // A press at x 0 is nearer the left handle, so the left handle moves to 20% of the width;
        // the next drag starts at the full width and so moves the right handle to 60%.
        drag(track, 0, track.getWidth() * 0.2f);
        drag(track, track.getWidth(), track.getWidth() * 0.6f);
        RecordBean bean = next(cut, R.id.ivVideoCutNext, "VideoCut");
        // 20% to 60% of 10000 ms gives 2000 to 6000 ms, so the cut is 4000 ms long, within 300.
        assertEquals(4000, bean.videoLength, 300);
        // The length extra is 75000 ms even though the file lasts 10 s; only the bar's range and
        // the seek are checked.
        VideoCutActivity longer = open(VideoCutActivity.class, "Path", video(10), "Length", 75000L);
        seekTo(longer.findViewById(R.id.sbVideoCutProgress), 70);
        assertEquals(70000, ((VideoView) longer.findViewById(R.id.videoViewVideoCut)).getCurrentPosition());
    }

    /** Drags the bar to the second of a 75 s video; the bar counts whole seconds. */
    static void seekTo(SeekBar bar, int second) {
        // The bar counts whole seconds, so 75000 ms gives a max of 75.
        assertEquals(75, bar.getMax());
        bar.setProgress(second);
        // No real touch happens, so the test calls the listener's stop-tracking callback itself;
        // that is where the screen seeks, and 70 s becomes 70000 ms in the player.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // DOWN picks the handle nearest the x given, while MOVE and UP at the target x move that
        // handle; y stays at 10 throughout.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
    }

    static int mark(RecyclerView colors, int position) {
        // The visibility of the tick on a colour item shows whether that colour is the selected
        // one.
        return colors.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivTextColorItemSel).getVisibility();
    }

    @Test
    public void textIsBurnedIntoANewVideo() throws Exception {
        String source = video(3);
        VideoTextActivity text = open(VideoTextActivity.class, "Path", source, "Length", 3000L);
        text.findViewById(R.id.ivVideoTextRight).performClick();
        // Confirming with an empty text gives a toast and does nothing else.
        assertEquals("请输入文字", toast());
        ((EditText) text.findViewById(R.id.etVideoText)).setText("你好");
        RecyclerView colors = text.findViewById(R.id.rvVideoTextColor);
        tapItem(colors, 3, 0);
        // Tapping colour 3 moves the tick away from the first item.
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(mark(colors, 0), mark(colors, 3)));
        text.findViewById(R.id.ivVideoTextRight).performClick();
        // Confirming applies the chosen colour to the text field.
        assertEquals(0xFFED3933, ((EditText) text.findViewById(R.id.etVideoText)).getCurrentTextColor());
        // Robolectric's Bitmap.createBitmap(src) hands back src itself, which view2Bitmap's cache
        // teardown then recycles; a device copies it. A cache kept on is not torn down.
        text.findViewById(R.id.videoTextSticker).setDrawingCacheEnabled(true);
        RecordBean bean = next(text, R.id.ivVideoTextNext, "VideoText");
        // The burned text goes into a new file, and the duration check shows that it still covers
        // the whole 3 s source.
        assertNotEquals(source, bean.videoPath);
        assertEquals(3000, Ffmpeg.durationMs(bean.videoPath), 300);
    }

    @Test
    public void filterGivesAFilteredPicture() throws Exception {
        VideoFilterActivity filter = open(VideoFilterActivity.class, "Path", video(3), "Length", 3000L);
        filter.findViewById(R.id.tvVideoFilterGray).performClick();
        assertTrue(filter.findViewById(R.id.tvVideoFilterGray).isSelected() && !filter.findViewById(R.id.tvVideoFilterNone).isSelected());
        RecordBean bean = next(filter, R.id.ivVideoFilterNext, "VideoFilter");
        assertTrue(grey(bean.videoPath));
        // The source frame must fail the same test, so that the check really tells a filtered
        // picture from a coloured one.
        assertFalse(grey(video(3)));
    }

    /** Whether the first frame has no colour. */
    private static boolean grey(String path) throws Exception {
        // ffmpeg writes the first frame to stdout as raw rgb24, 3 bytes a pixel: 57600 bytes for
        // 160x120.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        for (int i = 0; i < rgb.length; i += 3) {
            // Masking with 255 turns Java's signed bytes into 0 to 255.
            int r = rgb[i] & 255, g = rgb[i + 1] & 255, b = rgb[i + 2] & 255;
            // A pixel counts as coloured when its channels spread by more than 12. For example,
            // (200, 100, 100) spreads by 100 and is coloured, while (128, 130, 125) spreads by 5
            // and is grey.
            if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 12) return false;
        }
        // Empty output, as when ffmpeg fails, counts as not grey.
        return rgb.length > 0;
    }

    @Test
    public void doubleSpeedHalvesTheLength() throws Exception {
        VideoSpeedActivity speed = open(VideoSpeedActivity.class, "Path", video(10), "Length", 10000L);
        speed.findViewById(R.id.tvVideoSpeedDouble).performClick();
        RecordBean bean = next(speed, R.id.ivVideoSpeedNext, "VideoSpeed");
        // At double speed, 10000 ms becomes 5000 ms, within 300.
        assertEquals(5000, bean.videoLength, 300);
        speed.onBackPressed();
        // Leaving the editor with back deletes the output it had made.
        assertFalse(new File(bean.videoPath).exists());
    }

    @Test
    public void addContentSavesAndDeletesTheRecord() throws Exception {
        String path = video(3);
        // The select and cut screens are opened only so the test can check that saving finishes
        // them too.
        SelectActivity select = open(SelectActivity.class, "Flag", "VideoCut");
        VideoCutActivity cut = open(VideoCutActivity.class, "Path", path, "Length", 3000L);
        // The 75000 ms length lets the same 75-second bar check run on this screen.
        AddContentActivity add = open(AddContentActivity.class, "Bean", new RecordBean(path, 75000, "", "", false), "IsLook", false, "Flag", "VideoCut");
        seekTo(add.findViewById(R.id.sbAddContent), 70);
        assertEquals(70000, ((VideoView) add.findViewById(R.id.videoViewAddContent)).getCurrentPosition());
        add.findViewById(R.id.ivAddContentSave).performClick();
        assertEquals("请输入想说的话...", toast());
        // Saving twice with different text must leave one record holding the second text, not two
        // records.
        for (String content : new String[]{"第一次", "第二次"}) {
            ((EditText) add.findViewById(R.id.etAddContentText)).setText(content);
            add.findViewById(R.id.ivAddContentSave).performClick();
        }
        assertEquals(1, records().size());
        assertEquals("第二次", records().get(0).content);
        assertTrue(select.isFinishing() && cut.isFinishing() && add.isFinishing());
        // Saving puts a copy of the video, under its own file name, in the shared Movies folder.
        assertTrue(new File(android.os.Environment.getExternalStoragePublicDirectory("Movies"), "3s.mp4").exists());
        AddContentActivity look = open(AddContentActivity.class, "Bean", records().get(0), "IsLook", true, "Flag", "");
        assertEquals("第二次", ((EditText) look.findViewById(R.id.etAddContentText)).getText().toString());
        look.findViewById(R.id.ivAddContentDelete).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Deleting asks in a dialog first, and its right button confirms.
        dialog.findViewById(R.id.tvDialogRight).performClick();
        assertEquals(0, records().size());
        assertTrue(look.isFinishing());
    }

    @Test
    public void recordsNewestFirstWithTheOldestMarked() throws Exception {
        String path = video(3);
        // The records are stored oldest first, while the list shows them newest first.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), List.of(new RecordBean(path, 3000, "旧的", "01/01", false),
                new RecordBean(path, 3000, "新的", "02/01", false)), new TypeToken<List<RecordBean>>() { }.getType());
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.tvHomeTabRecord).performClick();
        // The idle lays out the list, so view holders exist for the positions read below.
        idle();
        RecyclerView list = home.findViewById(R.id.rvRecord);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新的", ((TextView) newest.findViewById(R.id.tvRecordItemContent)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.vRecordItemLine).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vRecordItemLine).getVisibility());
        tapItem(list, 0, 0);
        Intent intent = started(home, AddContentActivity.class);
        // The default of false makes a missing IsLook extra fail this check.
        assertTrue(intent.getBooleanExtra("IsLook", false));
        // The captured intent is used as it is, so the look screen gets exactly what the list
        // sent.
        AddContentActivity look = org.robolectric.Robolectric.buildActivity(AddContentActivity.class, intent).setup().get();
        assertEquals("新的", ((EditText) look.findViewById(R.id.etAddContentText)).getText().toString());
        assertEquals(View.VISIBLE, look.findViewById(R.id.ivAddContentDelete).getVisibility());
    }
}
