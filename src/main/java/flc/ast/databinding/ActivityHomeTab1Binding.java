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
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBgImg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshMore;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * Callers pass seven views with lltitle fourth; swapping two parameters of the same type still
     * compiles but leaves a field pointing at the wrong view.
     */
    public ActivityHomeTab1Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivBgImg
        , stark.common.basic.view.container.StkRelativeLayout lltitle
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshMore
        , stark.common.basic.view.container.StkRecycleView rvList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivBgImg = ivBgImg;
        this.refreshMore = refreshMore;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
