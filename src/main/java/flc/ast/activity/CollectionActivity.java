/*
 * Lists the favourites stored through SPUtil as StkResourceBean, or shows an empty-state image
 * when there are none. getData reads the stored list and marks every entry selected, so the
 * collection icon shows as collected, then gives it to HomeTabAdapter. Tapping a row opens the
 * item in BaseWebviewActivity. Tapping the icon removes that id from storage and reloads.
 * HomeTab1Activity adds to and removes from the same stored list, matching ids in the same string
 * form.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {

    private HomeTabAdapter tabAdapter;
    private List<StkResourceBean> listAdd = new ArrayList<>();


    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCollectionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvCollectionList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        tabAdapter = new HomeTabAdapter();
        mDataBinding.rvCollectionList.setAdapter(tabAdapter);
        // Both the row and the collection icon are registered as child click targets; the switch
        // in onItemClickCallback tells them apart by view id.
        tabAdapter.setOnItemClickListener(this);
        tabAdapter.addChildClickViewIds(R.id.llHomeTabItem, R.id.ivHomeTabItemCollection);
        tabAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {     //收藏数据列表
        List<StkResourceBean> list = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (StkResourceBean bean : list) {
                // Everything in storage is a favourite, so each one is flagged selected for the
                // icon state.
                bean.setSelected(true);
            }
            tabAdapter.setList(list);
            mDataBinding.rvCollectionList.setVisibility(View.VISIBLE);
            mDataBinding.ivCollectionNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCollectionList.setVisibility(View.GONE);
            mDataBinding.ivCollectionNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ids are compared as strings built with "" + getId(), the same form the click handler passes
     * in. The filtered list is written back, and getData then reloads the view from storage.
     */
    private void deleteCollection(String id) {
        // 删除收藏数据
        List<StkResourceBean> list2 = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (list2 != null && list2.size() > 0) {
            for (int i = list2.size() - 1; i >= 0; i--) {
                if (id.equals("" + list2.get(i).getId())) {
                    list2.remove(i);
                }
            }
        }
        SPUtil.putObject(mContext, list2, new TypeToken<List<StkResourceBean>>() {
        }.getType());

        getData();
        if (list2.size() == 0) {
            mDataBinding.rvCollectionList.setVisibility(View.GONE);
            mDataBinding.ivCollectionNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.llHomeTabItem:
                // Opens the tapped item's web page, passing its read_url and name.
                BaseWebviewActivity.open(mContext, tabAdapter.getItem(position).getRead_url(), tabAdapter.getItem(position).getName());
                break;
            case R.id.ivHomeTabItemCollection:
                deleteCollection("" + tabAdapter.getItem(position).getId());
                // Redraws the rows after removal; the list itself was already replaced by getData.
                tabAdapter.notifyDataSetChanged();
                break;
        }
    }

}
