/*
 * Shows one tag's resource list from a remote API and lets the user sort it, open an item's read
 * URL in a web view, and mark items as collected. initView reads the hash id and a display flag
 * from the launching intent. initData loads the first batch and connects refresh and load-more to
 * getData through the page counter. listShow is the list that the adapter displays and that the
 * sort button reorders in place. Collected items are one StkResourceBean list stored through
 * SPUtil: isCollection reads it to mark fetched beans, and addCollection and deleteCollection
 * rewrite it when a mark is toggled.
 */
package flc.ast.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.ActivityHomeTab2Binding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

public class HomeTab2Activity extends BaseAc<ActivityHomeTab2Binding> {

    /**
     * Starts at 1. Load-more increments it and refresh resets it to 1. getData asks for this page
     * and uses it to choose between replacing the adapter's contents and appending to them.
     */
    private int page = 1;
    /**
     * Passed to the refresh layout as each refresh or load-more callback ends.
     */
    private int refreshTime = 200;
    private HomeTabAdapter tabAdapter;
    /**
     * Every row shown: getData's callback clears it when page 1 arrives and adds each fetched
     * batch, so a failed or empty answer leaves it as the adapter shows it.
     */
    private List<StkResourceBean> listShow = new ArrayList<>();
    private String hashid;
    /**
     * False means ascending id order and true means descending like count. Each tap of the sort
     * icon flips it.
     */
    private boolean isSort = false;
    /**
     * Scratch list that addCollection clears and reuses to hold the one bean being added.
     */
    private List<StkResourceBean> listAdd = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home_tab2;
    }

    /**
     * List.sort and Comparator.comparing need API 24, hence the annotation. For example, like
     * counts 5, 12 and 3 become 12, 5, 3 in popularity mode, and switching back restores ascending
     * id order.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHomeTab2Sort) {
            if (isSort) {
                isSort = false;
                mDataBinding.ivHomeTab2Sort.setImageResource(R.drawable.iv_default);
                listShow.sort(Comparator.comparing(StkResourceBean::getId));

            } else {
                isSort = true;
                mDataBinding.ivHomeTab2Sort.setImageResource(R.drawable.iv_popularity);
                listShow.sort(Comparator.comparing(StkResourceBean::getLike).reversed());
            }

            tabAdapter.setList(listShow);
        }
    }

    /**
     * On a successful, non-empty response the callback sorts the batch by id, adds it to listShow
     * (emptied first for page 1), and then either replaces the adapter's list (page 1) or appends
     * the batch to it. A failure, a null result or an empty list leaves listShow and the adapter
     * untouched.
     */
    private void getData() {
        // The hash id from the intent is appended to the endpoint path, and the parameter map asks
        // for the current page, 6 resources a page.
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/" + hashid, StkApi.createParamMap(page, 6), new ResultCallback() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                // The unchecked cast of a null object gives a null list, and the condition below
                // guards against that.
                List<StkResourceBean> list = (List<StkResourceBean>) object;
                if (success && list != null && list.size() > 0) {
                    list.sort(Comparator.comparing(StkResourceBean::getId));
                    if (page == 1) {
                        listShow.clear();
                    }
                    listShow.addAll(list);
                    if (page == 1) {
                        tabAdapter.setList(listShow);
                    } else {
                        tabAdapter.addData(list);
                    }
                    // The adapter already holds these same bean instances, so the selected flags
                    // set here show up after isCollection calls notifyDataSetChanged.
                    isCollection(list);
                }
            }
        });
    }

    /**
     * Compares every stored bean with every fetched bean by the string form of their ids and marks
     * each match as selected. If the store is missing or empty, nothing is marked and the adapter
     * is not notified.
     */
    private void isCollection(List<StkResourceBean> list) {
        List<StkResourceBean> listDatas = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (listDatas != null && listDatas.size() > 0) {
            for (StkResourceBean bean : listDatas) {
                for (StkResourceBean stkResourceBean : list) {
                    if (String.valueOf(bean.getId()).equals(String.valueOf(stkResourceBean.getId()))) {
                        stkResourceBean.setSelected(true);
                    }
                }
            }
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The getData callback dereferences tabAdapter, so the adapter created in initView must exist
     * by the time the response arrives.
     */
    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        // onLoadMore advances page, and onRefresh resets page to 1.
        // Both reload through getData and then pass refreshTime to the layout.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivHomeTab2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivHomeTab2Sort.setOnClickListener(this);
        String flag = getIntent().getStringExtra("Flag");
        hashid = getIntent().getStringExtra("HashId");
        if ("Hot".equals(flag)) {
            mDataBinding.tvHomeTab2Title.setText("最热推荐");
        } else if ("Like".equals(flag)) {
            mDataBinding.tvHomeTab2Title.setText("猜你喜欢");
        } else if ("Select".equals(flag)) {
            mDataBinding.tvHomeTab2Title.setText("每日精选");
        } else if ("Update".equals(flag)) {
            mDataBinding.tvHomeTab2Title.setText("最近更新");
        }

        mDataBinding.rvHomeTab2List.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tabAdapter = new HomeTabAdapter();
        mDataBinding.rvHomeTab2List.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        // Clicks on the row container and on the collection icon are both routed to
        // onItemClickCallback, which then checks the clicked view's id.
        tabAdapter.addChildClickViewIds(R.id.llHomeTabItem,R.id.ivHomeTabItemCollection);
        tabAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id==R.id.llHomeTabItem){
            BaseWebviewActivity.open(mContext, tabAdapter.getItem(position).getRead_url(), tabAdapter.getItem(position).getName());

        }else if (id==R.id.ivHomeTabItemCollection){
            if (tabAdapter.getItem(position).isSelected()) {
                tabAdapter.getItem(position).setSelected(false);
                deleteCollection(tabAdapter.getItem(position).getId() + "");
            } else {
                tabAdapter.getItem(position).setSelected(true);
                addCollection(tabAdapter.getItem(position));
            }

            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the stored list and appends the bean. If the store is missing or empty, it writes a
     * new one-item list instead. It does not check for an existing entry with the same id.
     */
    private void addCollection(StkResourceBean bean) {
        listAdd.clear();
        List<StkResourceBean> listDatas = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        listAdd.add(bean);
        if (listDatas != null && listDatas.size() > 0) {
            listDatas.addAll(listAdd);
            SPUtil.putObject(mContext, listDatas, new TypeToken<List<StkResourceBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listAdd, new TypeToken<List<StkResourceBean>>() {
            }.getType());
        }
    }

    /**
     * Matches entries by the string form of their id, then writes the list back even when nothing
     * matched.
     */
    private void deleteCollection(String id) {
        List<StkResourceBean> listDatas = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (listDatas != null && listDatas.size() > 0) {
            for (int i = listDatas.size() - 1; i >= 0; i--) {
                if (id.equals(listDatas.get(i).getId() + "")) {
                    listDatas.remove(i);
                }
            }
        }
        SPUtil.putObject(mContext, listDatas, new TypeToken<List<StkResourceBean>>() {
        }.getType());
    }
}
