/*
 * Holds the speed screen's views: the video with its controls, the speed choices and the title row.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Screen code uses these public final fields to reach the speed screen's views. They are set once
 * in the constructor, and nothing else is stored here.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoSpeedBack;
    @NonNull
    public final ImageView ivVideoSpeedNext;
    @NonNull
    public final ImageView ivVideoSpeedPlay;
    @NonNull
    public final SeekBar sbVideoSpeed;
    @NonNull
    public final TextView tvVideoSpeedDouble;
    @NonNull
    public final TextView tvVideoSpeedFast;
    @NonNull
    public final TextView tvVideoSpeedSlow;
    @NonNull
    public final TextView tvVideoSpeedTime;
    @NonNull
    public final VideoView vvVideoSpeed;

    /**
     * ActivityVideoSpeedBindingImpl supplies these by position, in alphabetical order of the field
     * names. The four TextView parameters (Double, Fast, Slow, Time) are all the same type. A
     * reorder that is not mirrored in the Impl's casts would compile and hand each field the wrong
     * view.
     */
    public ActivityVideoSpeedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivVideoSpeedBack
        , ImageView ivVideoSpeedNext
        , ImageView ivVideoSpeedPlay
        , SeekBar sbVideoSpeed
        , TextView tvVideoSpeedDouble
        , TextView tvVideoSpeedFast
        , TextView tvVideoSpeedSlow
        , TextView tvVideoSpeedTime
        , VideoView vvVideoSpeed
    ) {
        // The superclass is set up with the root and counts before any field assignment, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivVideoSpeedBack = ivVideoSpeedBack;
        this.ivVideoSpeedNext = ivVideoSpeedNext;
        this.ivVideoSpeedPlay = ivVideoSpeedPlay;
        this.sbVideoSpeed = sbVideoSpeed;
        this.tvVideoSpeedDouble = tvVideoSpeedDouble;
        this.tvVideoSpeedFast = tvVideoSpeedFast;
        this.tvVideoSpeedSlow = tvVideoSpeedSlow;
        this.tvVideoSpeedTime = tvVideoSpeedTime;
        this.vvVideoSpeed = vvVideoSpeed;
    }
}
