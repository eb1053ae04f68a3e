/*
 * Binds the payment form layout. A static table maps each view id to a slot number, and
 * mapBindings fills six slots: the ScrollView root plus the five child views. The private
 * constructor casts the children and hands them to the parent. After that the class only keeps a
 * dirty flag, because binding sets no values.
 */
package com.torvonia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvonia.R;

/**
 * Concrete binding for R.layout.paystack_payment. It has no variables or expressions, so its only state is the
 * pending-bind flag.
 */
public class PaystackPaymentBindingImpl extends PaystackPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers 1 to 5 index the array that mapBindings returns; slot 0 is reserved for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_card_number, 1);
        sViewsWithIds.put(R.id.edit_expiry_month, 2);
        sViewsWithIds.put(R.id.edit_expiry_year, 3);
        sViewsWithIds.put(R.id.edit_cvc, 4);
        sViewsWithIds.put(R.id.button_perform_local_transaction, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public PaystackPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaystackPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in name order, so the slots are picked out of sequence: the
        // button is slot 5, card number 1, CVC 4, expiry month 2 and expiry year 3. These indices
        // must match the table, or the casts and field assignments go to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so a rebind that it requests never finds a view
        // missing.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
