/*
 * Binds FragmentHomeBinding's layout: the ids map to slots 1 to 16, mapBindings fills the slots
 * with the root at slot 0, and the views go to FragmentHomeBinding in its parameter order. Nothing
 * is bound, so mDirtyFlags only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the slots run 1 to 16 and the array size is 17. Adding a view means giving it slot
     * 17 and raising that size.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvHomeCut, 2);
        sViewsWithIds.put(R.id.tvHomeText, 3);
        sViewsWithIds.put(R.id.tvHomeFilter, 4);
        sViewsWithIds.put(R.id.tvHomeSpeed, 5);
        sViewsWithIds.put(R.id.tvHomeThriller, 6);
        sViewsWithIds.put(R.id.tvHomeLove, 7);
        sViewsWithIds.put(R.id.tvHomeStruggle, 8);
        sViewsWithIds.put(R.id.tvHomeSuspense, 9);
        sViewsWithIds.put(R.id.tvHomeHot, 10);
        sViewsWithIds.put(R.id.tvHomeLike, 11);
        sViewsWithIds.put(R.id.tvHomeSelect, 12);
        sViewsWithIds.put(R.id.tvHomeUpdate, 13);
        sViewsWithIds.put(R.id.tvHomeCollection, 14);
        sViewsWithIds.put(R.id.rvHomeSelect, 15);
        sViewsWithIds.put(R.id.rvHomeUpdate, 16);
    }
    // views
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and puts every view whose id is in sViewsWithIds into
     * its slot. The null argument means the layout has no included layouts.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by the numbers in sViewsWithIds. For example, tvHomeCollection
        // was put at 14, so bindings[14] goes fourth, matching FragmentHomeBinding's fourth view
        // parameter. If a view's class in the layout changes, the matching cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[15]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the tag the data binding layout left on the root view. setRootTag then records
        // this binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. executeBindings will then only clear the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables and no observed fields, one bit is enough to mean "rebind
                // pending".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes mDirtyFlags, since
            // mDirtyFlags starts as all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
