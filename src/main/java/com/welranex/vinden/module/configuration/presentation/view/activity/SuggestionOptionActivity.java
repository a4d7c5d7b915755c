/*
 * Shows the suggestion category menu and passes the chosen category code to the presenter.
 * initView runs at the end of onCreate and ties five views to codes 1 bus, 2 infrastructure, 3
 * service, 4 app and 5 other. These are the same codes SuggestionBoxActivity reads from its
 * "suggestionType" extra. Each back path goes to presenter.goToHome, and SmiSdk sponsored data
 * runs only while the screen is resumed.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.presentation.presenter.SuggestionOptionPresenterInterface;

public class SuggestionOptionActivity extends AppCompatActivity implements SuggestionOptionViewInterface {

    private SuggestionOptionPresenterInterface presenter;

    private void configureDependencies() {
        // The presenter is built with this activity as its view.
        presenter = DependencyResolver.getSuggestionOptionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_suggestion_option);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Back Icon
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        configureDependencies();
        initView();
    }

    @Override
    public void initView() {
        // Bus
        findViewById(R.id.option_suggestion_bus).setOnClickListener(v -> {
            // These codes must stay in line with the cases in SuggestionBoxActivity.initView,
            // where an unknown code leaves the form container empty.
            presenter.goToSuggestionBox(1);
        });

        // Infraestructure
        findViewById(R.id.option_suggestion_infra).setOnClickListener(v -> {
            presenter.goToSuggestionBox(2);
        });

        // Service
        findViewById(R.id.option_suggestion_service).setOnClickListener(v -> {
            presenter.goToSuggestionBox(3);
        });

        // App
        findViewById(R.id.option_suggestion_app).setOnClickListener(v -> {
            presenter.goToSuggestionBox(4);
        });

        // Other
        findViewById(R.id.option_suggestion_other).setOnClickListener(v -> {
            presenter.goToSuggestionBox(5);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home is consumed and handled by presenter.goToHome.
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
        // As on the form screen, false is returned for all keys without calling super, so the back
        // key only triggers presenter.goToHome.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so sponsored data is on only while this screen is in front.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Start failures are ignored so resuming is not interrupted.
            SmiSdk.startSponsoredData();
        } catch (Exception ex) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
