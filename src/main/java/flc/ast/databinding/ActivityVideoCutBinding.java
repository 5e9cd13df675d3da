/*
 * Holds final references to the video cut screen's views: a ScrollClipVideoTrackView, a container,
 * back, play and save images, a seek bar, a time text and a VideoView. The constructor stores each
 * one after the parent binding gets the root and the local field count; a subclass supplies them
 * in parameter order.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    @NonNull
    public final ScrollClipVideoTrackView videoCutTrack;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout event1Container;
    @NonNull
    public final ImageView ivVideoCutBack;
    @NonNull
    public final ImageView ivVideoCutPlay;
    @NonNull
    public final ImageView ivVideoCutNext;
    @NonNull
    public final SeekBar sbVideoCutProgress;
    @NonNull
    public final TextView tvVideoCutTime;
    @NonNull
    public final VideoView videoView;

    /**
     * trackView comes first, ahead of container; the three ImageView parameters in a row mean a
     * misordered caller still compiles but swaps back, play and save.
     */
    public ActivityVideoCutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ScrollClipVideoTrackView trackView
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivPlay
        , ImageView ivSave
        , SeekBar seekBar
        , TextView tvTime
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCutTrack = trackView;
        this.event1Container = container;
        this.ivVideoCutBack = ivBack;
        this.ivVideoCutPlay = ivPlay;
        this.ivVideoCutNext = ivSave;
        this.sbVideoCutProgress = seekBar;
        this.tvVideoCutTime = tvTime;
        this.videoView = videoView;
    }
}
