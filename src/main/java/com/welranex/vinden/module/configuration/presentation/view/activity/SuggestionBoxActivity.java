/*
 * Shows one suggestion form inside a toolbar screen and hands the finished form to the presenter;
 * the integer "suggestionType" extra picks which form. onCreate sets up the toolbar, then creates
 * the presenter and reads the type, then builds the form fragment. The form calls back through
 * registerSuggestion, which forwards to presenter.sendSuggestion, and the progress, alert and
 * success dialog methods report the outcome. Each back path (the toolbar home item, navigate up
 * and the back key) goes to presenter.goToBack. SmiSdk sponsored data runs only while the screen
 * is resumed.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.logic.viewModel.SuggestionModel;
import com.welranex.vinden.module.configuration.presentation.presenter.SuggestionBoxPresenterInterface;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SuggestionBoxAppFragment;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SuggestionBoxBusFragment;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SuggestionBoxInfraFragment;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SuggestionBoxOtherFragment;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SuggestionBoxServiceFragment;
import com.melneto.core.transporte.helper.DialogHelper;

public class SuggestionBoxActivity extends AppCompatActivity implements SuggestionBoxViewInterface, SuggestionBoxFragmentComponent.suggestionBoxListener {

    private SuggestionBoxPresenterInterface presenter;
    /**
     * Form category taken from the launching intent: 1 bus, 2 infrastructure, 3 service, 4 app, 5
     * other. It stays 0 when there are no extras or the key is absent.
     */
    private int typeSuggestion;
    /**
     * The dialog from the last showProgressDialog call; null until one is shown.
     */
    private ProgressDialog progressDialog;

    private void configureDependencies() {
        // The presenter is built with this activity as its view.
        presenter = DependencyResolver.getSuggestionBoxPresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            typeSuggestion = extras.getInt("suggestionType");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_suggestion_box);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Back Icon
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Dependencies come first because initView switches on typeSuggestion and, for the service
        // form, asks the presenter for routes.
        configureDependencies();
        initView();
    }

    @Override
    public void registerSuggestion(SuggestionModel suggestionModel) {
        // Called by the form fragment only once its own check and the shared checks both pass;
        // sending is left to the presenter.
        presenter.sendSuggestion(suggestionModel);
    }

    @Override
    public void initView() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A single transaction replaces whatever is in R.id.container, so calling initView again
        // swaps the form rather than stacking a second one.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 1 bus, 2 infrastructure, 3 service, 4 app, 5 other
        switch (typeSuggestion) {
            case 1:
                SuggestionBoxBusFragment suggestionBoxBusFragment = SuggestionBoxBusFragment.getInstance();
                suggestionBoxBusFragment.setData(this);
                getActivity().setTitle(getActivity().getString(R.string.suggestion_box_bus));
                fragmentTransaction.replace(R.id.container, suggestionBoxBusFragment);
                break;
            case 2:
                SuggestionBoxInfraFragment suggestionBoxInfraFragment = SuggestionBoxInfraFragment.getInstance();
                suggestionBoxInfraFragment.setData(this);
                getActivity().setTitle(getActivity().getString(R.string.suggestion_box_infra_title));
                fragmentTransaction.replace(R.id.container, suggestionBoxInfraFragment);
                break;
            case 3:
                SuggestionBoxServiceFragment suggestionBoxServiceFragment = SuggestionBoxServiceFragment.getInstance();
                // Only the service form needs extra data, so it gets the presenter's route list
                // along with this listener.
                suggestionBoxServiceFragment.setData(presenter.getRouteList(), this);
                getActivity().setTitle(getActivity().getString(R.string.suggestion_box_service));
                fragmentTransaction.replace(R.id.container, suggestionBoxServiceFragment);
                break;
            case 4:
                SuggestionBoxAppFragment suggestionBoxAppFragment = SuggestionBoxAppFragment.getInstance();
                suggestionBoxAppFragment.setData(this);
                getActivity().setTitle(getActivity().getString(R.string.suggestion_box_app));
                fragmentTransaction.replace(R.id.container, suggestionBoxAppFragment);
                break;
            case 5:
                SuggestionBoxOtherFragment suggestionBoxOtherFragment = SuggestionBoxOtherFragment.getInstance();
                suggestionBoxOtherFragment.setData(this);
                getActivity().setTitle(getActivity().getString(R.string.suggestion_box_other));
                fragmentTransaction.replace(R.id.container, suggestionBoxOtherFragment);
                break;
        }
        // For a type outside 1 to 5 no case matches, so an empty transaction is committed, the
        // container stays empty and the title is left unchanged.
        fragmentTransaction.commit();
    }



    @Override
    public void showProgressDialog(String title, String content) {
        // Keeps the returned dialog so hideProgressDialog can dismiss it; a second call replaces
        // the reference to the first.
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, content);
    }

    @Override
    public void hideProgressDialog() {
        // Dismissal is skipped while the activity is finishing, and nothing happens if no dialog
        // was ever shown.
        if (!getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showDialogAlert(String title, String message) {
        DialogHelper.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree));
    }

    @Override
    public void showSendSuggestionSuccess(String title, String message) {
        // Pressing the agree button on the success dialog leaves the screen through
        // presenter.goToBack.
        DialogHelper.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree), (dialog, which) -> presenter.goToBack());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Consumes the home click, so the presenter decides where navigation goes.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so super.onKeyDown's own back
        // handling never runs here; the back key only reaches presenter.goToBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped on each pause and restarted in onResume, so sponsored data is on only while this
        // screen is in front.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from starting sponsored data is swallowed, so the screen still resumes.
        try {
           SmiSdk.startSponsoredData();
        } catch (Exception ex) {
        }
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter and the form fragments reach this screen as an Activity for dialogs,
        // toasts and strings.
        return this;
    }
}
