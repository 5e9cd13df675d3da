/*
 * Binds ActivityHomeBinding's layout: the ids map to slots 1 to 4, mapBindings fills the slots
 * with the root at slot 0, and the views go to ActivityHomeBinding in its parameter order. Nothing
 * is bound, so mDirtyFlags only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Gives each view id a slot in the bindings array. Slot 0 is kept for the root, so numbering
     * starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flHomeFragment, 1);
        sViewsWithIds.put(R.id.tvHomeTabHome, 2);
        sViewsWithIds.put(R.id.tvHomeTabFind, 3);
        sViewsWithIds.put(R.id.tvHomeTabRecord, 4);
    }
    // views
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    /**
     * The count 5 is the size of the bindings array: the highest slot, 4, plus one for the root at
     * slot 0. A new view id needs a new slot and a larger count. The null argument means no
     * included layouts are mapped.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order, not slot order. For example, slot 3 fills
     * tvHomeTabFind before slot 2 fills tvHomeTabHome. Each cast assumes the view found under that
     * id has the cast type; any other type throws ClassCastException here.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Resets the root view's plain tag to null once the slots have been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. A new binding
        // therefore ends with the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding dirty, because no variables or fields have
                // bits of their own to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every write to mDirtyFlags. The result is true from construction
        // or invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag is the only effect. The views
     * keep whatever state screen code gives them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
