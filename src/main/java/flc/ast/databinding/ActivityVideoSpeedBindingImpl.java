/*
 * Binds ActivityVideoSpeedBinding's layout: the ids map to slots 1 to 10, mapBindings fills the
 * slots with the root at slot 0, and the views go to ActivityVideoSpeedBinding in its parameter
 * order. Nothing is bound, so mDirtyFlags only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

@SuppressWarnings("unchecked")
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding  {

    /**
     * Gives each view id a slot from 1 to 10, leaving slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSpeedBack, 1);
        sViewsWithIds.put(R.id.ivVideoSpeedNext, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.vvVideoSpeed, 4);
        sViewsWithIds.put(R.id.ivVideoSpeedPlay, 5);
        sViewsWithIds.put(R.id.sbVideoSpeed, 6);
        sViewsWithIds.put(R.id.tvVideoSpeedTime, 7);
        sViewsWithIds.put(R.id.tvVideoSpeedSlow, 8);
        sViewsWithIds.put(R.id.tvVideoSpeedFast, 9);
        sViewsWithIds.put(R.id.tvVideoSpeedDouble, 10);
    }
    // views
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityVideoSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the top slot, 10, plus one for the root at slot 0. The null argument
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVideoSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The TextViews come from slots 10, 9, 8
        // and 7, the reverse of their slot order, because tvVideoSpeedDouble sorts first by name
        // but has the highest slot. A cast that does not match the view's real type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.VideoView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the root view's plain tag now that every slot is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Last step of construction. The field initializer's all-ones value is replaced by 1, and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since the binding tracks no variables or fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the flag. The read
        // uses the same lock as the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means no observables are registered, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only effect is resetting the flag; the views are left as screen code set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
