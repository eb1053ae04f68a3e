/*
 * Maps the terms_condition view tree onto TermsConditionBinding's four fields. The id map assigns
 * slots 1 to 4 in the same order as the parent's parameters. So the constructor passes bindings[1]
 * through bindings[4] straight across and keeps index 0 as the root ConstraintLayout. With no
 * variables to bind, the dirty flag only records whether the first pass has run.
 */
package com.torvonia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvonia.R;

public class TermsConditionBindingImpl extends TermsConditionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot order matches the parent constructor's parameter order, so no reordering is needed
        // there.
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.toolbar_title, 3);
        viewsWithIds.put(R.id.wv_terms, 4);
    }

    private final ConstraintLayout rootView;
    /**
     * Starts at -1. invalidateAll in the constructor then sets it to 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;


    public TermsConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }


    private TermsConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3], (WebView) bindings[4]
            );

        // View fields initialization
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // setRootTag comes after the tag is cleared, which ties the root view to this binding.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the pass does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so this returns true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work a pass does, because no view here takes bound
            // values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and discards the value. Nothing in this class reads variables.
        return true;
    }
}
