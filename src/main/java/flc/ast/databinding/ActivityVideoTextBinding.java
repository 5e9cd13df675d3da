/*
 * Holds the text screen's views: the video, the text layer over it, the text input with its
 * colours, and the title row.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import sticker.TextStickerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Screen code gets the text screen's views through these public final fields. Each is assigned
 * once in the constructor, and the binding holds nothing else.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final EditText etVideoText;
    @NonNull
    public final ImageView ivVideoTextBack;
    @NonNull
    public final ImageView ivVideoTextNext;
    @NonNull
    public final ImageView ivVideoTextPlay;
    @NonNull
    public final ImageView ivVideoTextRight;
    /**
     * A plain RelativeLayout, unlike the shared container field, which is a StkRelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlVideoTextContainer;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvVideoTextColor;
    @NonNull
    public final SeekBar sbVideoText;
    @NonNull
    public final TextView tvVideoTextTime;
    /**
     * Typed as TextStickerView, so the Impl's cast for its slot must yield that type.
     */
    @NonNull
    public final TextStickerView videoTextSticker;
    @NonNull
    public final VideoView vvVideoText;

    /**
     * ActivityVideoTextBindingImpl passes the views by position, in alphabetical order of the
     * field names. The four ImageView parameters (Back, Next, Play, Right) share a type. A swap
     * among them that is not matched by the Impl's casts would compile and put the wrong button in
     * a field.
     */
    public ActivityVideoTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , EditText etVideoText
        , ImageView ivVideoTextBack
        , ImageView ivVideoTextNext
        , ImageView ivVideoTextPlay
        , ImageView ivVideoTextRight
        , RelativeLayout rlVideoTextContainer
        , stark.common.basic.view.container.StkRecycleView rvVideoTextColor
        , SeekBar sbVideoText
        , TextView tvVideoTextTime
        , TextStickerView videoTextSticker
        , VideoView vvVideoText
    ) {
        // The superclass receives the component, root and field count before the twelve fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etVideoText = etVideoText;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivVideoTextNext = ivVideoTextNext;
        this.ivVideoTextPlay = ivVideoTextPlay;
        this.ivVideoTextRight = ivVideoTextRight;
        this.rlVideoTextContainer = rlVideoTextContainer;
        this.rvVideoTextColor = rvVideoTextColor;
        this.sbVideoText = sbVideoText;
        this.tvVideoTextTime = tvVideoTextTime;
        this.videoTextSticker = videoTextSticker;
        this.vvVideoText = vvVideoText;
    }
}
