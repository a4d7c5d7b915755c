/*
 * Places a direct phone call to one of five emergency numbers kept in string resources. A tap
 * stores the chosen number in emergencyNumber and calls generateCall. If CALL_PHONE is already
 * granted, the call starts at once; otherwise the permission is requested and
 * onRequestPermissionsResult later dials the stored number, or opens the app's settings page on
 * denial. The number is saved and restored across recreation so the permission answer can still
 * use it. Navigation away always goes home through the presenter.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.presentation.presenter.EmergencyPresenterInterface;
import com.melneto.core.transporte.helper.PermissionHelper;

public class EmergencyActivity extends AppCompatActivity implements EmergencyViewInterface {

    private EmergencyPresenterInterface presenter;
    /**
     * This field is shared between the tap handlers and the permission callback. It is null until
     * a button is tapped or a saved state restores it.
     */
    private String emergencyNumber;

    private void configureDependencies() {
        presenter = DependencyResolver.getEmergencyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The number is restored before the views are set up. If the bundle lacks the key, the
        // field stays null.
        if (savedInstanceState != null) {
            emergencyNumber = savedInstanceState.getString("emergencyNumber");
        }
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_emergency);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        configureDependencies();
        initView();
    }

    /**
     * Keeps the tapped number when the screen is rebuilt (the phone turned) under the permission
     * prompt, whose answer reaches the rebuilt screen.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("emergencyNumber", emergencyNumber);
    }

    @Override
    public void initView() {
        // All five buttons follow the same pattern; only the string resource they read differs.
        findViewById(R.id.emergency_phone_1).setOnClickListener(v -> {
            emergencyNumber = this.getString(R.string.emergency_phone_number_1);
            generateCall();
        });

        findViewById(R.id.emergency_phone_2).setOnClickListener(v -> {
            emergencyNumber = this.getString(R.string.emergency_phone_number_2);
            generateCall();
        });

        findViewById(R.id.emergency_phone_3).setOnClickListener(v -> {
            emergencyNumber = this.getString(R.string.emergency_phone_number_3);
            generateCall();
        });

        findViewById(R.id.emergency_phone_4).setOnClickListener(v -> {
            emergencyNumber = this.getString(R.string.emergency_phone_number_4);
            generateCall();
        });

        findViewById(R.id.emergency_phone_5).setOnClickListener(v -> {
            emergencyNumber = this.getString(R.string.emergency_phone_number_5);
            generateCall();
        });
    }

    private void generateCall() {
        // Permission is checked again on every tap, because it can be revoked while the app is
        // running.
        if (ContextCompat.checkSelfPermission(EmergencyActivity.this.getActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            //Pedir permiso
            PermissionHelper.requestPermissionPhone(EmergencyActivity.this.getActivity());
        } else {
            // ACTION_CALL dials immediately without the dialer's confirmation step, which is why
            // CALL_PHONE must be held.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + emergencyNumber)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.goToHome();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Stop SMI SDK after Activity onPause event
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //Start SMI SDK after Activity onResume event
            SmiSdk.startSponsoredData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code used for the phone call permission
        if (requestCode == 10004) {
            // An empty results array, which comes from an interrupted request, counts as a denial
            // and leads to the settings page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The number used here is the one stored when the button was tapped, or restored
                // after the screen was rebuilt.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + emergencyNumber)));
            } else {
                // On denial this app's settings page opens, where the permission can be granted.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
