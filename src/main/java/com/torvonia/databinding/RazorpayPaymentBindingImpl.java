/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, with no variables and no
 * observed fields. The constructor maps the view tree, clears the root's tag, marks the binding
 * dirty and requests a rebind. executeBindings then only clears the dirty flag, so
 * hasPendingBindings reports true until that first pass has run.
 */
package com.torvonia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RazorpayPaymentBindingImpl extends RazorpayPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootView;
    /**
     * Starts at -1, so every bit reads as dirty, until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;


    public RazorpayPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot: with no includes and no id map, index 0 receives only the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }


    private RazorpayPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // View fields initialization
        rootView = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties the root view to this binding
        // instance.
        rootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against executeBindings clearing it on another thread.
            // requestRebind runs after the lock is released.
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
