/*
 * Holds final references to a list screen's views: container, back image, background image,
 * refresh layout, recycler list and title. A subclass passes them in constructor order once the
 * parent binding has been given the root and the local field count.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeTab1Binding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivHomeTab1Back;
    @NonNull
    public final ImageView ivHomeTab1Bg;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeTab1List;
    @NonNull
    public final TextView tvHomeTab1Title;

    /**
     * Callers pass seven views with lltitle fourth; swapping two parameters of the same type still
     * compiles but leaves a field pointing at the wrong view.
     */
    public ActivityHomeTab1Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivBgImg
        , stark.common.basic.view.container.StkRelativeLayout lltitle
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMore
        , stark.common.basic.view.container.StkRecycleView rvList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivHomeTab1Back = ivBack;
        this.ivHomeTab1Bg = ivBgImg;
        this.refreshLayout = refreshMore;
        this.rvHomeTab1List = rvList;
        this.tvHomeTab1Title = tvTitle;
    }
}
