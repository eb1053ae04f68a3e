/*
 * Binds R.layout.offer_accepted, whose root is a ScrollView, and supplies 44 id-tagged views, from
 * ll_profile to ad_view, to the OfferAcceptedBinding superclass. mapBindings fills one array from
 * the inflated tree using the static id table, and the private constructor casts each slot to the
 * type the superclass expects. There are no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
package com.torvonia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvonia.R;

/**
 * Concrete binding for R.layout.offer_accepted. It has no variables or expressions, so its only state is the
 * pending-bind flag.
 */
public class OfferAcceptedBindingImpl extends OfferAcceptedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the table's order, 1 to 44, with 0 left for the root; inserting an id in
        // the middle shifts every later slot, and the constructor casts must be renumbered to
        // match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profile, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tv_offer, 5);
        sViewsWithIds.put(R.id.layoutCall, 6);
        sViewsWithIds.put(R.id.tv_mobile_number, 7);
        sViewsWithIds.put(R.id.ll_track, 8);
        sViewsWithIds.put(R.id.btn_track, 9);
        sViewsWithIds.put(R.id.btn_message, 10);
        sViewsWithIds.put(R.id.btn_message_user, 11);
        sViewsWithIds.put(R.id.ll_vehicle_type, 12);
        sViewsWithIds.put(R.id.tv_vehicle_type, 13);
        sViewsWithIds.put(R.id.cv_address, 14);
        sViewsWithIds.put(R.id.tv_pickup_location, 15);
        sViewsWithIds.put(R.id.tv_drop_off_location, 16);
        sViewsWithIds.put(R.id.iv_minus, 17);
        sViewsWithIds.put(R.id.tv_person, 18);
        sViewsWithIds.put(R.id.iv_plus, 19);
        sViewsWithIds.put(R.id.iv_fragile, 20);
        sViewsWithIds.put(R.id.iv_assembly, 21);
        sViewsWithIds.put(R.id.et_note, 22);
        sViewsWithIds.put(R.id.ll_image_capture, 23);
        sViewsWithIds.put(R.id.ll_camera, 24);
        sViewsWithIds.put(R.id.rv_images, 25);
        sViewsWithIds.put(R.id.ll_image_show, 26);
        sViewsWithIds.put(R.id.iv_first, 27);
        sViewsWithIds.put(R.id.iv_first_close, 28);
        sViewsWithIds.put(R.id.iv_second, 29);
        sViewsWithIds.put(R.id.iv_second_close, 30);
        sViewsWithIds.put(R.id.iv_third, 31);
        sViewsWithIds.put(R.id.iv_third_close, 32);
        sViewsWithIds.put(R.id.ll_offer_quotes, 33);
        sViewsWithIds.put(R.id.et_offer_quotes, 34);
        sViewsWithIds.put(R.id.tv_review_text, 35);
        sViewsWithIds.put(R.id.et_review_delivery, 36);
        sViewsWithIds.put(R.id.tv_rate_text, 37);
        sViewsWithIds.put(R.id.ll_rate, 38);
        sViewsWithIds.put(R.id.rb_driver, 39);
        sViewsWithIds.put(R.id.tv_rate, 40);
        sViewsWithIds.put(R.id.btn_barcode, 41);
        sViewsWithIds.put(R.id.btn_offer_accepted, 42);
        sViewsWithIds.put(R.id.btn_delivery, 43);
        sViewsWithIds.put(R.id.ad_view, 44);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1; only zero means no pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public OfferAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root plus 44 ids, which is the size of the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private OfferAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 44 (ad_view) comes
        // first and slot 13 (tv_vehicle_type) last. The cast at slot 2 requires iv_profile to be
        // an ImageViewCircular in the layout, not a plain ImageView.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[44]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.torvonia.utils.ImageViewCircular) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RatingBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The root here is a ScrollView, so this cast must change if the layout's root type does.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and posts a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing it, since the layout defines
            // none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the superclass was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and touches no views, since the layout has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
