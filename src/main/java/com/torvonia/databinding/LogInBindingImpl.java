/*
 * Concrete binding for log_in: one walk of the view tree collects every view with an id, and the
 * private constructor casts the results and passes them to LogInBinding. The static sViewsWithIds
 * table fixes each view id's slot in the bindings array, with slot 0 kept for the root
 * ConstraintLayout. The layout declares no variables, so the dirty-flag methods only track whether
 * the single pass scheduled after construction has run.
 */
package com.torvonia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvonia.R;

public class LogInBindingImpl extends LogInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 16 with no repeats. For example, R.id.iv_back takes slot 1, so
        // mapBindings puts that ImageView in bindings[1], and the constructor passes it as ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.guideline5, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
        sViewsWithIds.put(R.id.guideline7, 5);
        sViewsWithIds.put(R.id.cl_fb, 6);
        sViewsWithIds.put(R.id.LoginFacebook, 7);
        sViewsWithIds.put(R.id.btnLoginFacebook, 8);
        sViewsWithIds.put(R.id.cl_google, 9);
        sViewsWithIds.put(R.id.btn_google, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.tv_forgot_password, 13);
        sViewsWithIds.put(R.id.btn_sign_in, 14);
        sViewsWithIds.put(R.id.tv_sign_up, 15);
        sViewsWithIds.put(R.id.ad_view, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at the start, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 17 is the 16 mapped slots plus slot 0 for the root; adding an id to the table
        // means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Each cast assumes the view type
        // at that slot; if the layout changes a view's type without this class changing,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library reads to recognise the root, which is already held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can return it later for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which for this layout only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps mDirtyFlags consistent when invalidateAll on one thread meets
                // executeBindings on the UI thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A non-zero value means invalidateAll ran and executeBindings has not yet cleared
                // the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; every id is accepted and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flags is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
