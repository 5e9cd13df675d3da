/*
 * Holds the Find tab's views: the banner, the current resource's name, description and popularity,
 * its collect icon and the two arrows.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.zhouwei.mzbanner.MZBannerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Screen code reaches the Find tab's views through these public final fields. Each is set once in
 * the constructor, and nothing else is stored.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView bannerFind;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final ImageView findNext;
    @NonNull
    public final ImageView findPrevious;
    @NonNull
    public final ImageView ivFindCollection;
    @NonNull
    public final TextView tvFindDesc;
    @NonNull
    public final TextView tvFindName;
    @NonNull
    public final TextView tvFindPopularity;

    /**
     * FragmentFindBindingImpl supplies the views by position, in alphabetical order of the field
     * names. findNext and findPrevious are both ImageViews, and so is ivFindCollection. Reordering
     * them here without matching casts would compile but swap the arrows.
     */
    public FragmentFindBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , MZBannerView bannerFind
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView findNext
        , ImageView findPrevious
        , ImageView ivFindCollection
        , TextView tvFindDesc
        , TextView tvFindName
        , TextView tvFindPopularity
    ) {
        // Java requires the superclass call first, so the eight fields are set only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerFind = bannerFind;
        this.container = container;
        this.findNext = findNext;
        this.findPrevious = findPrevious;
        this.ivFindCollection = ivFindCollection;
        this.tvFindDesc = tvFindDesc;
        this.tvFindName = tvFindName;
        this.tvFindPopularity = tvFindPopularity;
    }
}
