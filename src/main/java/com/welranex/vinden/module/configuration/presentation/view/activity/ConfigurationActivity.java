/*
 * A menu screen with two entries that the presenter routes to account configuration or app
 * configuration. The up button, the home menu item and the back key all send the user home through
 * the presenter. The theme is applied before the layout is inflated, and the sponsored-data SDK is
 * started and stopped with the resume and pause lifecycle.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.presentation.presenter.ConfigurationPresenterInterface;

public class ConfigurationActivity extends AppCompatActivity implements ConfigurationViewInterface {

    private ConfigurationPresenterInterface presenter;

    private void configureDependencies() {
        presenter = DependencyResolver.getConfigurationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to come before setContentView so the layout is inflated with this theme.
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_configuration);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // initView wires click listeners that call the presenter, so it is resolved first.
        configureDependencies();
        initView();
    }

    @Override
    public void initView() {
        // Each option only forwards to the presenter, which decides where navigation goes.
        findViewById(R.id.opt_config_account).setOnClickListener(v -> presenter.goToAccountConfiguration());
        findViewById(R.id.opt_config_application).setOnClickListener(v -> presenter.goToAppConfiguration());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home menu item is consumed here, returning true, and goes home rather than up.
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
        // The back key also goes home. super is not called, and false is returned for every key.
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
        // Any exception from starting the SDK is ignored, so a failure there does not block the
        // screen.
        try {
            //Start SMI SDK after Activity onResume event
            SmiSdk.startSponsoredData();
        } catch (Exception e) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
