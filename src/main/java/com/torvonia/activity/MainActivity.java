/*
 * Sets up a toolbar with a custom title view, a drawer whose header shows the session user's name
 * and photo, and one fragment container. Customers ("1") start on BookingHome and see the
 * book-cargo entry; other user types start on the current bookings list. showScreen empties the
 * back stack before replacing the container, so each drawer choice starts a fresh stack. Fragments
 * switch the toolbar icon between menu and back through createMenuButton and createBackButton.
 * Logout calls the server, clears the session and returns to WelcomeActivity.
 */
package com.torvonia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.torvonia.R;
import com.torvonia.api.APIClient;
import com.torvonia.dto.OtherDTO;
import com.torvonia.fragments.BookingHome;
import com.torvonia.fragments.BookingList;
import com.torvonia.fragments.Profile;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.Utilities;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts every screen of a logged-in user in container_main, under a toolbar and a drawer.
 */
public class MainActivity extends AppCompatActivity implements AppConstants, NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private TextView tvTitle;
    private TextView tvName;
    private ImageViewCircular ivProfile;
    private AppSession appSession;
    private Utilities utilities;
    /**
     * When true, the toolbar's home icon goes back instead of opening the drawer; createBackButton
     * sets it and createMenuButton clears it.
     */
    private boolean backButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appSession = new AppSession(this);
        utilities = Utilities.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle = findViewById(R.id.toolbar_title);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        tvName = header.findViewById(R.id.tv_name);
        ivProfile = header.findViewById(R.id.iv_profile);
        setProfile();
        // A null user type makes "1".equals return false without throwing, so it is treated like a
        // driver.
        boolean customer = "1".equals(appSession.getUserType());
        navigationView.getMenu().findItem(R.id.nav_book_cargo).setVisible(customer);
        // On recreation the fragment manager restores the previous fragment, so a first screen is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showScreen(customer ? new BookingHome() : bookingList(false));
        }
    }

    public void setProfile() {
        if (appSession.getUser() == null) {
            return;
        }
        tvName.setText(appSession.getUser().getData().getUsername());
        // The user drawable shows while the picture loads and when loading fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.user).error(R.drawable.user);
        Glide.with(this).load(appSession.getUser().getData().getUserProfilePic()).apply(options).into(ivProfile);
    }

    public void createBackButton(String title) {
        backButton = true;
        tvTitle.setText(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null indicator restores the theme's default up arrow, undoing the menu icon set by
        // createMenuButton.
        getSupportActionBar().setHomeAsUpIndicator(null);
    }

    public void createMenuButton(String title) {
        backButton = false;
        tvTitle.setText(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The menu drawable replaces the up arrow, and with backButton false a tap opens the
        // drawer.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (backButton) {
                onBackPressed();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_book_cargo) {
            showScreen(new BookingHome());
        } else if (item.getItemId() == R.id.nav_bookings || item.getItemId() == R.id.nav_history) {
            // Bookings and history share BookingList and differ only in the "history" flag.
            showScreen(bookingList(item.getItemId() == R.id.nav_history));
        } else if (item.getItemId() == R.id.nav_profile) {
            showScreen(new Profile());
        } else if (item.getItemId() == R.id.nav_logout) {
            callLogout();
        }
        return true;
    }

    /**
     * Wraps the flag in an argument bundle under the "history" key; the drawer passes true only
     * for nav_history, and the start screen passes false.
     */
    private Fragment bookingList(boolean history) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("history", history);
        Fragment fragment = new BookingList();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showScreen(Fragment fragment) {
        // Popping with a null name and INCLUSIVE discards every back-stack entry, so after a
        // drawer choice onBackPressed finds a count of 0 and finishes.
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The replace is not added to the back stack, so the previous drawer screen cannot be
        // reached with back.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();
    }

    /**
     * The fragments ask for permissions through this activity, so their results are handed on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every attached fragment receives the result, so each fragment must check requestCode to
        // ignore requests it did not make.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then pops a pushed fragment, and only finishes when
        // neither applies.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void callLogout() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(this, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        final ProgressDialog mProgressDialog = ProgressDialog.show(this, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        // Reads the user id from the stored session, so a user must be logged in when logout is
        // chosen.
        map.put("user_id", appSession.getUser().getData().getUserId());
        APIClient.getClient().callLogout(map).enqueue(new Callback<OtherDTO>() {
            @Override
            public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Any server response, successful or not, clears the local session and returns to
                // the launcher; only a transport failure keeps the user logged in.
                appSession.clear();
                Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
                // Clearing the task removes MainActivity and its fragments, so back cannot reach
                // logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<OtherDTO> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                utilities.dialogOK(MainActivity.this, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }
}
