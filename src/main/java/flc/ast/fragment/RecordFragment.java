/*
 * Lists stored records in reverse of their stored order and opens one in view mode on tap.
 * onResume calls getData, which reads the RecordBean list from SPUtil, gives it to the adapter
 * built in initView, and toggles between the list and the empty view.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.wuwu.abiufg.R;

import flc.ast.activity.AddContentActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentRecordBinding;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    private RecordAdapter recordAdapter;
    
    /**
     * Loads the saved records and switches between the list and the empty view.
     */
    private void getData() {
        List<RecordBean> list = SPUtil.getObject(mContext, new TypeToken<List<RecordBean>>() {}.getType());
        if (list != null && list.size() > 0) {
            // Reversing puts the last stored record on top, and the first stored record becomes
            // the last element, which is marked first; stored [A, B, C] shows as [C, B, A] with
            // A.first true.
            Collections.reverse(list);
            list.get(list.size() - 1).first = true;
            recordAdapter.setList(list);

            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.recordEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.recordEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // The fragment itself is the item click listener; taps arrive in onItemClickCallback.
        recordAdapter.setOnItemClickListener(this);
    }

    /**
     * Opens the selected record in view mode.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the list getData last gave the adapter.
        Intent intent = new Intent(mContext, AddContentActivity.class);
        intent.putExtra("Bean", recordAdapter.getItem(position));
        intent.putExtra("IsLook",true);
        intent.putExtra("Flag","");
        startActivity(intent);
    }

    /**
     * Loading happens in onResume instead, so the list is read again each time the fragment
     * resumes, including after AddContentActivity closes.
     */
    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
