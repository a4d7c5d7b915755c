/*
 * Displays the installed app version and, on a long press, the version record held by the
 * presenter. onCreate sets the theme and toolbar, gets the presenter from DependencyResolver and
 * then builds the view. Every back path calls presenter.goToHome(). SmiSdk sponsored data is
 * started on each resume and stopped on each pause.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.presentation.presenter.AboutPresenterInterface;
import com.melneto.core.transporte.helper.DialogHelper;

import java.util.Objects;

public class AboutActivity extends AppCompatActivity implements AboutViewInterface {
    private AboutPresenterInterface presenter;

    /**
     * This must run before any back event or long press reaches the presenter.
     */
    private void configureDependencies() {
        presenter = DependencyResolver.getAboutPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.AppTheme_Default;
        setTheme(theme);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //show arrow back
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        configureDependencies();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //Back event
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        //back event
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //back event
            presenter.goToHome();
        }
        // Returns false for back as well, after the presenter has been told to go home.
        return false;
    }

    @Override
    public void initView() {
        final TextView tvAppVersion = findViewById(R.id.tv_app_version);
        try {
            // The version name comes from the package manager's entry for this package. A
            // NameNotFoundException is caught and only printed, which leaves the label unchanged.
            String versionName = Objects.requireNonNull(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0)).versionName;
            tvAppVersion.setText(String.format(getString(R.string.version), versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tvAppVersion.setOnLongClickListener(view -> {
            // The version is read on every long press, so the dialog shows the presenter's current
            // number and date. Returning true consumes the press so that no plain click follows
            // it.
            Version version = presenter.getVersion();
            String message = String.format("Número: %s\nFecha: %s", version.getVersion(), version.getDateVersion());
            DialogHelper.showOneButtonDialog(getActivity(), "Versión Registrada", message, getString(R.string.option_agree));
            return true;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Together with the start call in onResume, this keeps sponsored data active only while
        // this screen is in the foreground.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the start call is swallowed so that it cannot stop the screen from
        // resuming.
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception ignored) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
