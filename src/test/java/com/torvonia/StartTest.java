/*
 * Drives the login flow through the real screens. Each click's started intent is captured with
 * awaitStarted, and the next activity is built from that same intent so that extras pass between
 * screens. The second test covers the login form's checks and the server's refusal of a wrong
 * password, each shown as an alert dialog, and confirms that no screen opens.
 */
package com.torvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.torvonia.activity.LoginActivity;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.WelcomeActivity;
import com.torvonia.utils.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void customerLogsInReachesTheMainScreenAndLogsOut() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_customer).performClick();
        Intent toLogin = awaitStarted(welcome);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.et_email, "customer@torvonia.test");
        type(login, R.id.et_password, "secret1");
        login.findViewById(R.id.btn_sign_in).performClick();
        Intent toMain = awaitStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Ada Customer", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());

        // performIdentifierAction runs the menu item's handler as a tap in the drawer would.
        // Logout must both open WelcomeActivity and clear the stored user.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Intent back = awaitStarted(main);
        assertEquals(WelcomeActivity.class.getName(), back.getComponent().getClassName());
        assertNull(new AppSession(main).getUser());
    }

    @Test
    public void loginRefusesMissingOrWrongCredentials() {
        // The user type "1" is stored before LoginActivity starts. The unbuilt WelcomeActivity
        // only serves as a Context for AppSession.
        new AppSession(Robolectric.buildActivity(WelcomeActivity.class).get()).setUserType("1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The cases run in the order the form checks them: empty email, malformed email, empty
        // password, then a wrong password. Only the server can reject the last one, so its message
        // is compared as a literal.
        String[][] cases = {
                {"", "x", login.getString(R.string.please_enter_email)},
                {"not-an-email", "x", login.getString(R.string.please_enter_valid_email)},
                {"customer@torvonia.test", "", login.getString(R.string.please_enter_password)},
                {"customer@torvonia.test", "wrong", "Wrong email or password"},
        };
        for (String[] c : cases) {
            type(login, R.id.et_email, c[0]);
            type(login, R.id.et_password, c[1]);
            login.findViewById(R.id.btn_sign_in).performClick();
            assertEquals(c[2], awaitDialog(null));
            // Dismissing and resetting ensures the next iteration's awaitDialog(null) sees only
            // the new dialog, not the previous one that would still be the latest.
            ShadowDialog.getLatestDialog().dismiss();
            ShadowDialog.reset();
        }
        // None of the four attempts may have opened another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
