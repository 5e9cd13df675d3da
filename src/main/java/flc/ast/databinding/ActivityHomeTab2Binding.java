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
    public final stark.common.basic.view.container.StkRelativeLayout event1Container;
    @NonNull
    public final ImageView ivHomeTab2Back;
    @NonNull
    public final ImageView ivHomeTab2Sort;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeTab2List;
    @NonNull
    public final TextView tvHomeTab2Title;

    /**
     * ivBack and ivSort share a type, so swapping them still compiles but leaves each field
     * holding the other image.
     */
    public ActivityHomeTab2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivSort
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMore
        , stark.common.basic.view.container.StkRecycleView rvList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = container;
        this.ivHomeTab2Back = ivBack;
        this.ivHomeTab2Sort = ivSort;
        this.refreshLayout = refreshMore;
        this.rvHomeTab2List = rvList;
        this.tvHomeTab2Title = tvTitle;
    }
}
