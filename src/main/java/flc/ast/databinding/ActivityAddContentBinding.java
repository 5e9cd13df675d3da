/*
 * Holds the add-content screen's views, in the order ActivityAddContentBindingImpl passes them.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The generated Impl class builds this holder, and screens reach the layout's views through its
 * fields.
 */
public abstract class ActivityAddContentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so its value stays the same for
     * the life of the binding.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final EditText etAddContent;
    @NonNull
    public final ImageView ivAddContentBack;
    @NonNull
    public final ImageView ivAddContentDelete;
    @NonNull
    public final ImageView ivAddContentPlay;
    @NonNull
    public final ImageView ivAddContentSave;
    @NonNull
    public final SeekBar sbAddContent;
    @NonNull
    public final TextView tvAddContentTime;
    @NonNull
    public final VideoView videoView;

    /**
     * The views arrive in the same order as the fields; the Impl class must pass them in that
     * order, or a view lands in the wrong field.
     */
    public ActivityAddContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , EditText etAddContent
        , ImageView ivAddContentBack
        , ImageView ivAddContentDelete
        , ImageView ivAddContentPlay
        , ImageView ivAddContentSave
        , SeekBar sbAddContent
        , TextView tvAddContentTime
        , VideoView videoView
    ) {
        // The base class gets the component, the root view and the number of local fields before
        // the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etAddContent = etAddContent;
        this.ivAddContentBack = ivAddContentBack;
        this.ivAddContentDelete = ivAddContentDelete;
        this.ivAddContentPlay = ivAddContentPlay;
        this.ivAddContentSave = ivAddContentSave;
        this.sbAddContent = sbAddContent;
        this.tvAddContentTime = tvAddContentTime;
        this.videoView = videoView;
    }
}
