/*
 * Holds final references to the collection screen's views, a container, a back image, a no-data
 * image and a list, each assigned once in the constructor in the order a subclass passes them,
 * after the parent binding is set up with the root and the local field count.
 */
package flc.ast.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView ivCollectionBack;
    @NonNull
    public final ImageView ivCollectionNoData;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvCollectionList;

    public ActivityCollectionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivNoData
        , stark.common.basic.view.container.StkRecycleView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCollectionBack = ivBack;
        this.ivCollectionNoData = ivNoData;
        this.rvCollectionList = rvList;
    }
}
