/*
 * Holds the home tab's views: the editing tools, the categories, the lists, the favourites entry,
 * and the daily picks and updates.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeSelect;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeUpdate;
    @NonNull
    public final TextView tvHomeCollection;
    @NonNull
    public final TextView tvHomeCut;
    @NonNull
    public final TextView tvHomeFilter;
    @NonNull
    public final TextView tvHomeHot;
    @NonNull
    public final TextView tvHomeLike;
    @NonNull
    public final TextView tvHomeLove;
    @NonNull
    public final TextView tvHomeSelect;
    @NonNull
    public final TextView tvHomeSpeed;
    @NonNull
    public final TextView tvHomeStruggle;
    @NonNull
    public final TextView tvHomeSuspense;
    @NonNull
    public final TextView tvHomeText;
    @NonNull
    public final TextView tvHomeThriller;
    @NonNull
    public final TextView tvHomeUpdate;

    /**
     * The generated subclass passes the views by position, in exactly this parameter order.
     * Thirteen parameters share the TextView type, so swapping two of them still compiles but
     * wires the wrong view to a field.
     */
    public FragmentHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , stark.common.basic.view.container.StkRecycleView rvHomeSelect
        , stark.common.basic.view.container.StkRecycleView rvHomeUpdate
        , TextView tvHomeCollection
        , TextView tvHomeCut
        , TextView tvHomeFilter
        , TextView tvHomeHot
        , TextView tvHomeLike
        , TextView tvHomeLove
        , TextView tvHomeSelect
        , TextView tvHomeSpeed
        , TextView tvHomeStruggle
        , TextView tvHomeSuspense
        , TextView tvHomeText
        , TextView tvHomeThriller
        , TextView tvHomeUpdate
    ) {
        // The field count goes to ViewDataBinding before any view is stored.
        // FragmentHomeBindingImpl passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvHomeSelect = rvHomeSelect;
        this.rvHomeUpdate = rvHomeUpdate;
        this.tvHomeCollection = tvHomeCollection;
        this.tvHomeCut = tvHomeCut;
        this.tvHomeFilter = tvHomeFilter;
        this.tvHomeHot = tvHomeHot;
        this.tvHomeLike = tvHomeLike;
        this.tvHomeLove = tvHomeLove;
        this.tvHomeSelect = tvHomeSelect;
        this.tvHomeSpeed = tvHomeSpeed;
        this.tvHomeStruggle = tvHomeStruggle;
        this.tvHomeSuspense = tvHomeSuspense;
        this.tvHomeText = tvHomeText;
        this.tvHomeThriller = tvHomeThriller;
        this.tvHomeUpdate = tvHomeUpdate;
    }
}
