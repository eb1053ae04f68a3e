/*
 * Binds the root LinearLayout of R.layout.booking_corgo and passes 19 id-tagged views to the
 * BookingCorgoBinding superclass as fields. mapBindings fills one array from the inflated tree,
 * using the static table to put each id in its slot, and the private constructor casts each slot
 * to its view type. invalidateAll sets the dirty flag and schedules a rebind, and executeBindings
 * just clears it.
 */
package com.torvonia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvonia.R;

/**
 * Concrete binding for R.layout.booking_corgo. It has no variables or expressions, so its only state is the
 * pending-bind flag.
 */
public class BookingCorgoBindingImpl extends BookingCorgoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.cv_location, 4);
        sViewsWithIds.put(R.id.ll_pickup, 5);
        sViewsWithIds.put(R.id.iv_pickup, 6);
        sViewsWithIds.put(R.id.tv_pickup_location, 7);
        sViewsWithIds.put(R.id.iv_pickup_cross, 8);
        sViewsWithIds.put(R.id.ll_drop_off, 9);
        sViewsWithIds.put(R.id.tv_drop_off_location, 10);
        sViewsWithIds.put(R.id.iv_drop_cross, 11);
        sViewsWithIds.put(R.id.mv_map_view, 12);
        sViewsWithIds.put(R.id.iv_pin, 13);
        sViewsWithIds.put(R.id.iv_gps, 14);
        sViewsWithIds.put(R.id.ll_vehicle_type, 15);
        sViewsWithIds.put(R.id.iv_car, 16);
        sViewsWithIds.put(R.id.iv_van, 17);
        sViewsWithIds.put(R.id.iv_truck, 18);
        sViewsWithIds.put(R.id.btn_done, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BookingCorgoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus the 19 mapped ids; adding an id needs a new slot and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BookingCorgoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass constructor's parameters, not by slot
        // number; for example, slot 19 (btn_done) comes second. Each cast must match the view's
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left by inflation; setRootTag then
        // stores this binding on the root so it can be found from the view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
