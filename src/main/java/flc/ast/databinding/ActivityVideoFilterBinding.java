/*
 * Holds the filter screen's views: the video with its controls, the filter choices and the title
 * row.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Gives screen code the filter screen's views through public final fields. Each field is set once
 * in the constructor, and the binding keeps no state beyond these references.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoFilterBack;
    @NonNull
    public final ImageView ivVideoFilterNext;
    @NonNull
    public final ImageView ivVideoFilterPlay;
    @NonNull
    public final SeekBar sbVideoFilter;
    @NonNull
    public final TextView tvVideoFilterGray;
    @NonNull
    public final TextView tvVideoFilterNone;
    @NonNull
    public final TextView tvVideoFilterTime;
    @NonNull
    public final TextView tvVideoFilterVintage;
    @NonNull
    public final TextView tvVideoFilterWarm;
    @NonNull
    public final VideoView vvVideoFilter;

    /**
     * Views arrive by position from ActivityVideoFilterBindingImpl, in alphabetical order of the
     * field names. The five TextView parameters share a type. If they were reordered here without
     * matching the Impl's casts, the code would still compile but each text field would get the
     * wrong view.
     */
    public ActivityVideoFilterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivVideoFilterBack
        , ImageView ivVideoFilterNext
        , ImageView ivVideoFilterPlay
        , SeekBar sbVideoFilter
        , TextView tvVideoFilterGray
        , TextView tvVideoFilterNone
        , TextView tvVideoFilterTime
        , TextView tvVideoFilterVintage
        , TextView tvVideoFilterWarm
        , VideoView vvVideoFilter
    ) {
        // Java requires the superclass call first, so the fields are filled only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivVideoFilterBack = ivVideoFilterBack;
        this.ivVideoFilterNext = ivVideoFilterNext;
        this.ivVideoFilterPlay = ivVideoFilterPlay;
        this.sbVideoFilter = sbVideoFilter;
        this.tvVideoFilterGray = tvVideoFilterGray;
        this.tvVideoFilterNone = tvVideoFilterNone;
        this.tvVideoFilterTime = tvVideoFilterTime;
        this.tvVideoFilterVintage = tvVideoFilterVintage;
        this.tvVideoFilterWarm = tvVideoFilterWarm;
        this.vvVideoFilter = vvVideoFilter;
    }
}
