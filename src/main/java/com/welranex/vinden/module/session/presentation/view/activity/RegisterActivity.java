/*
 * Collects a new account's profile data, checks it locally and hands it to the register presenter,
 * which reports back through the dialog methods declared by RegisterViewInterface. onCreate
 * applies the theme and layout, then configureDependencies sets the presenter and the origin
 * value, and initView wires the fields, the gender spinner, the create button and the privacy
 * text. Pressing create runs validateData, which also fills birthDay, before a RegisterViewModel
 * is built from the fields. A profile picture can come from the gallery or the camera through the
 * inherited CameraHelper flow; its path is saved in the user session preferences. Every exit path,
 * whether toolbar up, home menu item, back key or the success dialog, calls presenter.goToBack
 * with the stored origin.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.logic.model.RegisterViewModel;
import com.welranex.vinden.module.session.presentation.presenter.RegisterPresenterInterface;
import com.melneto.core.transporte.helper.CameraHelper;
import com.melneto.core.transporte.helper.DateHelper;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.helper.ImageFileHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Description: vista para registro de usuario
 */
public class RegisterActivity extends CameraHelper implements RegisterViewInterface {

    /**
     * Spinner position, where 0 means no gender chosen yet; validateData rejects 0 and the model
     * receives the position minus one.
     */
    private int genderSelected = 0;
    /**
     * Set as a side effect of validateData and read by the create button only when that validation
     * returns true, so it always holds the value from the current attempt when sent.
     */
    private String birthDay;
    /**
     * Kept so hideProgressDialog can dismiss the dialog opened by showDialog.
     */
    private ProgressDialog dialog;

    //VIEWS
    private ImageView imgEmpty;
    private ImageView imgProfile;
    private EditText etName;
    private EditText etFirstSurname;
    private EditText etSecondSurname;
    private EditText etEmail;
    private EditText etPassword;
    private EditText etConfirmPassword;
    private EditText etDay;
    private EditText etMonth;
    private EditText etYear;

    /**
     * Both fields are set in configureDependencies, which onCreate runs before initView registers
     * any listener that uses them.
     */
    private RegisterPresenterInterface presenter;
    /**
     * Bundle.getInt returns 0 when the key is absent, and the field also stays 0 when there are no
     * extras at all.
     */
    private int origin;

    /**
     * Permite setear las dependencias
     */
    public void configureDependencies() {
        presenter = DependencyResolver.getRegisterPresenter(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            origin = bundle.getInt("registerOrigin");
        }
    }

    /**
     * @param savedInstanceState vector con parametros
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated layout picks it up.
        this.setTheme(R.style.AppTheme_Session);
        setContentView(R.layout.activity_register);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configureDependencies();

        initView();
    }

    /**
     * Filled from resources in initView and reused when a permission is denied to reopen the same
     * image option dialog, so initView must run before any permission result arrives.
     */
    private CharSequence[] items;

    @Override
    public void initView() {

        items = getResources().getStringArray(R.array.camera_options);

        //SELECCIONAR IMAGEN
        findViewById(R.id.option_select_image).setOnClickListener(v ->
                showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven"));

        imgEmpty = findViewById(R.id.img_empty);
        imgProfile = findViewById(R.id.img_profile);

        etName = findViewById(R.id.et_name);
        etFirstSurname = findViewById(R.id.et_first_surname);
        etSecondSurname = findViewById(R.id.et_second_surname);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);

        etDay = findViewById(R.id.et_day);
        etMonth = findViewById(R.id.et_month);
        etYear = findViewById(R.id.et_year);

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_item_spinner,
                getResources().getStringArray(R.array.gender));
        genderAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        Spinner spnGender = findViewById(R.id.sp_gender);
        spnGender.setAdapter(genderAdapter);

        spnGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the index is stored; the gender text shown in the spinner is never read.
                genderSelected = i;

