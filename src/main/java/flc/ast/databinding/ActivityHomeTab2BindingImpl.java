/*
 * Binds the second home tab screen: six ids map to slots 1 to 6, mapBindings fills a 7-slot array
 * with the root at slot 0, and the private constructor casts the slots into
 * ActivityHomeTab2Binding's parameter order. With no bound variables, the remaining methods only
 * keep mDirtyFlags, under this object's lock, to say whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

import stark.common.basic.view.container.StkLinearLayout;

@SuppressWarnings("unchecked")
public class ActivityHomeTab2BindingImpl extends ActivityHomeTab2Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeTab2Back, 1);
        sViewsWithIds.put(R.id.tvHomeTab2Title, 2);
        sViewsWithIds.put(R.id.ivHomeTab2Sort, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.refreshTab2More, 5);
        sViewsWithIds.put(R.id.rvHomeTab2List, 6);
    }
    // views
    @NonNull
    private final StkLinearLayout mboundView0;

    public ActivityHomeTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (ivHomeTab2Back) becomes ivBack and bindings[3] (ivHomeTab2Sort) becomes
        // ivSort; slot 2, the title, is passed last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any nonzero flag counts as pending, including the all-ones starting value.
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
        // There is nothing to apply, so the pass only marks the binding clean; hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
