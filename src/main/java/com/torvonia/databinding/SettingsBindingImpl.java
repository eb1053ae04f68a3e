/*
 * Maps the settings view tree onto SettingsBinding's fields. The static id map gives each of six
 * widgets a slot from 1 to 6. mapBindings fills an array of seven with the root LinearLayout at
 * index 0. The constructor then passes slots 6 down to 1 to the parent in its field order. No
 * variables are bound, so the dirty flag only tracks whether the first pass has run.
 */
package com.torvonia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.torvonia.R;

public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots follow this map, not the field order. The parent constructor takes adView first,
        // which is slot 6, and switchNotification last, which is slot 1.
        viewsWithIds.put(R.id.switch_notification, 1);
        viewsWithIds.put(R.id.switch_message, 2);
        viewsWithIds.put(R.id.switch_email, 3);
        viewsWithIds.put(R.id.cv_change_password, 4);
        viewsWithIds.put(R.id.btn_done, 5);
        viewsWithIds.put(R.id.ad_view, 6);
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;


    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }


    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id above. Otherwise a cast to the wrong
        // widget type fails at runtime, or, among the three switches, the wrong switch lands in a
        // field.
        super(bindingComponent, root, 0, (AdView) bindings[6], (Button) bindings[5], (CardView) bindings[4], (Switch) bindings[3], (Switch) bindings[2], (Switch) bindings[1]
            );

        // View fields initialization
        rootView = (LinearLayout) bindings[0];
        // Clears the tag left after mapping before setRootTag ties the root to this binding.
        rootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so scheduling a pass does not hold this binding's
        // monitor.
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
            // With nothing to bind, clearing the flag is all a pass does, and afterwards
            // hasPendingBindings returns false.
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
