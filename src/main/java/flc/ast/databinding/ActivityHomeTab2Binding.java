/*
 * Holds final references to the second home tab screen's views: container, back and sort images,
 * refresh layout, recycler list and title. Each is assigned once in the constructor after the
 * parent binding receives the root and the local field count, in the order a subclass passes them.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeTab2Binding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshMore;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * ivBack and ivSort share a type, so swapping them still compiles but leaves each field
     * holding the other image.
     */
    public ActivityHomeTab2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivSort
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshMore
        , stark.common.basic.view.container.StkRecycleView rvList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.refreshMore = refreshMore;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
