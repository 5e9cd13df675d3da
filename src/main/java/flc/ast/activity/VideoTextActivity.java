/*
 * Lets the user type text, color it, place it over a playing video, and then draw it permanently
 * into a new video file. initView reads the video path and length from the intent, sizes the
 * sticker layer to the video view, sets up playback and the seek bar, and builds the color list.
 * onResume starts playback and a 500 ms ticker that copies the playback position into the time
 * label and the seek bar. The next button captures the sticker layer as a PNG on a background
 * thread, and EpEditor draws that PNG over the whole frame. On success the output path goes into
 * resultPath, isSave is set, and AddContentActivity opens; leaving afterwards deletes that file.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuwu.abiufg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityVideoTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Assigned in onCreate, so it always points at the most recently created instance.
     */
    public static VideoTextActivity instance;
    private Handler mHandler;
    /**
     * Set only in onPrepared and 0 until then; savevideo uses them as the draw size of the overlay
     * PNG.
     */
    private int videoWidth, videoHeight;
    private String videopath;
    /**
     * Length in milliseconds from the "Length" extra, 0 if the extra is absent; the seek bar max
     * is this divided by 1000.
     */
    private Long videolength;
    private TextColorAdapter colorAdapter;
    /**
     * Index into listColor of the entry marked selected; its default of 0 matches the first
     * palette entry, which is created as selected.
     */
    private int selectposition;
    private List<ColorItem> listColor = new ArrayList<>();

    boolean isSave = false;
    String resultPath = "";

    /**
     * Called from initData, and relies on colorAdapter already existing because setList is called
     * on it here.
     */
    private void getTextData() {
        listColor.add(new ColorItem("#010101", true));
        listColor.add(new ColorItem("#FFFFFF", false));
        listColor.add(new ColorItem("#E0269E", false));
        listColor.add(new ColorItem("#ED3933", false));
        listColor.add(new ColorItem("#3D94FF", false));
        listColor.add(new ColorItem("#696969", false));
        listColor.add(new ColorItem("#F88B30", false));
        listColor.add(new ColorItem("#43AF58", false));
        listColor.add(new ColorItem("#87D13B", false));
        listColor.add(new ColorItem("#C6C6C6", false));
        listColor.add(new ColorItem("#52CED1", false));
        listColor.add(new ColorItem("#467219", false));
        colorAdapter.setList(listColor);
    }

    /**
     * Reads resultPath, so it must run only after onSuccess has stored the saved file path; "Flag"
     * tells the next screen which editor opened it.
     */
    final void gotoAddContent(){
        Intent intent = new Intent(mContext, AddContentActivity.class);
        intent.putExtra("Bean", new RecordBean(resultPath,videolength,"","",false));
        intent.putExtra("IsLook",false);
        intent.putExtra("Flag","VideoText");
        startActivity(intent);
    }

    private void savevideo() {
        RxUtil.create(new RxUtil.Callback() {
            // Written in doBackground and read in accept, so the PNG path carries from the worker
            // step to the result step.
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Render the text sticker layer into a PNG file
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.videoTextSticker);
                imagePath = FileUtil.generateFilePath("/image", ".png");
                // A failed save gives false, so accept skips the video edit and only re-enables the
                // next button.
                boolean result = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);

                // Exactly one boolean is emitted, and accept casts it back.
                emitter.onNext(result);
            }

            @Override
            public void accept(Object o) {
                boolean isSuccess = (boolean) o;
                // Undoes the disable done in onClickCallback, whether or not the PNG was written.
                mDataBinding.ivVideoTextNext.setEnabled(true);
                if (isSuccess) {

                    // The overlay starts at 0,0 and is stretched to the full video size. Because
                    // the sticker view matches the on-screen video view, text keeps its relative
                    // position in the frame. For example, text at the view's center lands at the
                    // frame's center.
                    EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    epDraw.setRotate(0);
                    String savePath = FileUtil.generateFilePath("/videoEdit", ".mp4");
                    EpVideo epVideo = new EpVideo(videopath);
                    epVideo.addDraw(epDraw);
                    // The edit runs asynchronously. Only success changes state; on failure a toast
                    // tells so, resultPath stays empty and isSave stays false.
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(savePath), new EpEditor.OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            // resultPath must be set before gotoAddContent, because that method
                            // builds its RecordBean from it.
                            resultPath = savePath;
                            isSave = true;
                            gotoAddContent();
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.showShort("视频加字失败！");
                        }

                        @Override
                        public void onProgress(float v) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Must run after videolength is read, because the label and the seek bar max are derived from
     * it.
     */
    private void setPlay() {
        mHandler = new Handler();
        mDataBinding.tvVideoTextTime.setText("00:00/" + DateUtils.formatElapsedTime(videolength / 1000));
        // Seek bar works in whole seconds
        mDataBinding.sbVideoText.setMax((int) (videolength / 1000));
        mDataBinding.sbVideoText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds and VideoView seeks in milliseconds, so progress 12
                // becomes seekTo(12000).
                mDataBinding.vvVideoText.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.vvVideoText.setVideoPath(videopath);
        // Seeking to 1 ms shows the first frame instead of a blank view before playback starts.
        mDataBinding.vvVideoText.seekTo(1);
        mDataBinding.vvVideoText.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion, resets the label, seek bar and play icon to their start state,
                // rewinds, and stops the ticker so it no longer reports the end position.
                mDataBinding.tvVideoTextTime.setText("00:00/" + DateUtils.formatElapsedTime(videolength / 1000));
                mDataBinding.sbVideoText.setProgress(0);
                mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_start);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
    }

    /**
     * Registers the prepared listener before setPlay calls setVideoPath, so the video size is
     * captured when preparation completes.
     */
    private void setSticker() {
        mDataBinding.vvVideoText.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });
        // Keep the sticker area the same size as the video view
        mDataBinding.vvVideoText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The sticker takes the new bounds' size, so width = right -
                // left; left 0 and right 1080 give 1080. The container and the sticker both
                // receive this same LayoutParams object.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.rlVideoTextContainer.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.rlVideoTextContainer.setLayoutParams(layoutParams);
                mDataBinding.videoTextSticker.setLayoutParams(layoutParams);
            }
        });
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Position 65300 ms shows as "01:05" and sets progress 65; the runnable posts itself
            // again every 500 ms until stopTime removes it.
            mDataBinding.tvVideoTextTime.setText(DateUtils.formatElapsedTime(mDataBinding.vvVideoText.getCurrentPosition() / 1000) + "/" + DateUtils.formatElapsedTime(videolength / 1000));
            mDataBinding.sbVideoText.setProgress(mDataBinding.vvVideoText.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes any pending tick; called on pause, on completion and in onDestroy.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,  mDataBinding.container);

        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit path as onBackPressed: if a result was saved, the saved file is
                // deleted before finishing.
                if (isSave){
                    FileUtils.delete(resultPath);
                }
                finish();
            }
        });

        // The activity itself is the listener for these buttons; their clicks are handled by view
        // id in onClickCallback.
        mDataBinding.ivVideoTextNext.setOnClickListener(this);
        mDataBinding.ivVideoTextPlay.setOnClickListener(this);
        mDataBinding.ivVideoTextRight.setOnClickListener(this);

        videopath = getIntent().getStringExtra("Path");
        // The default of 0 gives a seek bar max of 0 and a "00:00" total.
        videolength = getIntent().getLongExtra("Length", 0);

        // The order matters: setSticker must precede setPlay for the prepared listener to be in
        // place before loading starts.
        setSticker();
        setPlay();

        mDataBinding.rvVideoTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvVideoTextColor.setAdapter(colorAdapter);
        // Palette taps go to onItemClickCallback.
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting ticker, which would otherwise keep reading the video view after
        // the activity is gone.
        stopTime();
    }

    @Override
    public void onBackPressed() {
        if (isSave){
            FileUtils.delete(resultPath);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the beginning; the stop icon here means playback is running.
        mDataBinding.vvVideoText.seekTo(1);
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.vvVideoText.start();
        startTime();
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public int onCreate() {
        // Returns the layout id rather than inflating it here.
        instance = this;
        return R.layout.activity_video_text;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoTextNext:
                // Disabling the button blocks repeated saves until accept re-enables it. Hiding
                // the help box keeps it out of the captured bitmap. The 300 ms delay gives the
                // view time to redraw without the box before savevideo captures it.
                mDataBinding.ivVideoTextNext.setEnabled(false);
                mDataBinding.videoTextSticker.setShowHelpBox(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savevideo();
                    }
                }, 300);
                break;
            case R.id.ivVideoTextPlay:
                // Toggles between pause and play, keeping the icon and the ticker in step with the
                // player state.
                if (mDataBinding.vvVideoText.isPlaying()) {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_start);
                    mDataBinding.vvVideoText.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.vvVideoText.start();
                    startTime();
                }
                break;
            case R.id.ivVideoTextRight:
                // With empty input, shows a toast and returns before the sticker is changed.
                if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
                    ToastUtils.showShort("请输入文字");
                    return;
                }
                // Color strings are "#RRGGBB" and are parsed at use; the selected color is applied
                // to both the sticker and the input field.
                mDataBinding.videoTextSticker.setTextColor(Color.parseColor(listColor.get(selectposition).color));
                mDataBinding.videoTextSticker.setText(mDataBinding.etVideoText.getText().toString());
                mDataBinding.etVideoText.setTextColor(Color.parseColor(listColor.get(selectposition).color));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the mark, stores the index for later "apply" taps and also recolors the sticker and
        // the input at once.
        colorAdapter.getItem(selectposition).selected = false;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyDataSetChanged();
        selectposition = position;
        mDataBinding.videoTextSticker.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
        mDataBinding.etVideoText.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }
}
