/*
 * Hosts either a registration fragment or an update fragment for the user's credential folio in
 * one container. initView picks registration when the presenter has no folio and update, given
 * that folio, otherwise. The fragments call back through listener interfaces: register hands the
 * entered credential to the presenter. The presenter then drives this activity's dialog methods,
 * and accepting the success dialog swaps in the update fragment with the newly stored folio.
 * showRegisterView swaps back to registration, prefilled with a given credential. Navigation away
 * always goes home through the presenter.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.configuration.presentation.presenter.SmartCredentialPresenterInterface;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SmartCredentialRegisterFragment;
import com.welranex.vinden.module.configuration.presentation.view.fragment.SmartCredentialUpdateFragment;
import com.melneto.core.transporte.helper.DialogHelper;

public class SmartCredentialActivity extends AppCompatActivity implements SmartCredentialViewInterface, SmartCredentialRegisterFragment.smartCredentialRegisterListener, SmartCredentialUpdateFragment.smartCredentialUpdateListener {

    private SmartCredentialPresenterInterface presenter;
    /**
     * Holds the dialog from the latest showProgressDialog call. It is null before the first call,
     * so hiding before showing does nothing.
     */
    private ProgressDialog progressDialog;

    private void configureDependencies() {
        presenter = DependencyResolver.getSmartCredentialPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_smart_credential);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        configureDependencies();
        initView();
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // TextUtils.isEmpty treats both null and an empty string as no folio, which leads to the
        // registration fragment.
        if (TextUtils.isEmpty(presenter.getFolio())) {
            SmartCredentialRegisterFragment smartCredentialRegisterFragment = SmartCredentialRegisterFragment.getInstance();
            // Registration starts with an empty credential, unlike showRegisterView, which passes
            // one in.
            smartCredentialRegisterFragment.setData(SmartCredentialActivity.this, "");
            fragmentTransaction.replace(R.id.container, smartCredentialRegisterFragment);
        } else {
            SmartCredentialUpdateFragment smartCredentialUpdateFragment = SmartCredentialUpdateFragment.getInstance();
            smartCredentialUpdateFragment.setData(SmartCredentialActivity.this, presenter.getFolio());
            fragmentTransaction.replace(R.id.container, smartCredentialUpdateFragment);
        }

        // commit schedules the replacement rather than running it at once, and replace removes any
        // fragment already in the container.
        fragmentTransaction.commit();
    }

    /**
     * This method is empty, so any call to it changes nothing on screen.
     */
    @Override
    public void loadFolioInView(String credential) {

    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Each call overwrites the stored reference, and hideProgressDialog dismisses only the
        // dialog stored here.
        progressDialog = DialogHelper.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDialogAlert(String title, String message) {
        DialogHelper.showOneButtonDialog(
                getActivity(),
                title,
                message,
                getString(R.string.option_agree)
        );
    }

    @Override
    public void showDialogRegisterSuccess(String title, String message) {
        DialogHelper.showOneButtonDialog(
                getActivity(),
                title,
                message,
                getString(R.string.option_agree),
                (dialog, which) -> setCredentialUpdateView()
        );
    }

    private void setCredentialUpdateView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        SmartCredentialUpdateFragment smartCredentialUpdateFragment = SmartCredentialUpdateFragment.getInstance();
        // The folio is read from the presenter at swap time, so it reflects the registration that
        // just succeeded.
        smartCredentialUpdateFragment.setData(SmartCredentialActivity.this, presenter.getFolio());
        fragmentTransaction.replace(R.id.container, smartCredentialUpdateFragment);

        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home menu item is consumed here and goes home.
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
        // super is not called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @Override
    public void register(String credential) {
        // The fragment's entered credential goes to the presenter, whose outcome comes back
        // through the dialog methods above.
        presenter.registerFolio(credential);
    }

    @Override
    public void showRegisterView(String credential) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        SmartCredentialRegisterFragment smartCredentialRegisterFragment = SmartCredentialRegisterFragment.getInstance();
        // Unlike initView's registration path, this one fills the fragment with the caller's
        // credential.
        smartCredentialRegisterFragment.setData(SmartCredentialActivity.this, credential);
        fragmentTransaction.replace(R.id.container, smartCredentialRegisterFragment);

        fragmentTransaction.commit();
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
        // Any exception from starting the SDK is swallowed so the screen still resumes.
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
