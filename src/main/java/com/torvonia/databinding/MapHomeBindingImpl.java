/*
 * Concrete binding for map_home: one walk of the view tree collects every view with an id, and the
 * private constructor casts those results and passes them to MapHomeBinding. The static
 * sViewsWithIds table fixes each view id's slot in the bindings array, with slot 0 kept for the
 * root ConstraintLayout. The layout declares no variables, so the dirty-flag methods only track
 * whether the single pass scheduled after construction has run.
 */
package com.torvonia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvonia.R;

public class MapHomeBindingImpl extends MapHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 35 with no repeats. For example, R.id.mv_map_view takes slot 4, so
        // mapBindings puts the MapView in bindings[4], and the private constructor casts it and
        // passes it as mvMapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.mv_map_view, 4);
        sViewsWithIds.put(R.id.cv_pick, 5);
        sViewsWithIds.put(R.id.ll_pick_up, 6);
        sViewsWithIds.put(R.id.tv_pickup_location, 7);
        sViewsWithIds.put(R.id.cv_address, 8);
        sViewsWithIds.put(R.id.iv_pick, 9);
        sViewsWithIds.put(R.id.tv_pick_text, 10);
        sViewsWithIds.put(R.id.tv_pick, 11);
        sViewsWithIds.put(R.id.view_hori, 12);
        sViewsWithIds.put(R.id.iv_drop, 13);
        sViewsWithIds.put(R.id.tv_drop_text, 14);
        sViewsWithIds.put(R.id.tv_drop, 15);
        sViewsWithIds.put(R.id.iv_location, 16);
        sViewsWithIds.put(R.id.barrier_bottom, 17);
        sViewsWithIds.put(R.id.iv_pin, 18);
        sViewsWithIds.put(R.id.btn_nearby, 19);
        sViewsWithIds.put(R.id.cv_bottom, 20);
        sViewsWithIds.put(R.id.iv_bike, 21);
        sViewsWithIds.put(R.id.tv_bike, 22);
        sViewsWithIds.put(R.id.iv_car, 23);
        sViewsWithIds.put(R.id.tv_car, 24);
        sViewsWithIds.put(R.id.iv_truck, 25);
        sViewsWithIds.put(R.id.tv_truck, 26);
        sViewsWithIds.put(R.id.iv_more, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.btn_next, 29);
        sViewsWithIds.put(R.id.space_bottom, 30);
        sViewsWithIds.put(R.id.rl_route, 31);
        sViewsWithIds.put(R.id.tv_time_text, 32);
        sViewsWithIds.put(R.id.tv_time, 33);
        sViewsWithIds.put(R.id.tv_distance_text, 34);
        sViewsWithIds.put(R.id.tv_distance, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at the start, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MapHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 36 is the 35 mapped slots plus slot 0 for the root; adding an id to the table
        // means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MapHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Each cast assumes the view type
        // at that slot; if the layout changes a view's type without this class changing,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[12]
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
        // The lock keeps mDirtyFlags consistent when invalidateAll on one thread meets
        // executeBindings on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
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
