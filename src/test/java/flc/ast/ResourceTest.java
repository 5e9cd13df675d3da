/*
 * Robolectric tests that drive the resource screens against the server started by server() before
 * each test. Helpers read the stored favourites through SPUtil, turn beans into ids, read an
 * ImageView's drawable resource id through its shadow, and poll a list until it holds a given
 * count. The tests cover each list screen's title, paging, refresh and sorting; failed or empty
 * answers; favourite toggling on every screen; the Find banner; and whether the favourite state
 * agrees when moving between screens.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wuwu.abiufg.R;
import com.zhouwei.mzbanner.MZBannerView;

import flc.ast.activity.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

/** The screens of online resources: the two list screens, the favourites and the Find tab. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTest {
    @Before
    public void setUp() throws Exception {
        server();
    }

    /**
     * SPUtil stores favourites keyed by the list type. With nothing stored, getObject gives null
     * and this returns an empty list, so emptiness can be checked against List.of().
     */
    static List<StkResourceBean> favourites() {
        List<StkResourceBean> list = SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<StkResourceBean>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    static List<Integer> favouriteIds() {
        return ids(favourites());
    }

    /**
     * Unchecked cast. Every list screen tested here holds a BaseQuickAdapter of StkResourceBean,
     * so getData and getItem yield beans.
     */
    static BaseQuickAdapter<StkResourceBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<StkResourceBean, ?>) list.getAdapter();
    }

    static List<Integer> ids(List<StkResourceBean> beans) {
        List<Integer> ids = new ArrayList<>();
        for (StkResourceBean bean : beans) ids.add(bean.getId());
        return ids;
    }

    /**
     * The shadow records which resource the drawable was built from. Tests can then compare
     * against R.drawable ids such as iv_collection_on. The view must be an ImageView.
     */
    static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Polls until the count is exactly the one expected. For example, the Like tag yields 5 items
     * and the Hot tag yields 6.
     */
    static RecyclerView loaded(android.app.Activity activity, int listId, int count) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void homeTab1() throws Exception {
        // The extras match what HomeFragment's gotoTab sends for the thriller category.
        HomeTab1Activity activity = open(HomeTab1Activity.class, "Flag", "Thriller", "HashId", "Hq2WkT7cRbd");
        assertEquals("惊悚", ((TextView) activity.findViewById(R.id.tvHomeTab1Title)).getText());
        assertEquals(R.drawable.iv_thriller_bg, icon(activity.findViewById(R.id.ivHomeTab1BgImg)));
        RecyclerView list = loaded(activity, R.id.rvHomeTab1List, 6);
        assertEquals("午夜回声", adapter(list).getItem(0).getName());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshTab1More);
        refresh.autoLoadMore();
        // Waits for any change rather than exactly 8. The assertion then checks the merged pages:
        // six ids from the first page plus 143 and 150 from the second, stepping by 7 from 101.
        waitFor(() -> list.getAdapter().getItemCount() != 6);
        assertEquals(List.of(101, 108, 115, 122, 129, 136, 143, 150), ids(adapter(list).getData()));
        // Lets the refresh layout finish the load before the next autoLoadMore starts.
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The page after the last one is empty and leaves the list as it is.
        refresh.autoLoadMore();
        // An empty page changes nothing that could be polled for, so a fixed pause and idle() let
        // the answer arrive and its callbacks run before the count is checked.
        Thread.sleep(1000);
        idle();
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(8, list.getAdapter().getItemCount());
        // A refresh replaces the merged eight with the first page's six instead of adding to them.
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Position 1 is id 108, "雨夜来信". Its read URL ends in /read/108.html.
        tapItem(list, 1, R.id.llHomeTabItem);
        Intent page = started(activity, BaseWebviewActivity.class);
        assertEquals("雨夜来信", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/read/108.html"));
        // The first tap stores 108 and shows iv_collection_on. The second tap removes it, leaving
        // no favourites and iv_collection_off.
        tapItem(list, 1, R.id.ivHomeTabItemCollection);
        assertEquals(List.of(108), favouriteIds());
        assertEquals(R.drawable.iv_collection_on, icon(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivHomeTabItemCollection)));
        tapItem(list, 1, R.id.ivHomeTabItemCollection);
        assertEquals(List.of(), favouriteIds());
        assertEquals(R.drawable.iv_collection_off, icon(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivHomeTabItemCollection)));
    }

    @Test
    public void homeTab2SortsByIdThenLikes() throws Exception {
        HomeTab2Activity activity = open(HomeTab2Activity.class, "Flag", "Hot", "HashId", "Ht5bNc2sLqm");
        assertEquals("最热推荐", ((TextView) activity.findViewById(R.id.tvHomeTab2Title)).getText());
        RecyclerView list = loaded(activity, R.id.rvHomeTab2List, 6);
        View sort = activity.findViewById(R.id.ivHomeTab2Sort);
        assertOrder(list, true);
        // The first tap switches to likes, descending, and shows iv_popularity. The second returns
        // to ids, ascending, and shows iv_default.
        sort.performClick();
        assertEquals(R.drawable.iv_popularity, icon(sort));
        assertOrder(list, false);
        sort.performClick();
        assertEquals(R.drawable.iv_default, icon(sort));
        assertOrder(list, true);
    }

    @Test
    public void homeTab2SortKeepsTheLoadedPages() throws Exception {
        // The Hot flag with the thriller tag, so both pages load, giving 8 items. Sorting by likes
        // must reorder all eight, not only the first page's six.
        HomeTab2Activity activity = open(HomeTab2Activity.class, "Flag", "Hot", "HashId", "Hq2WkT7cRbd");
        RecyclerView list = loaded(activity, R.id.rvHomeTab2List, 6);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshTab2More)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        activity.findViewById(R.id.ivHomeTab2Sort).performClick();
        assertEquals(List.of(108, 150, 129, 122, 101, 115, 143, 136), ids(adapter(list).getData()));
    }

    /** Ids ascending, or likes descending. */
    private static void assertOrder(RecyclerView list, boolean byId) {
        List<StkResourceBean> items = adapter(list).getData();
        for (int i = 1; i < items.size(); i++) {
            if (byId) assertTrue(items.get(i - 1).getId() < items.get(i).getId());
            else assertTrue(items.get(i - 1).getLike() >= items.get(i).getLike());
        }
    }

    @Test
    public void failedOrEmptyAnswersLeaveTheListAsItWas() throws Exception {
        HomeTab2Activity activity = open(HomeTab2Activity.class, "Flag", "Like", "HashId", "Lk7dFg3hZtw");
        RecyclerView list = loaded(activity, R.id.rvHomeTab2List, 5);
        // Points the API at port 9 so the refresh fails. Neither the refresh nor the sort tap may
        // clear the five items already shown.
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshTab2More)).autoRefresh();
        Thread.sleep(1000);
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        activity.findViewById(R.id.ivHomeTab2Sort).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        server();
        // A tag the server does not know must leave the new screen's list empty after the answer
        // has had time to arrive.
        HomeTab1Activity unknown = open(HomeTab1Activity.class, "Flag", "Love", "HashId", "noSuchTag");
        Thread.sleep(1000);
        idle();
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.rvHomeTab1List)).getAdapter().getItemCount());
    }

    @Test
    public void collection() throws Exception {
        String json = "[{\"id\":101,\"name\":\"午夜回声\",\"read_url\":\"http://127.0.0.1/read/101.html\"}]";
        // Seeds one favourite under the same type that favourites() reads, so CollectionActivity
        // opens with one row.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, new TypeToken<List<StkResourceBean>>() { }.getType()), new TypeToken<List<StkResourceBean>>() { }.getType());
        CollectionActivity activity = open(CollectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvCollectionList);
        assertEquals(1, list.getAdapter().getItemCount());
        tapItem(list, 0, R.id.llHomeTabItem);
        Intent page = started(activity, BaseWebviewActivity.class);
        assertEquals("午夜回声", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1/read/101.html", page.getStringExtra("url"));
        // Removing the only favourite leaves the list empty. The screen then hides the list and
        // shows ivCollectionNoData.
        tapItem(list, 0, R.id.ivHomeTabItemCollection);
        assertEquals(List.of(), favouriteIds());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCollectionNoData).getVisibility());
    }

    @Test
    public void findBanner() throws Exception {
        // Keeps the controller so the test can pause and resume the activity later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tvHomeTabFind).performClick();
        idle();
        TextView name = home.findViewById(R.id.tvFindName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("午夜回声", name.getText().toString());
        assertEquals("一段让人屏住呼吸的故事。", ((TextView) home.findViewById(R.id.tvFindDesc)).getText().toString());
        assertEquals("人气指数：101", ((TextView) home.findViewById(R.id.tvFindPopularity)).getText().toString());
        // On the first banner item the previous arrow is hidden; the name, description and
        // popularity text come from item 101.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.findPrevious).getVisibility());
        ViewPager pager = ((MZBannerView) home.findViewById(R.id.bannerFind)).getViewPager();
        // Name and next-arrow state change as soon as the page is set. The previous arrow appears
        // only once the scroll is stepped along by computeScroll inside waitFor.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertEquals("雨夜来信", name.getText().toString());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.findNext).getVisibility());
        waitFor(() -> {
            pager.computeScroll();
            return home.findViewById(R.id.findPrevious).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.findNext).getVisibility());
        View collect = home.findViewById(R.id.ivFindCollection);
        collect.performClick();
        assertEquals(List.of(108), favouriteIds());
        // Pausing and resuming must keep the favourite mark for 108 on the collect icon.
        controller.pause().resume();
        assertEquals(R.drawable.iv_collection_on, icon(collect));
        collect.performClick();
        assertEquals(List.of(), favouriteIds());
        assertEquals(R.drawable.iv_collection_off, icon(collect));
    }

    @Test
    public void collectionStateAgreesAcrossScreens() throws Exception {
        HomeTab1Activity tab1 = open(HomeTab1Activity.class, "Flag", "Struggle", "HashId", "St4mQe9uJkc");
        // Favourites the item at position 2 of the Struggle list. The Hot list must then mark that
        // same id as selected.
        tapItem(loaded(tab1, R.id.rvHomeTab1List, 5), 2, R.id.ivHomeTabItemCollection);
        HomeTab2Activity tab2 = open(HomeTab2Activity.class, "Flag", "Hot", "HashId", "Ht5bNc2sLqm");
        RecyclerView list2 = loaded(tab2, R.id.rvHomeTab2List, 6);
        int collected = 0;
        // Keeps the id of the last selected bean. Exactly one favourite exists at this point, so
        // it must equal that id.
        for (StkResourceBean bean : adapter(list2).getData()) if (bean.isSelected()) collected = bean.getId();
        assertEquals(favouriteIds().get(0).intValue(), collected);
        CollectionActivity collection = open(CollectionActivity.class);
        // Removing the favourite on the collection screen must clear the mark on Find and in a
        // freshly opened Hot list.
        tapItem(collection.findViewById(R.id.rvCollectionList), 0, R.id.ivHomeTabItemCollection);
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.tvHomeTabFind).performClick();
        idle();
        waitFor(() -> ((TextView) home.findViewById(R.id.tvFindName)).getText().length() > 0);
        assertEquals(R.drawable.iv_collection_off, icon(home.findViewById(R.id.ivFindCollection)));
        tab2 = open(HomeTab2Activity.class, "Flag", "Hot", "HashId", "Ht5bNc2sLqm");
        for (StkResourceBean bean : adapter(loaded(tab2, R.id.rvHomeTab2List, 6)).getData()) assertFalse(bean.isSelected());
    }
}
