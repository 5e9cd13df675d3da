/*
 * Holds the Record tab's views: the list of records and the view shown when there are none.
 */
package flc.ast.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Same pattern as FragmentHomeBinding: the three views are final, non-null and set once by
 * position from the generated subclass.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    /**
     * The image for an empty record list; it sits beside rvRecord in the same layout.
     */
    @NonNull
    public final ImageView recordEmpty;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvRecord;

    /**
     * The parameter order (container, recordEmpty, rvRecord) is what the subclass relies on. It
     * differs from the slot order, where rvRecord is 2 and recordEmpty is 3.
     */
    public FragmentRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , ImageView recordEmpty
        , stark.common.basic.view.container.StkRecycleView rvRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recordEmpty = recordEmpty;
        this.rvRecord = rvRecord;
    }
}
