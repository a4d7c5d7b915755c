/*
 * Screen where the user enters an email to request a password recovery. Input is checked locally,
 * and a valid email goes to the injected presenter, which reports back through the progress and
 * success dialog methods. Results also arrive as EventBus events, received only between onStart
 * and onStop, which show a status dialog or close the progress dialog. The toolbar arrow, the home
 * item, up navigation and the back key all call the presenter's goToLogin.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.common.base.view.DialogDisplayable;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.PasswordRecoverySuccessfullyDataDialog;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.common.view.form.RoundedBorderView;
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener;
import com.welranex.vinden.common.view.form.validators.validators.RegexValidator;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManager;
import com.welranex.vinden.module.session.password_recovery.presenter.PasswordRecoveryPresenterInterface;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class PasswordRecoveryActivity extends Hilt_PasswordRecoveryActivity implements PasswordRecoveryViewInterface, DialogDisplayable, ComponentChangedListener {

    private EdittextApp etUserName;
    private RoundedBorderView roundedBorderView;
    /**
     * Holds the dialog opened by showProgressDialog; it stays null until then, which is why
     * hideProgressDialog checks it.
     */
    private ProgressDialog progressDialog;

    @Inject
    public PasswordRecoveryPresenterInterface presenter;

    /**
     * Message for the toast in resetPassword; validateData sets it to the reason the last check
     * failed.
     */
    String textError = "";


    @Override
    public void onSuccessSimpleDialog(String title, String message, Function0<Unit> callback) {
        showOnSuccessSimpleDialog(title, message, callback);
    }

    @Override
    public void onWarningSimpleDialog(String title, String message, Function0<Unit> callback) {
        showOnWarningSimpleDialog(title, message, callback);
    }

    @Override
    public void onErrorSimpleDialog(String title, String message, Function0<Unit> callback) {
        showOnErrorSimpleDialog(title, message, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the layout inflated
        // below uses it.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery);
        Toolbar toolbar = findViewById(R.id.recover_password_bar);
        // Looked up before initView, because initView calls enableButtonSave, which styles this
        // view and sets its click listener.
        roundedBorderView = findViewById(R.id.btnSaveAccount);
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.goToLogin();
            }
        });
        setSupportActionBar(toolbar);
        initView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // android.R.id.home is the action-bar up item; returning true marks the selection as
        // handled.
        if (id == android.R.id.home) {
            presenter.goToLogin();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        etUserName = findViewById(R.id.et_user_name);
        // Registers a regex check on the field itself, separate from validateData, which tests the
        // text against Patterns.EMAIL_ADDRESS.
        etUserName.setValidators(new RegexValidator("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$", getString(R.string.email_format)));
        etUserName.setComponentChangedListener(this);
        // The save button starts enabled, so a tap with empty input reaches validateData and its
        // error path.
        enableButtonSave();
    }

    private void addOnclickListenerSaveButton() {
        roundedBorderView.setOnClickListener(view -> resetPassword());
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToLogin();
        return super.onSupportNavigateUp();
    }

    //region ----------------------------Eventos - EventBus---------------------------------------

    @Override
    public void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // EventBus.register throws if this subscriber is already registered, so the check guards
        // repeated onStart calls.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here means events posted while the screen is stopped are not delivered to
        // it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent codeStatus) {
        // Builds a dialog from the event's status code; the callback passed does nothing.
        DialogEvent dialog = new DialogEvent(getActivity(), codeStatus.getCodeStatus(), () -> {
            return null;
        });
        new DialoogAppManager(this, dialog).show();
        // A status result ends the request, so the progress dialog is closed as well.
        hideProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(TaskCompletedEvent<PasswordRecoveryDataManager.FlowNoInternet> event) {
        switch (event.getTaskType()) {
            case NO_INTERNET_CONNECTION:
                // Events without data are ignored; among data values, only PASSWORD_RECOVER closes
                // the progress dialog.
                if (event.getData() == null)
                    return;
                switch (event.getData()) {
                    case PASSWORD_RECOVER:
                        hideProgressDialog();
                        break;
                }
                break;

        }
    }

    @Override
    public void showDialogSuccess() {
        // Only the third callback acts: it sends the user to login through the presenter, while
        // the other two return without effect.
        PasswordRecoverySuccessfullyDataDialog successDialog = new PasswordRecoverySuccessfullyDataDialog(getActivity(), () -> {
            return null;
        }, () -> {
            return null;
        }, () -> {
            presenter.goToLogin();
            return null;
        });
        new DialoogAppManager(getActivity(), successDialog).show();
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Keeps the reference so hideProgressDialog can dismiss it later.
        progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void resetPassword() {
        String userName = etUserName.getText().toString().trim();
        if (!validateData()) {
            Toast.makeText(getActivity(), textError, Toast.LENGTH_SHORT).show();
        } else {
            presenter.passwordRecovery(userName);
        }
    }


    //endregion

    private boolean validateData() {
        String email = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            textError = getString(R.string.error_Information_required);
            etUserName.setError(getString(R.string.error_Information_required));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            textError = getString(R.string.email_format);
            etUserName.setError(getString(R.string.email_format));
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For every key the method returns false without calling super.onKeyDown; only the back
        // key also calls goToLogin.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToLogin();
        }
        return false;
    }


    //ignore
    @Override
    public void onDatePicker() {
    }

    @Override
    public void onItemSelected() {

    }

    /**
     * Colors the label and sets the button's focused background from the flag; enabling passes
     * white and true, disabling the unfocused color and false.
     */
    private void setButtonProperties(TextView textView, int textColorId, boolean alpha) {
        textView.setTextColor(ContextCompat.getColor(this, textColorId));
        roundedBorderView.setFocusedBackground(alpha);
    }


    private void disableButtonSave() {
        setButtonProperties((TextView) findViewById(R.id.tvSaveBtn), R.color.form_field_unfocused_color, false);
        // Clearing the listener stops taps from reaching resetPassword.
        roundedBorderView.setOnClickListener(null);
    }

    private void enableButtonSave() {
        setButtonProperties((TextView) findViewById(R.id.tvSaveBtn), R.color.white, true);
        addOnclickListenerSaveButton();
    }


    @Override
    public Context getContextFromDialog() {
        return this;
    }

    @Override
    public void afterTextChanged() {
        String email = etUserName.getText().toString().trim();
        if (!etUserName.getText().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            enableButtonSave();
        }
    }
}
