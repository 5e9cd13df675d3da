/*
 * Binds the first home tab screen: seven ids map to slots 1 to 7, mapBindings fills an 8-slot
 * array with the root at slot 0, and the views are cast and handed to ActivityHomeTab1Binding.
 * Unlike the other screens in these bindings, the root is a StkRelativeLayout. No variables are
 * bound, so the binding only tracks a pending rebind through mDirtyFlags, guarded by this object's
 * lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

@SuppressWarnings("unchecked")
public class ActivityHomeTab1BindingImpl extends ActivityHomeTab1Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeTab1BgImg, 1);
        sViewsWithIds.put(R.id.lltitle, 2);
        sViewsWithIds.put(R.id.ivHomeTab1Back, 3);
        sViewsWithIds.put(R.id.tvHomeTab1Title, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.refreshTab1More, 6);
        sViewsWithIds.put(R.id.rvHomeTab1List, 7);
    }
    // views
    @NonNull
    private final stark.common.basic.view.container.StkRelativeLayout mboundView0;

    public ActivityHomeTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids; it has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomeTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (container) goes first and slot 2 (lltitle) fourth, matching the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // This cast must match the root element's type; a different root type throws
        // ClassCastException here.
        this.mboundView0 = (stark.common.basic.view.container.StkRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
