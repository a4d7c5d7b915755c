package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.module.session.presentation.presenter.PasswordRecoveryPresenterInterface;
import com.melneto.core.transporte.helper.DialogHelper;

/**
 * Description: vista para recuperar contraseña
 */
public class PasswordRecoveryActivity extends AppCompatActivity implements PasswordRecoveryViewInterface {

    private EditText etUserName;
    private PasswordRecoveryPresenterInterface presenter;
    private ProgressDialog progressDialog;

    /**
     * Permite configurar las dependencias
     */
    private void configureDependencies() {
        presenter = DependencyResolver.getPasswordRecoveryPresenter(this);
    }

    /**
     * @param savedInstanceState vector con parametros
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up. Setting it
        // after inflation would not restyle the views.
        this.setTheme(R.style.AppTheme_Session);
        setContentView(R.layout.activity_password_recovery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter is created before initView because the listeners attached there call it on
        // the first send.
        configureDependencies();
        initView();
    }

    @Override
    public void initView() {

        etUserName = findViewById(R.id.et_user_name);
        etUserName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard Done action submits and is consumed. Other editor actions return
            // false and keep their default behavior.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetPassword();
                return true;
            }
            return false;
        });

        findViewById(R.id.opt_send).setOnClickListener(v -> resetPassword());
    }

    /**
     * Permite mostrar el progress dialog
     *
     * @param dialogTitle   titulo de dialog
     * @param dialogMessage mensaje de dialog
     */
    @Override
    public void showProgressDialog(String dialogTitle, String dialogMessage) {
        progressDialog = DialogHelper.showProgressDialog(getActivity(), dialogTitle, dialogMessage);
    }

    /**
     * Permite ocultar progress dialog
     */
    @Override
    public void hideProgressDialog() {
        // The dialog is null until the first showProgressDialog call, so hiding before anything
        // was shown does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Permite mostrar dialog
     *
     * @param dialogTitle        titulo de dialog
     * @param dialogMessageAlert mensaje de dialog
     */
    @Override
    public void showDialogAlert(String dialogTitle, String dialogMessageAlert) {
        DialogHelper.showOneButtonDialog(getActivity(), dialogTitle, dialogMessageAlert, getString(R.string.option_agree));
    }

    /**
     * Permite mostrar dialog cuando se recupera correctamente la contraseña
     *
     * @param dialogTitle   title de dialog
     * @param dialogMessage mensaje de dialog
     */
    @Override
    public void showDialogSuccess(String dialogTitle, String dialogMessage) {
        DialogHelper.showOneButtonDialog(getActivity(), dialogTitle, dialogMessage,
                getString(R.string.option_agree), (dialog, which) -> presenter.goToLogin());
    }

    /**
     * Permite enviar petición a la api
     */
    private void resetPassword() {
        // Input is trimmed, so a name made only of spaces counts as empty. It gets an inline error
        // and a toast, and no request is sent.
        String userName = etUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(userName)) {
            presenter.passwordRecovery(userName);
        } else {
            etUserName.setError(getString(R.string.info_required));
            Toast.makeText(getActivity(), getString(R.string.enter_required_information), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Evento al seleccionar una opción del menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Because the home item is consumed here, the toolbar up arrow reaches login through this
        // branch.
        if (item.getItemId() == android.R.id.home) {
            presenter.goToLogin();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Evento a la acción atras
     *
     * @return boolean boolean
     */
    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToLogin();
        return super.onSupportNavigateUp();
    }

    /**
     * @param keyCode elemento tecla
     * @return boolean boolean
     * @see android.app.Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks the presenter to return to login, and every key, back included, is still
        // reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToLogin();
        }
        return false;
    }

    /**
     * Pausar proceso
     */
    @Override
    protected void onPause() {
        super.onPause();
        SmiSdk.stopSponsoredData();
    }

    /**
     * Reanudar proceso
     */
    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from starting sponsored data are ignored so resuming still completes. onPause
        // stops it again.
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
