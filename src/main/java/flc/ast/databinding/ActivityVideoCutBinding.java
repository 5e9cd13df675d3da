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
    public final ScrollClipVideoTrackView trackView;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTime;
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
        this.trackView = trackView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSave = ivSave;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}