                // The error marker is hidden as soon as a real gender is chosen, but it is only
                // shown again by validateData.
                if (genderSelected != 0) {
                    findViewById(R.id.gender_error).setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        findViewById(R.id.opt_create_account).setOnClickListener(v -> {
            if (validateData()) {

                RegisterViewModel model = new RegisterViewModel();
                model.setName(etName.getText().toString().trim());
                model.setFirstSurname(etFirstSurname.getText().toString().trim());
                model.setSecondSurname(etSecondSurname.getText().toString().trim());
                // The trimmed email is sent both as the user name and as the email.
                model.setUserName(etEmail.getText().toString().trim());
                model.setEmail(etEmail.getText().toString().trim());
                model.setPassword(etPassword.getText().toString().trim());
                // Position 1 in the spinner becomes gender 0, position 2 becomes 1, and so on,
                // because position 0 is the placeholder entry.
                model.setGender(genderSelected - 1);
                model.setBirthDay(birthDay);
                // City and state are fixed at 1 rather than taken from any field.
                model.setCityId(1);
                model.setStateId(1);

                presenter.register(model);
            } else {
                Toast.makeText(getActivity(), getString(R.string.required_fields), Toast.LENGTH_SHORT).show();
            }
        });

        TextView tvPrivacy = findViewById(R.id.tv_privacy);

        String txtFirstPrivacity = getString(R.string.terms_privacy_first);
        String txtSecondPrivacity = getString(R.string.terms_privacy_second);
        String txtThirdPrivacity = getString(R.string.terms_privacy_third);

        SpannableStringBuilder spanPrivacity = new SpannableStringBuilder(txtFirstPrivacity);
        // The second text is appended after a single space, so the span range below starts after
        // that space and covers only the second text.
        spanPrivacity.append(String.format(" %s", txtSecondPrivacity));
        // Each start index is computed as the current length minus the second text's length. For
        // example, a first text of 6 characters plus " " and a second text of 5 gives a length of
        // 12, so the range is 7 to 12. All these spans must be set before the third text is
        // appended, or the range would land on the wrong characters.
        spanPrivacity.setSpan(new UnderlineSpan(), spanPrivacity.length() - txtSecondPrivacity.length(),
                spanPrivacity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrivacity.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The link target comes from a string resource, parsed as a URI and opened through
                // an ACTION_VIEW intent with whatever app handles it.
                String urlPrivacity = getString(R.string.privacy);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlPrivacity));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The ClickableSpan turns off its own underline and forces black text, while the
                // separate UnderlineSpan on the same range still draws an underline.
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(getActivity(), R.color.black));
                textPaint.underlineThickness = 0.0F;
            }
        }, spanPrivacity.length() - txtSecondPrivacity.length(), spanPrivacity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrivacity.setSpan(new StyleSpan(Typeface.BOLD), spanPrivacity.length() - txtSecondPrivacity.length(),
                spanPrivacity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Typeface typeFace = ResourcesCompat.getFont(getActivity(), R.font.helvetica_neue_bold);
        // requireNonNull throws NullPointerException if the font resource cannot be loaded; the
        // span uses only the font's style flags, not the font itself.
        spanPrivacity.setSpan(new StyleSpan(Objects.requireNonNull(typeFace).getStyle()),
                spanPrivacity.length() - txtSecondPrivacity.length(), spanPrivacity.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrivacity.append(String.format(" %s", txtThirdPrivacity));

        // LinkMovementMethod is needed for the TextView to pass taps on to the ClickableSpan.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spanPrivacity);
    }

    /**
     * Permite mostrar el progress dialog
     *
     * @param dialogTitle   titulo de dialog
     * @param dialogMessage mensaje de dialog
     */
    @Override
    public void showDialog(String dialogTitle, String dialogMessage) {
        dialog = DialogHelper.showProgressDialog(getActivity(), dialogTitle, dialogMessage);
    }

    /**
     * Permite ocultar progress dialog
     */
    @Override
    public void hideProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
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
     * Permite mostrar dialog cuando se registra correctamente un usuario
     *
     * @param dialogTitle   title de dialog
     * @param dialogMessage mensaje de dialog
     */
    @Override
    public void showDialogSuccess(String dialogTitle, String dialogMessage) {
        // The dialog's button sends the user back through presenter.goToBack with the same origin
        // used by the other exit paths.
        DialogHelper.showOneButtonDialog(getActivity(), dialogTitle, dialogMessage, getString(R.string.option_agree),
                (dialog, which) -> presenter.goToBack(origin));
    }

    /**
     * Permite validar campos vacios
     *
     * @return campos validos boolean
     */
    private boolean validateData() {
        // Every check below runs even after an earlier one fails, so all invalid fields get their
        // error marks in a single pass.
        boolean notErrors = true;

        String name = etName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            etName.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        String firstLastName = etFirstSurname.getText().toString().trim();
        if (TextUtils.isEmpty(firstLastName)) {
            etFirstSurname.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        String secondLastName = etSecondSurname.getText().toString().trim();
        if (TextUtils.isEmpty(secondLastName)) {
            etSecondSurname.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_Information_required));
            notErrors = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.email_format));
            notErrors = false;
        }

        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        // The length check runs on the trimmed value, so "abc12" with 5 characters fails with
        // password_length, and surrounding spaces never count toward the 6.
        if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.error_Information_required));
            notErrors = false;
        } else if (password.length() < 6) {
            etPassword.setError(getString(R.string.password_length));
            notErrors = false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            etConfirmPassword.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        // The match check runs only when both values are present, so an empty field shows only the
        // required error and not a mismatch as well.
        if (password.length() > 0 && confirmPassword.length() > 0) {
            if (!password.equals(confirmPassword)) {
                etConfirmPassword.setError(getString(R.string.password_not_match));
                notErrors = false;
            }
        }

        String day = etDay.getText().toString().trim();
        String month = etMonth.getText().toString().trim();
        String year = etYear.getText().toString().trim();

        if (TextUtils.isEmpty(day)) {
            etDay.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        if (TextUtils.isEmpty(month)) {
            etMonth.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        if (TextUtils.isEmpty(year)) {
            etYear.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        // The date is assembled and checked only when all three parts are present; if any part is
        // empty, birthDay keeps its previous value, but the method returns false anyway.
        if (day.length() > 0 && month.length() > 0 && year.length() > 0) {

            // Day, month and year are joined in that order with hyphens, e.g. "5", "3", "1990"
            // become "5-3-1990", before DateHelper.checkDateFormat decides if the shape is
            // acceptable.
            birthDay = String.format("%s-%s-%s",day,month, year);

            if (DateHelper.checkDateFormat(birthDay)) {
                // The formatter pattern comes from the date_format string resource and uses the
                // device locale.
                SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.date_format), Locale.getDefault());

                try {
                    Date formatBirthDay = formatter.parse(birthDay);
                    if (formatBirthDay != null) {
                        // Parsing and then formatting again rewrites birthDay in the formatter's
                        // own pattern, so the value sent to the presenter follows date_format
                        // rather than the raw typed text.
                        birthDay = formatter.format(formatBirthDay);
                    } else {
                        notErrors = false;
                    }
                } catch (ParseException e) {
                    // A parse failure only makes the result false; unlike a failed format check,
                    // it shows no toast and marks no field.
                    notErrors = false;
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.validate_date_birth), Toast.LENGTH_SHORT).show();
                notErrors = false;
            }
        }

        // Gender is checked last, and its error marker is shown or hidden on every run so it
        // matches the current selection.
        if (genderSelected == 0) {
            Toast.makeText(getActivity(), getString(R.string.select_gender), Toast.LENGTH_SHORT).show();
            notErrors = false;
            findViewById(R.id.gender_error).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.gender_error).setVisibility(View.GONE);
        }

        return notErrors;
    }

    /**
     * Evento al seleccionar una opción del menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.goToBack(origin);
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
        presenter.goToBack(origin);
        return super.onSupportNavigateUp();
    }

    /**
     * @param keyCode elemnto de tecla
     * @return boolean boolean
     * @see android.app.Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack(origin);
        }
        // Returns false without calling super, so the key is reported as not handled after the
        // presenter has been told to go back.
        return false;
    }

    /**
     * @param requestCode código de request
     * @param resultCode  código de resultado
     * @param data        data de respuesta
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes are handled independently, so a result only affects the preview when
        // its code and data match one branch.
        super.onActivityResult(requestCode, resultCode, data);

        // imagen seleccionada de la galeria
        if (requestCode == 2 && data != null) {
            // The gallery branch does not check resultCode; it relies on a non-null intent and URI
            // instead.
            Uri contentURI = data.getData();
            if (contentURI != null) {
                Glide.with(getActivity())
                        .load(contentURI)
                        .circleCrop()
                        .into(imgProfile);

                imgProfile.setVisibility(View.VISIBLE);
                imgEmpty.setVisibility(View.GONE);

                // The path is resolved from the content URI by ImageFileHelper and stored in the
                // session preferences, replacing any earlier profile image path.
                String imgUserPath = ImageFileHelper.getPath(getActivity(), data.getData());
                UserSessionHelper.getPreferences().setImgUserProfile(imgUserPath);
            }
        }

        // foto tomada con la camara
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // mPhotoFile is the file field inherited from CameraHelper; it is passed to Glide
            // before the null check below, and only a non-empty absolute path is saved to
            // preferences.
            Glide.with(getActivity())
                    .load(mPhotoFile)
                    .circleCrop()
                    .into(imgProfile);

            imgProfile.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);

            if (mPhotoFile != null) {
                if (!TextUtils.isEmpty(mPhotoFile.getAbsolutePath())) {
                    UserSessionHelper.getPreferences().setImgUserProfile(mPhotoFile.getAbsolutePath());
                }
            }
        }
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
        try {
            // Any exception from starting the sponsored data session is ignored so the screen
            // still resumes; onPause stops that session again.
            SmiSdk.startSponsoredData();
        } catch (Exception ignored) {
        }
    }

    /**
     * Se ejecuta luego de autorizar el uso de permisos
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // permiso de camara
            case 10002:
                // grantResults can be empty when the permission request is interrupted, so the
                // length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent(getActivity(), "gob.yucatan.vayven");
                } else {
                    // On denial the option dialog is shown again, letting the user pick the other
                    // source or retry.
                    showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
                }
                break;

            // permiso de galeria
            case 10003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createIntentSelectImage(getActivity());
                } else {
                    showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
