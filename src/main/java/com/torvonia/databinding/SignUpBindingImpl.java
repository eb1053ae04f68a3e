/*
 * Maps the sign_up view tree onto SignUpBinding's thirty fields. The static id map gives each
 * widget id a slot from 1 to 30. mapBindings fills a 31-slot array with the root ScrollView at
 * index 0. The private constructor then picks slots out of that array in the parent's parameter
 * order, which is alphabetical rather than slot order. No variables are bound, so the dirty flag
 * only tracks whether the first binding pass has run.
 */
package com.torvonia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.R;
import com.torvonia.utils.ImageViewCircular;
import com.rilixtech.CountryCodePicker;

public class SignUpBindingImpl extends SignUpBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These numbers are the slots the private constructor reads, so renumbering an id here
        // means changing its index there too.
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.guideline8, 2);
        viewsWithIds.put(R.id.iv_profile, 3);
        viewsWithIds.put(R.id.tv_add_photo, 4);
        viewsWithIds.put(R.id.guideline9, 5);
        viewsWithIds.put(R.id.guideline10, 6);
        viewsWithIds.put(R.id.et_user_name, 7);
        viewsWithIds.put(R.id.et_email, 8);
        viewsWithIds.put(R.id.et_password, 9);
        viewsWithIds.put(R.id.et_confirm_password, 10);
        viewsWithIds.put(R.id.ccp, 11);
        viewsWithIds.put(R.id.et_contact, 12);
        viewsWithIds.put(R.id.et_address, 13);
        viewsWithIds.put(R.id.et_plate_number, 14);
        viewsWithIds.put(R.id.ll_seats, 15);
        viewsWithIds.put(R.id.sp_vehicle, 16);
        viewsWithIds.put(R.id.ll_vehicle_image, 17);
        viewsWithIds.put(R.id.ll_camera, 18);
        viewsWithIds.put(R.id.ll_image_show, 19);
        viewsWithIds.put(R.id.iv_first, 20);
        viewsWithIds.put(R.id.iv_first_close, 21);
        viewsWithIds.put(R.id.iv_second, 22);
        viewsWithIds.put(R.id.iv_second_close, 23);
        viewsWithIds.put(R.id.iv_third, 24);
        viewsWithIds.put(R.id.iv_third_close, 25);
        viewsWithIds.put(R.id.cb_terms, 26);
        viewsWithIds.put(R.id.rv_images, 27);
        viewsWithIds.put(R.id.btn_signup, 28);
        viewsWithIds.put(R.id.tv_sign_in, 29);
        viewsWithIds.put(R.id.tv_otp, 30);
    }

    private final ScrollView rootView;
    private long mDirtyFlags = -1L;


    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the root plus thirty mapped ids. The count must exceed the highest slot, which is
        // 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }


    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parameters. For example, btnSignup, the first
        // parameter, is slot 28, and tvSignIn, the last, is slot 29, while tvOtp just before it is
        // slot 30. Each cast must match the widget type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[28], (CheckBox) bindings[26], (CountryCodePicker) bindings[11], (EditText) bindings[13], (EditText) bindings[10], (EditText) bindings[12], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[14], (EditText) bindings[7], (Guideline) bindings[6], (Guideline) bindings[2], (Guideline) bindings[5], (ImageView) bindings[1], (ImageView) bindings[20], (ImageView) bindings[21], (ImageViewCircular) bindings[3], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (RecyclerView) bindings[27], (Spinner) bindings[16], (TextView) bindings[4], (TextView) bindings[30], (TextView) bindings[29]
            );

        // View fields initialization
        rootView = (ScrollView) bindings[0];
        rootView.setTag(null);
        // setRootTag comes after the tag is cleared, which ties the root view to this binding.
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
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, reporting no change, because this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and discards the value. Nothing in this class reads variables.
        return true;
    }
}
