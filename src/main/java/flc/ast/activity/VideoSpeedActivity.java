/*
 * Plays the video named in the intent and lets the user pick a speed: 0.5x, 1.5x or 2x. The next
 * button changes the video to the chosen speed through the shared EpVideoEditor into a
 * new file and opens AddContentActivity with it. A runnable on the Handler refreshes the time label
 * and seek bar every 500 ms while playing. isSave and resultPath record a finished edit, whose file
 * the two back handlers delete.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.EditorProvider;
import com.stark.ve.core.EditListener;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

/**
 * 视频变速界面
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Set to the most recently created screen in onCreate().
     */
    public static VideoSpeedActivity instance;

    private String videopath;
    /**
     * Length of the source video in ms, read from the "Length" extra, which defaults to 0.
     */
    private Long videolength;
    private Handler mHandler;
    /**
     * Shows position and length as elapsed time, e.g. 83500 ms becomes 83 s and "01:23", moves the
     * seek bar in whole seconds, then reposts itself every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSpeedTime.setText(DateUtils.formatElapsedTime(mDataBinding.vvVideoSpeed.getCurrentPosition() / 1000) + "/" + DateUtils.formatElapsedTime(videolength / 1000));
            mDataBinding.sbVideoSpeed.setProgress(mDataBinding.vvVideoSpeed.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Set only after a successful edit; onBackPressed then deletes the file at resultPath.
     */
    private boolean isSave = false;
    private String resultPath = "";
    /**
     * The chosen speed, as a factor of the original.
     */
    private float speed = 0.5f;

    @Override
    public int onCreate() {
        // BaseAc calls this before it sets the content view, so instance is set before initView
        // runs.
        instance = this;
        return R.layout.activity_video_speed;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoSpeedNext:
                // The button stays disabled until the edit reports success or failure, so a second
                // tap cannot start another edit.
                mDataBinding.ivVideoSpeedNext.setEnabled(false);
                savevideo();
                break;
            case R.id.ivVideoSpeedPlay:
                if (mDataBinding.vvVideoSpeed.isPlaying()) {
                    mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.iv_start);
                    mDataBinding.vvVideoSpeed.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.vvVideoSpeed.start();
                    startTime();
                }
                break;
            case R.id.tvVideoSpeedSlow:
                setSpeed(view, 0.5f);
                break;
            case R.id.tvVideoSpeedFast:
                setSpeed(view, 1.5f);
                break;
            case R.id.tvVideoSpeedDouble:
                setSpeed(view, 2f);
                break;
        }
    }

    /**
     * Marks the tapped choice and keeps its speed for the next button.
     */
    private void setSpeed(View choice, float speed) {
        this.speed = speed;
        TextView[] choices = {mDataBinding.tvVideoSpeedSlow, mDataBinding.tvVideoSpeedFast, mDataBinding.tvVideoSpeedDouble};
        for (TextView textView : choices) {
            textView.setSelected(textView == choice);
        }
    }

    private void gotoAddContent() {
        Intent intent = new Intent(mContext, AddContentActivity.class);
        // The new record has the edited file, its duration read from that file, empty text and
        // date and first false; "Flag" names the screen it came from.
        intent.putExtra("Bean", new RecordBean(resultPath, MediaUtil.getDuration(resultPath), "", "", false));
        intent.putExtra("IsLook", false);
        intent.putExtra("Flag", "VideoSpeed");
        startActivity(intent);
    }

    private void savevideo() {
        // Changes the source video's speed by the chosen factor; progress updates the one progress
        // dialog, and both success and failure close it and enable the button again.
        EditorProvider.editor.speedVideo(videopath, speed, new EditListener() {
            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                mDataBinding.ivVideoSpeedNext.setEnabled(true);
                ToastUtils.showShort("视频变速失败！");
            }

            @Override
            public void onProgress(int percent) {
                showDialog("正在准备 " + percent + "%");
            }

            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                mDataBinding.ivVideoSpeedNext.setEnabled(true);
                isSave = true;
                // Keeps the path of the new file so the back handler can delete it later.
                resultPath = videoPath;
                gotoAddContent();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void setPlay() {
        // A Handler created here posts to the looper of the thread running initView, so the update
        // runnable touches the views on that thread.
        mHandler = new Handler();
        mDataBinding.tvVideoSpeedTime.setText("00:00" + "/" + DateUtils.formatElapsedTime(videolength / 1000));
        // The seek bar counts whole seconds, e.g. 125000 ms gives a maximum of 125, so its value
        // is multiplied by 1000 when seeking.
        mDataBinding.sbVideoSpeed.setMax((int) (videolength / 1000));
        mDataBinding.sbVideoSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, not on every move.
                mDataBinding.vvVideoSpeed.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.vvVideoSpeed.setVideoPath(videopath);
        // Seeking to 1 ms shows the first frame before playing starts.
        mDataBinding.vvVideoSpeed.seekTo(1);
        mDataBinding.vvVideoSpeed.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end, the label, bar and play icon reset, playback rewinds to the start,
                // and the time updates stop.
                mDataBinding.tvVideoSpeedTime.setText("00:00" + "/" + DateUtils.formatElapsedTime(videolength / 1000));
                mDataBinding.sbVideoSpeed.setProgress(0);
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.iv_start);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivVideoSpeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed so that a finished edit's file is
                // deleted there too.
                onBackPressed();
            }
        });
        mDataBinding.ivVideoSpeedNext.setOnClickListener(this);
        mDataBinding.ivVideoSpeedPlay.setOnClickListener(this);
        mDataBinding.tvVideoSpeedSlow.setOnClickListener(this);
        mDataBinding.tvVideoSpeedFast.setOnClickListener(this);
        mDataBinding.tvVideoSpeedDouble.setOnClickListener(this);
        // "Slow" is marked at start to match the default speed of 0.5.
        mDataBinding.tvVideoSpeedSlow.setSelected(true);
        // The extras are read before setPlay, which needs videolength to set the label and the
        // seek bar maximum.
        videopath = getIntent().getStringExtra("Path");
        videolength = getIntent().getLongExtra("Length", 0);
        setPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so it does not keep reposting after the screen is gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen shows, including the first start and a return from
        // AddContentActivity, playback starts again from the beginning.
        mDataBinding.vvVideoSpeed.seekTo(1);
        mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.vvVideoSpeed.start();
        startTime();
    }

    /**
     * Deletes a finished edit's file before leaving; the back icon comes here too.
     */
    @Override
    public void onBackPressed() {
        if (isSave) {
            FileUtils.delete(resultPath);
        }
        finish();
    }
}
