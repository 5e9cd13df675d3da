/*
 * Binds ActivityVideoTextBinding's layout: the ids map to slots 1 to 12, mapBindings fills the
 * slots with the root at slot 0, and the views go to ActivityVideoTextBinding in its parameter
 * order. Nothing is bound, so mDirtyFlags only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuwu.abiufg.R;

@SuppressWarnings("unchecked")
public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding  {

    /**
     * Gives each of the twelve view ids a slot from 1 to 12. Slot 0 belongs to the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoTextBack, 1);
        sViewsWithIds.put(R.id.ivVideoTextNext, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.vvVideoText, 4);
        sViewsWithIds.put(R.id.rlVideoTextContainer, 5);
        sViewsWithIds.put(R.id.videoTextSticker, 6);
        sViewsWithIds.put(R.id.ivVideoTextPlay, 7);
        sViewsWithIds.put(R.id.sbVideoText, 8);
        sViewsWithIds.put(R.id.tvVideoTextTime, 9);
        sViewsWithIds.put(R.id.etVideoText, 10);
        sViewsWithIds.put(R.id.ivVideoTextRight, 11);
        sViewsWithIds.put(R.id.rvVideoTextColor, 12);
    }
    // views
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityVideoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus one for the root at slot 0. No included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVideoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass parameter order: 3, 10, 1, 2, 7, 11, 5, 12, 8,
        // 9, 6, 4. For example, etVideoText, second by name, takes slot 10. Each cast must match
        // the view inflated under that id, or ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (sticker.TextStickerView) bindings[6]
            , (android.widget.VideoView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Resets the root view's plain tag to null after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending rebind while the flag is nonzero, reading it under the lock shared
        // with every write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is kept; every id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist here, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flag is all this does.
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
