/*
 * Shows one category of online resources in a refreshable list and lets the user toggle
 * favourites. Flag picks the title and background, and HashId picks the tag. getData requests the
 * tag's list through StkApi. When page is 1 the result replaces the adapter list, otherwise it is
 * appended, and isCollection then marks items whose ids appear in the stored favourites. The
 * refresh callbacks set page before calling getData. Icon taps flip selected and add the item to,
 * or remove it from, the stored list that CollectionActivity also reads.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.ActivityHomeTab1Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

public class HomeTab1Activity extends BaseAc<ActivityHomeTab1Binding> {
    /**
     * 1 makes the next result replace the list; any higher value makes it append.
     */
    private int page = 1;
    /**
     * Appended to the request URL path to pick the tag.
     */
    private String hashid;
    /**
     * Passed to the refresh layout after each pull.
     */
    private int refreshTime = 200;
    private List<StkResourceBean> listAdd = new ArrayList<>();

    private HomeTabAdapter tabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_tab1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivHomeTab1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String flag = getIntent().getStringExtra("Flag");
        hashid = getIntent().getStringExtra("HashId");
        // An unrecognised flag leaves the layout's default title and background.
        if ("Thriller".equals(flag)) {
            mDataBinding.tvHomeTab1Title.setText("惊悚");
            mDataBinding.ivHomeTab1Bg.setImageResource(R.drawable.iv_thriller_bg);
        } else if ("Love".equals(flag)) {
            mDataBinding.tvHomeTab1Title.setText("爱情");
            mDataBinding.ivHomeTab1Bg.setImageResource(R.drawable.iv_love_bg);
        } else if ("Struggle".equals(flag)) {
            mDataBinding.tvHomeTab1Title.setText("励志");
            mDataBinding.ivHomeTab1Bg.setImageResource(R.drawable.iv_struggle_bg);
        } else if ("Suspense".equals(flag)) {
            mDataBinding.tvHomeTab1Title.setText("悬疑");
            mDataBinding.ivHomeTab1Bg.setImageResource(R.drawable.iv_suspense_bg);
        }

        mDataBinding.rvHomeTab1List.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tabAdapter = new HomeTabAdapter();
        mDataBinding.rvHomeTab1List.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        tabAdapter.addChildClickViewIds(R.id.llHomeTabItem, R.id.ivHomeTabItemCollection);
        tabAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void initData() {
        //加载网络数据
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载更多
                // page is changed before the request because the result callback reads page when
                // it arrives to choose append or replace.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                // Resetting to 1 makes the next result replace the whole list.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        StkApi.getTagResourceList(null, ("https://bit.starkos.cn/resource/getTagResourceList/" + hashid), StkApi.createParamMap(page, 6), new stark.common.base.ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> object) {
                // A failed, null or empty result leaves the current list untouched.
                if (success && object != null && object.size() > 0) {
                    if (page == 1) {
                        tabAdapter.setList(object);
                    } else {
                        tabAdapter.addData(object);
                    }
                    // Only the newly received items are marked; rows from earlier loads keep their
                    // flags.
                    isCollection(object);
                }
            }
        });
    }


    private void isCollection(List<StkResourceBean> object) {
        //判断网络拉取到的数据里面，是否已经被收藏
        List<StkResourceBean> collection = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (collection != null && collection.size() > 0) {
            //本地保存的收藏
            for (StkResourceBean data : collection) {
                //从网络拉取到的数据更新收藏
                for (StkResourceBean listData : object) {
                    // Ids are compared as strings, matching the "" + getId() form used when
                    // deleting. Each stored favourite is checked against every received item.
                    if (String.valueOf(data.getId()).equals(String.valueOf(listData.getId()))) {
                        listData.setSelected(true);
                    }
                }
            }
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * listAdd is cleared each time, so it holds only the new item. That item is appended to the
     * stored list, or written alone when nothing is stored. There is no duplicate check here; the
     * click handler calls this only for items not yet selected.
     */
    private void addCollection(StkResourceBean addData) {
        listAdd.clear();
        List<StkResourceBean> list2 = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        listAdd.add(addData);
        if (list2 != null && list2.size() > 0) {
            list2.addAll(listAdd);
            SPUtil.putObject(mContext, list2, new TypeToken<List<StkResourceBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listAdd, new TypeToken<List<StkResourceBean>>() {
            }.getType());
        }
    }


    /**
     * Drops every stored entry whose id, as a string, equals deleteData, then writes the list
     * back.
     */
    private void deleteCollection(String deleteData) {
        // 删除数据
        List<StkResourceBean> list2 = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (list2 != null && list2.size() > 0) {
            for (int i = list2.size() - 1; i >= 0; i--) {
                if (deleteData.equals("" + list2.get(i).getId())) {
                    //移除本地保存的(根据id)资源数据
                    list2.remove(i);
                }
            }
        }
        SPUtil.putObject(mContext, list2, new TypeToken<List<StkResourceBean>>() {
        }.getType());
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.llHomeTabItem:
                BaseWebviewActivity.open(mContext, tabAdapter.getItem(position).getRead_url(), tabAdapter.getItem(position).getName());
                break;
            case R.id.ivHomeTabItemCollection:
                // The in-memory flag is flipped before storage is updated, and
                // notifyDataSetChanged then redraws the icon from that flag.
                if (tabAdapter.getItem(position).isSelected()) {
                    tabAdapter.getItem(position).setSelected(false);
                    deleteCollection("" + tabAdapter.getItem(position).getId());
                } else {
                    tabAdapter.getItem(position).setSelected(true);
                    addCollection(tabAdapter.getItem(position));
                }
                tabAdapter.notifyDataSetChanged();
                break;
        }
    }


}
