/*
 * Lets the user pick one video on the device and forwards its path and duration to the editing
 * screen chosen by the launching intent's Flag. initData asks for the media permission. When it is
 * granted, getData loads the videos through RxUtil and fills a three-column grid; when it is
 * denied, only the no-permission view is shown. Tapping a cell moves the single selection mark and
 * records that video's path and duration. The next button then opens the target activity, or shows
 * a toast if nothing has been picked yet.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.bean.SelectVideoBean;
import flc.ast.databinding.ActivitySelectBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Set to the newest instance in onCreate and never cleared in this class.
     */
    public static SelectActivity instance;
    /**
     * Stays empty until a cell is tapped. The next button tests it with TextUtils.isEmpty to
     * detect that no video has been chosen.
     */
    private String videoPath = "";
    private SelectVideoAdapter selectVideoAdapter;
    private List<SelectVideoBean> listShow = new ArrayList<>();
    /**
     * Index of the currently marked cell. It starts at 0, so the first tap clears cell 0, which is
     * not marked to begin with.
     */
    private int oldposition = 0;
    /**
     * Duration copied from the chosen SelectMediaEntity and sent as the long extra "Length".
     */
    private long videoLength = 0;
    private String flag;

    @Override
    public int onCreate() {
        instance = this;
        return R.layout.activity_select;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelectVideoNext) {
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("请选择要编辑的视频！");
            } else {
                IfFlag();
            }
        }
    }

    /**
     * Only the four known flags navigate. Any other value, or a missing Flag, leaves the user on
     * this screen.
     */
    private void IfFlag() {
        if ("VideoFilter".equals(flag)) {
            gotoNext(VideoFilterActivity.class);
        } else if ("VideoText".equals(flag)) {
            gotoNext(VideoTextActivity.class);
        } else if ("VideoCut".equals(flag)) {
            gotoNext(VideoCutActivity.class);
        } else if ("VideoSpeed".equals(flag)) {
            gotoNext(VideoSpeedActivity.class);
        }
    }

    /**
     * doBackground loads the media list and emits it, and accept receives that list. Every entry
     * is wrapped as an unselected SelectVideoBean.
     */
    private void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<SelectMediaEntity> list = MediaLoader.loadMedia(mContext, 2);
                emitter.onNext(list);
            }

            @Override
            public void accept(Object obj) {
                List<SelectMediaEntity> data = (List<SelectMediaEntity>) obj;
                if (data.size() > 0) {
                    for (SelectMediaEntity selectMediaEntity : data) {
                        listShow.add(new SelectVideoBean(selectMediaEntity.getPath(), selectMediaEntity.getDuration(), false));
                    }
                }

                // With no videos the grid is hidden and the no-data view is shown instead.
                if (listShow.size() > 0) {
                    selectVideoAdapter.setList(listShow);
                    mDataBinding.rvSelectVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.selectVideoNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelectVideoList.setVisibility(View.GONE);
                    mDataBinding.selectVideoNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Sends the selection under the keys "Path" and "Length", which VideoCutActivity reads in its
     * initView.
     */
    private void gotoNext(Class c) {
        Intent intent = new Intent(mContext, c);
        intent.putExtra("Path", videoPath);
        intent.putExtra("Length", videoLength);
        startActivity(intent);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivSelectVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivSelectVideoNext.setOnClickListener(this);
        flag = getIntent().getStringExtra("Flag");
        mDataBinding.rvSelectVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rvSelectVideoList.setAdapter(selectVideoAdapter);
        selectVideoAdapter.setOnItemClickListener(this);

    }

    /**
     * Clears the mark on the previous cell before setting the new one, so at most one cell is
     * marked. For example, if cell 2 is marked and cell 5 is tapped, 2 is cleared, 5 is marked and
     * oldposition becomes 5. Tapping the marked cell again clears it and then marks it again, so
     * it stays selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectVideoAdapter.getItem(oldposition).selected = false;
        oldposition = position;
        selectVideoAdapter.getItem(position).selected = true;
        videoPath = selectVideoAdapter.getItem(position).path;
        videoLength = selectVideoAdapter.getItem(position).duration;
        selectVideoAdapter.notifyDataSetChanged();
    }

    /**
     * On denial both the grid and the no-data view are hidden, so the no-permission view is the
     * only one visible.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storge_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean rechecked) {
                        mDataBinding.rvSelectVideoList.setVisibility(View.GONE);
                        mDataBinding.selectVideoNoData.setVisibility(View.GONE);
                        mDataBinding.selectVideoNoPermission.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("未给予相关权限!");
                    }

                    @Override
                    public void onGranted() {
                        mDataBinding.selectVideoNoPermission.setVisibility(View.GONE);
                        getData();
                    }
                }).request();
    }
}
