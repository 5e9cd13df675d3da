/*
 * The home tab: the four editing tools, each opening SelectActivity with its Flag; the four
 * categories, opening HomeTab1Activity, and the four lists, opening HomeTab2Activity, each with its
 * Flag and the HashId of its tag; the favourites entry; and a row of daily picks and a list of
 * recent updates, loaded from the Select and Update tags. Tapping a pick or an update opens its
 * page.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuwu.abiufg.R;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeTab1Activity;
import flc.ast.activity.HomeTab2Activity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.HomeSelectAdapter;
import flc.ast.adapter.HomeUpdateAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

/**
 * The base class is typed with FragmentHomeBinding, so mDataBinding exposes the home views
 * directly. Both click paths, onClickCallback and onItemClickCallback, arrive through this class
 * as the listener.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Tag ids sent as the HashId extra and appended to the resource API path. HASH_SELECT and
     * HASH_UPDATE are used twice: by initData for the home lists, and by the Select and Update
     * entries, so both places read the same tag.
     */
    private static final String HASH_THRILLER = "Hq2WkT7cRbd";
    private static final String HASH_LOVE = "Lv8nPz3xYfa";
    private static final String HASH_STRUGGLE = "St4mQe9uJkc";
    private static final String HASH_SUSPENSE = "Sp6rVw1oXge";
    private static final String HASH_HOT = "Ht5bNc2sLqm";
    private static final String HASH_LIKE = "Lk7dFg3hZtw";
    private static final String HASH_SELECT = "Sl9jKa4pWvn";
    private static final String HASH_UPDATE = "Up3eRt8yUio";

    /**
     * Both adapters are created in initView and read in initData. initData therefore depends on
     * initView having run first, or getData would receive null.
     */
    private HomeSelectAdapter selectAdapter;
    private HomeUpdateAdapter updateAdapter;

    @Override
    public int onCreate() {
        // Layout id returned to the base class for inflation, which produces the
        // FragmentHomeBinding.
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // Thirteen entries: four tools, four categories, four lists and the favourites entry. Each
        // one sends clicks to onClickCallback. A new entry must be added both here and as a case
        // in the switch, or its taps do nothing.
        View[] entries = {mDataBinding.tvHomeCut, mDataBinding.tvHomeText, mDataBinding.tvHomeFilter, mDataBinding.tvHomeSpeed,
                mDataBinding.tvHomeThriller, mDataBinding.tvHomeLove, mDataBinding.tvHomeStruggle, mDataBinding.tvHomeSuspense,
                mDataBinding.tvHomeHot, mDataBinding.tvHomeLike, mDataBinding.tvHomeSelect, mDataBinding.tvHomeUpdate,
                mDataBinding.tvHomeCollection};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        // The picks scroll sideways and the updates scroll down. Both use an unreversed
        // LinearLayoutManager.
        mDataBinding.rvHomeSelect.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selectAdapter = new HomeSelectAdapter();
        mDataBinding.rvHomeSelect.setAdapter(selectAdapter);
        // The same onItemClickCallback serves both adapters; it reads the tapped bean from
        // whichever adapter fired.
        selectAdapter.setOnItemClickListener(this);
        mDataBinding.rvHomeUpdate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        updateAdapter = new HomeUpdateAdapter();
        mDataBinding.rvHomeUpdate.setAdapter(updateAdapter);
        updateAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Two independent requests. Either may finish first, and each fills only its own adapter.
        getData(HASH_SELECT, selectAdapter);
        getData(HASH_UPDATE, updateAdapter);
    }

    /**
     * As in HomeTab2Activity: a failed, null or empty result leaves the list as it was.
     */
    private void getData(String hashid, BaseQuickAdapter<StkResourceBean, ?> adapter) {
        // The tag id is appended to the path, so for example HASH_SELECT ends the URL with its
        // 11-character id. The adapter captured here is the one setList replaces when the answer
        // arrives.
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/" + hashid, StkApi.createParamMap(1, 6), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success && list != null && list.size() > 0) {
                    adapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Any view id not listed falls out of the switch and nothing happens.
        switch (view.getId()) {
            case R.id.tvHomeCut:
                gotoSelect("VideoCut");
                break;
            case R.id.tvHomeText:
                gotoSelect("VideoText");
                break;
            case R.id.tvHomeFilter:
                gotoSelect("VideoFilter");
                break;
            case R.id.tvHomeSpeed:
                gotoSelect("VideoSpeed");
                break;
            case R.id.tvHomeThriller:
                // The four categories open HomeTab1Activity, and the four lists below open
                // HomeTab2Activity. Both receive the same two extras from gotoTab.
                gotoTab(HomeTab1Activity.class, "Thriller", HASH_THRILLER);
                break;
            case R.id.tvHomeLove:
                gotoTab(HomeTab1Activity.class, "Love", HASH_LOVE);
                break;
            case R.id.tvHomeStruggle:
                gotoTab(HomeTab1Activity.class, "Struggle", HASH_STRUGGLE);
                break;
            case R.id.tvHomeSuspense:
                gotoTab(HomeTab1Activity.class, "Suspense", HASH_SUSPENSE);
                break;
            case R.id.tvHomeHot:
                gotoTab(HomeTab2Activity.class, "Hot", HASH_HOT);
                break;
            case R.id.tvHomeLike:
                gotoTab(HomeTab2Activity.class, "Like", HASH_LIKE);
                break;
            case R.id.tvHomeSelect:
                gotoTab(HomeTab2Activity.class, "Select", HASH_SELECT);
                break;
            case R.id.tvHomeUpdate:
                gotoTab(HomeTab2Activity.class, "Update", HASH_UPDATE);
                break;
            case R.id.tvHomeCollection:
                // Opens favourites with no extras; that screen takes its list from stored
                // favourites.
                startActivity(new Intent(mContext, CollectionActivity.class));
                break;
        }
    }

    /**
     * The tools carry only the Flag, e.g. "VideoCut" for the cut tool. SelectActivity gets no
     * HashId.
     */
    private void gotoSelect(String flag) {
        Intent intent = new Intent(mContext, SelectActivity.class);
        intent.putExtra("Flag", flag);
        startActivity(intent);
    }

    /**
     * c is the target activity class. The keys "Flag" and "HashId" must match what
     * HomeTab1Activity and HomeTab2Activity read.
     */
    private void gotoTab(Class<?> c, String flag, String hashid) {
        Intent intent = new Intent(mContext, c);
        intent.putExtra("Flag", flag);
        intent.putExtra("HashId", hashid);
        startActivity(intent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because both adapters are typed with StkResourceBean. position comes from
        // the adapter that reported the click.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        // Opens the bean's read_url in the web view with the bean's name as title. StartTest reads
        // these back as the "url" and "title" extras.
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
