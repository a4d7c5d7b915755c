/*
 * Lets the user pick a radius in meters on a seek bar capped at 1500 and save it. initView reads
 * the saved value from the presenter, shows it on the bar and label, and then tracks each move in
 * the radio field. The value goes back to the presenter only when the confirm dialog is accepted,
 * after which the screen navigates back. The up button, the home menu item and the back key all
 * route through presenter.goToBack. The sponsored-data SDK is started on resume and stopped on
 * pause.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.presentation.presenter.AppConfigurationPresenterInterface;
import com.melneto.core.transporte.helper.DialogHelper;

public class AppConfigurationActivity extends AppCompatActivity implements AppConfigurationViewInterface {

    private AppConfigurationPresenterInterface presenter;
    /**
     * Holds the slider's current value. onCreate resets it to 0, initView replaces it with the
     * saved value, and only the save dialog persists it.
     */
    private int radio;

    private void configureDependencies() {
        presenter = DependencyResolver.getAppConfigurationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radio = 0;
        setContentView(R.layout.activity_app_configuration);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The presenter has to exist before initView runs, because initView reads the saved radius
        // from it straight away.
        configureDependencies();
        initView();
    }

    @Override
    public void initView() {
        // SeekBar clamps progress to its max. Since the listener is attached after setProgress, a
        // saved value above 1500 stays in radio until the user moves the bar.
        radio = presenter.getRadio();
        TextView tv_radio_actual = findViewById(R.id.tv_radio_value);
        // The meters resource is a format string that takes the int, so a radius of 300 fills that
        // template with 300.
        tv_radio_actual.setText(String.format(getString(R.string.meters),radio));

        AppCompatSeekBar sb_radio = findViewById(R.id.sb_radio);

        int maxlimit = 1500;

        sb_radio.setMax(maxlimit);
        sb_radio.setProgress(radio);
        // Each move rewrites both the label and radio. Nothing is stored until the save dialog is
        // confirmed.
        sb_radio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_radio_actual.setText(String.format(getString(R.string.meters),progress));
                radio = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Saving happens only on agree; cancel leaves the stored radius as it was and keeps the
        // screen open.
        findViewById(R.id.opt_save_config).setOnClickListener(v -> DialogHelper.showTwoButtonDialog(getActivity(),
                getString(R.string.save_change),
                getString(R.string.save_change_question),
                getString(R.string.option_agree), (dialog, which) -> {
                    presenter.saveRadio(radio);
                    presenter.goToBack();
                }, getString(R.string.option_cancel)));

        //WALK
        TextView tv_distance_walk = findViewById(R.id.tv_distance_walk);
        // This label shows the same cap used as the bar's max, rendered as "1500 m".
        tv_distance_walk.setText(String.format("%s m", maxlimit));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.goToBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToBack();
        return super.onSupportNavigateUp();
    }

    /**
     * Back is routed through the presenter's navigation. super is not called, and false is
     * returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack();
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
        // Any exception from starting the SDK is swallowed, so the screen still resumes.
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
