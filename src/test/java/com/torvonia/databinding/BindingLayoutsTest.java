/*
 * Inflates each listed layout through DataBindingUtil in a plain AppCompatActivity and checks by
 * reflection that the binding class is named after the layout. It also checks that each public
 * View field of the binding holds the very view whose resource id matches the field's name. The
 * two helpers turn snake_case into PascalCase to build class names, and camelCase into snake_case
 * to find ids. A last check binds one layout as an activity's content view.
 */
package com.torvonia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layout resource names; each must have a binding class
     * com.torvonia.databinding.<PascalName>Binding.
     */
    private static final String[] LAYOUTS = {"account_statement", "barcode_scan", "booking_corgo",
            "change_password", "dialog_ratings", "earning", "forgot_password", "log_in", "map_home",
            "offer_accepted", "payout", "paystack_payment", "print_label", "razorpay_payment", "rv_list",
            "settings", "sign_up", "terms_condition", "welcome"};

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEachFieldTheViewOfItsId() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (String layout : LAYOUTS) {
            int layoutId = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            // The inflated object's class is a subclass of the named binding, so its superclass is
            // what is compared, with the layout name as the failure message.
            assertEquals(layout, "com.torvonia.databinding." + pascal(layout) + "Binding",
                    binding.getClass().getSuperclass().getName());
            View root = binding.getRoot();
            // Fields that are not public, or whose type is not a View, are skipped.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                String name = field.getName();
                // The field name is tried first as written (for example layoutCall), then in snake
                // form, so editCardNumber finds edit_card_number.
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                if (id == 0) {
                    id = activity.getResources().getIdentifier(snake(name), "id", activity.getPackageName());
                }
                assertNotEquals(layout + "." + name, 0, id);
                Object view = field.get(binding);
                assertNotNull(layout + "." + name, view);
                // assertSame requires the very view inside this inflated tree, not merely an equal
                // one.
                assertSame(layout + "." + name, root.findViewById(id), view);
            }
        }

        // an activity's content view binds the same way
        PaystackPaymentBinding paystack = DataBindingUtil.setContentView(activity, R.layout.paystack_payment);
        // The generated field must be the view the activity finds by id, and the root must be
        // attached to the activity's window.
        assertSame(activity.findViewById(R.id.edit_card_number), paystack.editCardNumber);
        assertTrue(paystack.getRoot().isAttachedToWindow());
    }

    /**
     * Drops each underscore and upper-cases the letter after it, and the first letter as well:
     * log_in becomes LogIn and booking_corgo becomes BookingCorgo.
     */
    private static String pascal(String snake) {
        StringBuilder out = new StringBuilder();
        boolean up = true;
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                out.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return out.toString();
    }

    private static String snake(String camel) {
        // Puts an underscore before each capital, then lower-cases everything: tvPickupLocation
        // becomes tv_pickup_location.
        return camel.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
