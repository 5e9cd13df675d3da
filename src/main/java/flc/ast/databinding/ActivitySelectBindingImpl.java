/*
 * Binds the video selection screen: six ids map to slots 1 to 6, mapBindings fills a 7-slot array
 * with the root at slot 0, and the private constructor casts and hands the views to
 * ActivitySelectBinding in that class's parameter order. The screen has no bound variables, so the
 * rest only keeps mDirtyFlags, guarded by this object's lock, to report whether a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

import stark.common.basic.view.container.StkLinearLayout;

@SuppressWarnings("unchecked")
public class ActivitySelectBindingImpl extends ActivitySelectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectVideoBack, 1);
        sViewsWithIds.put(R.id.ivSelectVideoNext, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvSelectVideoList, 4);
        sViewsWithIds.put(R.id.ivSelectVideoNoData, 5);
        sViewsWithIds.put(R.id.ivSelectVideoNoPermission, 6);
    }
    // views
    @NonNull
    private final StkLinearLayout mboundView0;

    public ActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root plus the six ids; adding an id to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as container (3), back (1), next (2), no-data (5), no-permission (6),
        // then list (4).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
