/*
 * Robolectric tests of the launcher and its home tab. Before each test they start the server, open
 * HomeActivity and wait until the update list has items, so later checks see loaded data. One test
 * dumps the view tree to check texts and switches tabs. The other taps each home entry and checks
 * the activity it starts and the extras sent with it.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.wuwu.abiufg.R;

import flc.ast.activity.*;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

/** The start: the launcher with its tabs, and the home tab that opens every other screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server();
        home = open(HomeActivity.class);
        RecyclerView updates = home.findViewById(R.id.rvHomeUpdate);
        // A non-empty update list means initData's answer has arrived. The dump can then contain
        // item titles such as "星河长明".
        waitFor(() -> updates.getAdapter().getItemCount() > 0);
    }

    @Test
    public void start() {
        // The dump writes each view as its id name, class and quoted text. The contains checks
        // below rely on that format.
        String screen = dump(home.getWindow().getDecorView(), "");
        System.out.println(screen);
        assertTrue(screen.contains("tvHomeCut TextView \"视频剪辑\"") && screen.contains("tvHomeThriller TextView \"惊悚\""));
        assertTrue(screen.contains("最热推荐") && screen.contains("我的收藏"));
        assertTrue(screen.contains("tvHomeUpdateItemTitle TextView \"星河长明\""));
        assertTrue(screen.contains("tvHomeSelectItemTitle TextView \"无声的钟\""));
        assertTrue(home.findViewById(R.id.tvHomeTabHome).isSelected());
        home.findViewById(R.id.tvHomeTabFind).performClick();
        idle();
        // The fragment at index 0 is the one the tab switch put in place.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof FindFragment);
        assertTrue(home.findViewById(R.id.tvHomeTabFind).isSelected() && !home.findViewById(R.id.tvHomeTabHome).isSelected());
        home.findViewById(R.id.tvHomeTabRecord).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof RecordFragment);
    }

    @Test
    public void homeTabOpensEveryScreen() {
        int[] tools = {R.id.tvHomeCut, R.id.tvHomeText, R.id.tvHomeFilter, R.id.tvHomeSpeed};
        // Parallel to tools: each id's Flag must match the one HomeFragment passes to gotoSelect.
        String[] toolFlags = {"VideoCut", "VideoText", "VideoFilter", "VideoSpeed"};
        for (int i = 0; i < tools.length; i++) {
            home.findViewById(tools[i]).performClick();
            assertEquals(toolFlags[i], started(home, SelectActivity.class).getStringExtra("Flag"));
        }
        int[] tabs = {R.id.tvHomeThriller, R.id.tvHomeLove, R.id.tvHomeStruggle, R.id.tvHomeSuspense, R.id.tvHomeHot, R.id.tvHomeLike, R.id.tvHomeSelect, R.id.tvHomeUpdate};
        String[] tabFlags = {"Thriller", "Love", "Struggle", "Suspense", "Hot", "Like", "Select", "Update"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // The first four entries are categories for HomeTab1Activity and the rest are lists
            // for HomeTab2Activity. Every HashId must be 11 characters long.
            Intent intent = started(home, i < 4 ? HomeTab1Activity.class : HomeTab2Activity.class);
            assertEquals(tabFlags[i], intent.getStringExtra("Flag"));
            assertEquals(11, intent.getStringExtra("HashId").length());
        }
        home.findViewById(R.id.tvHomeCollection).performClick();
        started(home, CollectionActivity.class);
        // Tapping the first pick must open its page with the pick's name, "无声的钟", and a URL ending
        // in /read/206.html.
        tapItem(home.findViewById(R.id.rvHomeSelect), 0, 0);
        Intent page = started(home, BaseWebviewActivity.class);
        assertEquals("无声的钟", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/read/206.html"));
        // Launching other screens must not replace the home tab's fragment.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }
}
