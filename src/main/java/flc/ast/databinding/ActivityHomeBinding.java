/*
 * Holds the main screen's views: the fragment area and the three tabs.
 */
package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Screen code reaches the main screen's views through these public final fields instead of looking
 * them up by id. Each field is set once in the constructor and kept for the binding's lifetime.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeFragment;
    @NonNull
    public final TextView tvHomeTabFind;
    @NonNull
    public final TextView tvHomeTabHome;
    @NonNull
    public final TextView tvHomeTabRecord;

    /**
     * ActivityHomeBindingImpl passes the views by position, so this parameter order must match its
     * casts. A reordering that keeps the types lined up still compiles but puts the wrong tab in a
     * field.
     */
    public ActivityHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , FrameLayout flHomeFragment
        , TextView tvHomeTabFind
        , TextView tvHomeTabHome
        , TextView tvHomeTabRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeFragment = flHomeFragment;
        this.tvHomeTabFind = tvHomeTabFind;
        this.tvHomeTabHome = tvHomeTabHome;
        this.tvHomeTabRecord = tvHomeTabRecord;
    }
}
