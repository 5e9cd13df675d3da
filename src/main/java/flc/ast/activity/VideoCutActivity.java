/*
 * Plays the video named in the intent, lets the user choose a time range on a clip track, cuts
 * that range through the shared EpVideoEditor, and opens AddContentActivity with the result.
 * initView reads Path and Length, then setPlay prepares the VideoView, seek bar and Handler, and
 * setCut configures the track with this activity as its ClipVideoListener. The two clip slider
 * callbacks store the range that savevideo later reads. A runnable on the Handler refreshes the
 * time label and seek bar every 500 ms while playing, and startTime and stopTime add and remove
 * it. isSave and resultPath record a finished cut for the two back handlers.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.EditorProvider;
import com.stark.ve.core.EditListener;
import com.stark.ve.core.epeditor.EpVideoEditor;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityVideoCutBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

/**
 * 视频剪辑界面
 */
public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {

    public static VideoCutActivity instance;

    private String videopath;
    /**
     * Read with getLongExtra, so it is 0 when the extra is missing. It serves as the total time in
     * the label and as the track's full range.
     */
    private Long videolength;
    private Handler mHandler;
    /**
     * Sets the label to the current position over the total and moves the seek bar to the
     * position in whole seconds. It then reposts itself, so it keeps running until stopTime removes
     * it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoCutTime.setText(DateUtils.formatElapsedTime(mDataBinding.videoView.getCurrentPosition() / 1000) + "/" + DateUtils.formatElapsedTime(videolength / 1000));
            mDataBinding.sbVideoCutProgress.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);

            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Becomes true only after a cut succeeds, and resultPath then holds the output path.
     */
    private boolean isSave = false;
    private String resultPath = "";
    /**
     * Both stay 0 until a clip slider callback fires, and savevideo treats 0 and 0 as no range
     * chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    @Override
    public int onCreate() {
        instance = this;
        return R.layout.activity_video_cut;
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            // The next button is disabled at once so a second tap cannot start another cut. Every
            // outcome of savevideo turns it back on.
            case R.id.ivVideoCutNext:
                mDataBinding.ivVideoCutNext.setEnabled(false);
                savevideo();
                break;
            // Playback and the ticker are started and stopped together so the label only updates
            // while the video plays.
            case R.id.ivVideoCutPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    /**
     * Wraps the cut output in a RecordBean with its measured duration, two empty strings and
     * false. It also marks the target screen as not in view-only mode and names this screen as the
     * source.
     */
    private void gotoAddContent() {
        Intent intent = new Intent(mContext, AddContentActivity.class);
        intent.putExtra("Bean", new RecordBean(resultPath, MediaUtil.getDuration(resultPath), "", "", false));
        intent.putExtra("IsLook",false);
        intent.putExtra("Flag", "VideoCut");
        startActivity(intent);
    }

    /**
     * The slider values go to cutVideo unchanged. For example, a range of 2000 to 8000 is passed
     * as those two numbers. Each progress callback updates the dialog text, and a success saves
     * the result and moves on to AddContentActivity.
     */
    private void savevideo() {
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            mDataBinding.ivVideoCutNext.setEnabled(true);
            ToastUtils.showShort("请先拖动底部裁剪条，对视频先进行裁剪");
        } else {
            ((EpVideoEditor) EditorProvider.editor).cutVideo(videopath, tailorStartTime, tailorEndTime, new EditListener() {
                @Override
                public void onFailed(String errMsg) {
                    dismissDialog();
                    mDataBinding.ivVideoCutNext.setEnabled(true);
                    ToastUtils.showShort("视频剪切失败！");
                }

                @Override
                public void onProgress(int percent) {
                    showDialog("正在准备 " + percent + "%");
                }

                @Override
                public void onSuccess(String videoPath) {
                    dismissDialog();
                    mDataBinding.ivVideoCutNext.setEnabled(true);
                    isSave = true;
                    resultPath = videoPath;
                    gotoAddContent();
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Loads the track in clip mode over the whole video, from 0 to videolength, and registers this
     * activity for the slider callbacks.
     */
    private void setCut() {
        mDataBinding.videoCutTrack.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.videoCutTrack.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.videoCutTrack.setVideoData(videopath, videolength, true, 0, videolength, 1);
        mDataBinding.videoCutTrack.setClipVideoListener(this);
    }

    /**
     * mHandler is created here, and startTime and stopTime dereference it, so both depend on
     * setPlay having run first.
     */
    private void setPlay() {
        mHandler = new Handler();
        mDataBinding.tvVideoCutTime.setText("00:00" + "/" + DateUtils.formatElapsedTime(videolength / 1000));
        mDataBinding.sbVideoCutProgress.setMax((int) (videolength / 1000));
        mDataBinding.sbVideoCutProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress is in seconds, seekTo expects milliseconds
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        // When playback ends, the label, seek bar and play icon are reset, the video rewinds, and
        // the ticker stops.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoCutTime.setText("00:00" + "/" + DateUtils.formatElapsedTime(videolength / 1000));
                mDataBinding.sbVideoCutProgress.setProgress(0);
                mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_start);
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
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSave) {
                    FileUtils.delete(resultPath);
                }
                finish();
            }
        });
        mDataBinding.ivVideoCutNext.setOnClickListener(this);
        mDataBinding.ivVideoCutPlay.setOnClickListener(this);
        videopath = getIntent().getStringExtra("Path");
        videolength = getIntent().getLongExtra("Length", 0);
        setPlay();
        setCut();
    }

    /**
     * Removing the runnable stops it from touching views after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * Every resume, including the first display, rewinds the video and starts playback and the
     * ticker.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Behaves the same as the back icon: when a cut was saved, the result file is deleted before
     * the activity finishes.
     */
    @Override
    public void onBackPressed() {

        if (isSave) {
            FileUtils.delete(resultPath);
        }
        finish();
    }

    /**
     * Only the first left and right slider values are kept. The second pair and v are ignored, and
     * the left-slider callback below does the same.
     */
    @Override
    public void clipRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {
        tailorStartTime = FirstLeftSlider;
        tailorEndTime = FirstRightSlider;
    }

    @Override
    public void clipLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {
        tailorStartTime = FirstLeftSlider;
        tailorEndTime = FirstRightSlider;
    }

    /**
     * The crop and split callbacks are empty because setCut puts the track in clip mode, and only
     * the clip callbacks are used.
     */
    @Override
    public void cropFirstLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }

    @Override
    public void cropFirstRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }

    @Override
    public void cropSecondLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }

    @Override
    public void cropSecondRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }

    @Override
    public void splitFirstSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }

    @Override
    public void splitSecondSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider) {

    }
}
