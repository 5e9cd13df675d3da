/*
 * Plays back an edited video with a position readout and seek bar, and lets the user attach text
 * to it and save it as a RecordBean in the stored record list, or delete an existing record.
 * initView reads the intent extras first, because initPlay and the delete dialog both depend on
 * videopath and videolength. mHandler and mTaskUpdateTime form a 500 ms polling loop: startTime
 * begins it, and stopTime ends it on pause, on completion and on destroy. Both saving and deleting
 * go through deleteVideo, which first drops any stored record with the same path. A save then
 * appends a fresh record, so it replaces the old one instead of duplicating it.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityAddContentBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.SPUtil;

public class AddContentActivity extends BaseAc<ActivityAddContentBinding> {
    /**
     * Identity key for records: deleteVideo matches stored entries by this path.
     */
    private String videopath;
    /**
     * Names the editing screen that opened this one; saveRecord uses it to pick which screen to
     * finish.
     */
    private String flag;
    private Long videolength;
    /**
     * Filled only by the save click, just before deleteVideo hands over to saveRecord, which reads
     * it.
     */
    private String content;
    private Dialog myDeleteDialog;
    private Handler mHandler;

    /**
     * Re-posts itself every 500 ms, so it keeps running until stopTime removes every pending post
     * of this runnable.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Shows the current position and the total length, both as elapsed time (mm:ss, or
            // h:mm:ss from an hour on) and joined by a slash.
            mDataBinding.tvAddContentTime.setText(DateUtils.formatElapsedTime(mDataBinding.videoView.getCurrentPosition() / 1000) + "/" + DateUtils.formatElapsedTime(videolength / 1000));
            mDataBinding.sbAddContent.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_add_content;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivAddContentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivAddContentSave.setOnClickListener(this);
        mDataBinding.ivAddContentPlay.setOnClickListener(this);
        mDataBinding.ivAddContentDelete.setOnClickListener(this);

        // The Bean extra is required: if it is absent, recordBean is null and reading videoPath
        // throws.
        flag = getIntent().getStringExtra("Flag");
        RecordBean recordBean = (RecordBean) getIntent().getSerializableExtra("Bean");
        videopath = recordBean.videoPath;
        videolength = recordBean.videoLength;

        // IsLook marks an existing record being viewed; only then is the delete button shown and
        // its saved text prefilled.
        boolean look = getIntent().getBooleanExtra("IsLook", false);

        if (look) {
            mDataBinding.ivAddContentDelete.setVisibility(View.VISIBLE);
            mDataBinding.etAddContent.setText(recordBean.content);
        }
        // Must follow the extras above, since setup reads videopath and videolength.
        initPlay();
        deleteDialog();
    }

    @Override
    public void initData() {

    }

    /**
     * Built once and reused by every delete click; its cancel and confirm views route to
     * onClickCallback through this, under the tvDialogCancel and tvDialogRight cases.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogViewTest = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(dialogViewTest);

        Window window = myDeleteDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);

        TextView title = dialogViewTest.findViewById(R.id.tvDialogTitle);
        title.setText("确认删除吗? ");
        TextView cancelDelete = dialogViewTest.findViewById(R.id.tvDialogCancel);
        TextView dialogDelete = dialogViewTest.findViewById(R.id.tvDialogRight);

        cancelDelete.setOnClickListener(this);
        dialogDelete.setOnClickListener(this);
    }

    private void initPlay() {
        mHandler = new Handler();
        mDataBinding.tvAddContentTime.setText("00:00/" + DateUtils.formatElapsedTime(videolength / 1000));
        mDataBinding.sbAddContent.setMax((int) (videolength / 1000));
        mDataBinding.sbAddContent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the user releases the bar, not on every progress change while
            // dragging.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        // At the end, resets the readout, bar and icon to the idle state, rewinds, and stops
        // polling so the readout stops updating.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvAddContentTime.setText("00:00/" + DateUtils.formatElapsedTime(videolength / 1000));
                mDataBinding.sbAddContent.setProgress(0);
                mDataBinding.ivAddContentPlay.setImageResource(R.drawable.iv_start);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddContentPlay:
                // Toggles on the actual playing state; the icon shows iv_stop while playing and
                // iv_start while paused.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivAddContentPlay.setImageResource(R.drawable.iv_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivAddContentPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivAddContentSave:
                // Kept in the field because saveRecord reads it later, after deleteVideo.
                content = mDataBinding.etAddContent.getText().toString();
                // Empty text blocks the save with a toast, and deleteVideo is never reached.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入想说的话...");
                    return;
                }
                deleteVideo(false);
                break;
            case R.id.ivAddContentDelete:
                // Shows the prebuilt dialog; the actual removal happens only through its confirm
                // button.
                myDeleteDialog.show();
                break;
            case R.id.tvDialogCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogRight:
                myDeleteDialog.dismiss();
                deleteVideo(true);
                break;
        }
    }

    /**
     * isDelete false is the save path and true the delete path. Either way, stored records whose
     * videoPath equals this video are removed first, and the list is written back only if
     * something was stored. Then it either saves a new record or just closes.
     */
    private void deleteVideo(boolean isDelete) {
        List<RecordBean> list = SPUtil.getObject(mContext, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (videopath.equals(list.get(i).videoPath)) {
                    list.remove(i);
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<RecordBean>>() {
            }.getType());
        }
        if (!isDelete) {
            saveRecord();
        } else {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending polls so the runnable doesn't keep touching views after the screen is
        // gone.
        stopTime();
    }

    /**
     * Every return to the screen restarts playback from the start, with the playing icon and
     * polling.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivAddContentPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();

    }

    /**
     * Builds one record dated in MM/dd form (March 7 gives "03/07"). It appends the record to the
     * stored list, or writes a one-element list when nothing is stored yet. It then copies the
     * video to public storage, finishes SelectActivity and the editing screen named by flag, and
     * closes itself.
     */
    private void saveRecord() {
        List<RecordBean> list = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("MM/dd");
        String date = format.format(new Date(System.currentTimeMillis()));
        list.add(new RecordBean(videopath, videolength, content, date, false));
        List<RecordBean> list2 = SPUtil.getObject(mContext, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (list2 != null && list2.size() > 0) {
            list2.addAll(list);
            SPUtil.putObject(mContext, list2, new TypeToken<List<RecordBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<RecordBean>>() {
            }.getType());
        }
        FileP2pUtil.copyPrivateVideoToPublic(mContext, videopath);
        ToastUtils.showShort("保存成功! ");
        SelectActivity.instance.finish();
        // An unrecognised or null flag finishes no editing screen, only SelectActivity and this
        // one.
        if ("VideoFilter".equals(flag)) {
            VideoFilterActivity.instance.finish();
        } else if ("VideoText".equals(flag)) {
            VideoTextActivity.instance.finish();
        } else if ("VideoCut".equals(flag)) {
            VideoCutActivity.instance.finish();
        } else if ("VideoSpeed".equals(flag)) {
            VideoSpeedActivity.instance.finish();
        }
        finish();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Safe to call when nothing is posted; removeCallbacks then has no effect.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
