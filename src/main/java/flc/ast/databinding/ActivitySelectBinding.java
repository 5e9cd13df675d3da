/*
 * Holds the video selection screen's views, in the order ActivitySelectBindingImpl passes them.
 */
package flc.ast.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Gives screen code direct access to the selection screen's views through public final fields.
 * Each is set once in the constructor, and the binding holds no other state.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout event1Container;
    @NonNull
    public final ImageView ivSelectVideoBack;
    @NonNull
    public final ImageView ivSelectVideoNext;
    @NonNull
    public final ImageView selectVideoNoData;
    @NonNull
    public final ImageView selectVideoNoPermission;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSelectVideoList;

    /**
     * The Impl subclass passes the views by position, and its casts must follow this order. The
     * four ImageView parameters share a type, so swapping any two of them still compiles but puts
     * the wrong view in a field.
     */
    public ActivitySelectBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout event1Container
        , ImageView ivSelectVideoBack
        , ImageView ivSelectVideoNext
        , ImageView selectVideoNoData
        , ImageView selectVideoNoPermission
        , stark.common.basic.view.container.StkRecycleView rvSelectVideoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivSelectVideoBack = ivSelectVideoBack;
        this.ivSelectVideoNext = ivSelectVideoNext;
        this.selectVideoNoData = selectVideoNoData;
        this.selectVideoNoPermission = selectVideoNoPermission;
        this.rvSelectVideoList = rvSelectVideoList;
    }
}
