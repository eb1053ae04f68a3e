/*
 * Maps the rv_list view tree onto the typed fields declared by RvListBinding. A static id map
 * gives the RecyclerView slot 1 and the TextView slot 2. The constructor asks mapBindings for
 * three slots, passes slots 1 and 2 to the parent constructor and keeps slot 0 as the root
 * ConstraintLayout. No variables are bound, so the dirty flag only records whether the first
 * binding pass is still to run.
 */
package com.torvonia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.R;

public class RvListBindingImpl extends RvListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices the private constructor reads. Index 0 stays
        // reserved for the root.
        viewsWithIds.put(R.id.rv_booking, 1);
        viewsWithIds.put(R.id.tv_no_record, 2);
    }

    private final ConstraintLayout rootView;
    private long mDirtyFlags = -1L;


    public RvListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two mapped ids. It must be one more than the highest
        // slot in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }


    private RvListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to RecyclerView and bindings[2] to TextView. A slot holding another
        // widget type would fail with ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]
            );

        // View fields initialization
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);

        // Moves the flag from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
