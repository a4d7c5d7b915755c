/*
 * Lets the signed-in user edit name fields, birth date, gender and profile picture, then hands the
 * values to the presenter as a RegisterViewModel. onCreate resolves the presenter and loads the
 * User from it before initView fills the form, so the fields and spinner start from stored data.
 * Picture choice runs through the inherited camera and gallery dialog, and onActivityResult and
 * onRequestPermissionsResult feed the result back into the image view and the inherited
 * mPhotoFile. The update button runs validateData, which also writes the birthDay field the model
 * reads, so validation must come before the model is built.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.logic.model.RegisterViewModel;
import com.welranex.vinden.module.session.presentation.presenter.AccountConfigurationPresenterInterface;
import com.melneto.core.transporte.helper.CameraHelper;
import com.melneto.core.transporte.helper.DateHelper;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.helper.ImageFileHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountConfigurationActivity extends CameraHelper implements AccountConfigurationViewInterface {

    private ImageView imgEmpty;
    private ImageView imgProfile;
    private EditText etName;
    private EditText etFirstSurname;
    private EditText etSecondSurname;
    private EditText etEmail;
    private EditText etDay;
    private EditText etMonth;
    private EditText etYear;
    /**
     * Birth date string rebuilt by validateData from the three date fields; it is read when the
     * update model is built.
     */
    private String birthDay;
    /**
     * Holds the spinner position, not the gender code: position 0 is the first spinner entry,
     * which validateData rejects, and gender codes are position minus one.
     */
    private int genderSelected = 0;
    private AccountConfigurationPresenterInterface presenter;
    private ProgressDialog progressDialog;
    /**
     * Camera option labels, kept in a field so the picture-source dialog can be reopened after a
     * permission denial.
     */
    private CharSequence[] items;
    /**
     * User loaded from the presenter in configureDependencies; when null the form starts empty and
     * the spinner at position 0.
     */
    private User user;

    /**
     * Must run before initView, which reads both the presenter and the user.
     */
    private void configureDependencies() {
        presenter = DependencyResolver.getAccountConfigurationPresenter(this);
        user = presenter.getUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_account_configuration);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configureDependencies();
        initView();

    }

    @Override
    public void initView() {

        RelativeLayout optSelectImage = findViewById(R.id.option_select_image);
        imgEmpty = findViewById(R.id.img_empty);
        imgProfile = findViewById(R.id.img_profile);
        etName = findViewById(R.id.et_name);
        etFirstSurname = findViewById(R.id.et_first_surname);
        etSecondSurname = findViewById(R.id.et_second_surname);
        etEmail = findViewById(R.id.et_email);
        etDay = findViewById(R.id.et_day);
        etMonth = findViewById(R.id.et_month);
        etYear = findViewById(R.id.et_year);
        Spinner spGender = findViewById(R.id.sp_gender);

        items = getResources().getStringArray(R.array.camera_options);

        // Opens the picture-source dialog with the camera option labels.
        optSelectImage.setOnClickListener(v -> showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven"));

        // Email is shown but not editable; validateData still requires it to be non-empty and well
        // formed.
        etEmail.setEnabled(false);

        // The stored profile image path from preferences decides whether the circle-cropped
        // picture or the empty placeholder is shown.
        File imgFile = new File(UserSessionHelper.getPreferences().getImgUserProfile());

        if (imgFile.exists()) {
            imgEmpty.setVisibility(View.GONE);
            imgProfile.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(imgFile).circleCrop().into(imgProfile);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            imgProfile.setVisibility(View.GONE);
        }

        if (user != null) {
            // Null or empty values become an empty string, so setText always receives text.
            etName.setText(TextUtils.isEmpty(user.getName()) ? "" : user.getName());
            etFirstSurname.setText(TextUtils.isEmpty(user.getFirstSurname()) ? "" : user.getFirstSurname());
            etSecondSurname.setText(TextUtils.isEmpty(user.getSecondSurname()) ? "" : user.getSecondSurname());
            etEmail.setText(!TextUtils.isEmpty(user.getEmail()) ? user.getEmail() : "");

            // The single birth date is split with three patterns; for example 5 March 1990 fills
            // the fields with 05, 03 and 1990.
            if (user.getBirthDate() != null) {
                SimpleDateFormat smpDay = new SimpleDateFormat("dd", Locale.getDefault());
                etDay.setText(smpDay.format(user.getBirthDate()));

                SimpleDateFormat smpMonth = new SimpleDateFormat("MM", Locale.getDefault());
                etMonth.setText(smpMonth.format(user.getBirthDate()));

                SimpleDateFormat smpYear = new SimpleDateFormat("yyyy", Locale.getDefault());
                etYear.setText(smpYear.format(user.getBirthDate()));

            }
        }

        ArrayAdapter<String> spNewArrayAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.layout_item_spinner,
                getResources().getStringArray(R.array.gender)
        );

        spNewArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spGender.setAdapter(spNewArrayAdapter);

        // Spinner position is gender code plus one, so code 0 selects position 1 and position 0
        // stays the first entry.
        if (user != null) {
            spGender.setSelection(user.getGender() + 1);
        } else {
            spGender.setSelection(0);
        }


        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // Stores the raw position; the minus-one mapping happens only when the model is
                // built.
                genderSelected = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


        findViewById(R.id.opt_update_account).setOnClickListener(v -> {

            // validateData runs first and sets birthDay as a side effect, which the model below
            // reads.
            if (validateData()) {
                try {

                    RegisterViewModel model = new RegisterViewModel();
                    model.setUserId(user.getUserId());
                    model.setName(etName.getText().toString().trim());
                    model.setFirstSurname(etFirstSurname.getText().toString().trim());
                    model.setSecondSurname(etSecondSurname.getText().toString().trim());
                    model.setBirthDay(birthDay);
                    // Maps the position back to a gender code: position 2 becomes gender 1.
                    model.setGender(genderSelected - 1);
                    // Only a camera photo still held in mPhotoFile is sent; a gallery pick clears
                    // it and stores its path in preferences instead.
                    if (mPhotoFile != null)
                        model.setPathImageProfile(mPhotoFile.getAbsolutePath());

                    presenter.updateUser(model);

                } catch (Exception ignored) {
                    Toast.makeText(getActivity(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.required_fields), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks every field without stopping at the first failure, so each empty field gets its error
     * marker in one pass, and returns true only when all checks pass; email must also match the
     * platform email pattern.
     */
    private boolean validateData() {

        boolean isValid = true;

        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            etName.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(etFirstSurname.getText().toString().trim())) {
            etFirstSurname.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(etSecondSurname.getText().toString().trim())) {
            etSecondSurname.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_Information_required));
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.email_format));
            isValid = false;
        }

        String day = etDay.getText().toString().trim();
        String month = etMonth.getText().toString().trim();
        String year = etYear.getText().toString().trim();

        if (TextUtils.isEmpty(day)) {
            etDay.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(month)) {
            etMonth.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(year)) {
            etYear.setError(getString(R.string.error_Information_required));
            isValid = false;
        }

        // The date is checked only when all three parts exist; for example 05, 03 and 1990 give
        // 05-03-1990, which DateHelper.checkDateFormat must accept before parsing.
        if (day.length() > 0 && month.length() > 0 && year.length() > 0) {
            birthDay = String.format("%s-%s-%s", day, month, year);
            if (!DateHelper.checkDateFormat(birthDay)) {
                Toast.makeText(getActivity(), getString(R.string.validate_date_birth), Toast.LENGTH_SHORT).show();
                isValid = false;
            } else {

                // Parsing with the app's date_format pattern and formatting back replaces birthDay
                // with the formatter's own output, so the model gets that text rather than the raw
                // input; a parse failure or null date marks the form invalid.
                SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.date_format), Locale.getDefault());
                try {

                    Date date = formatter.parse(birthDay);
                    if (date != null)
                        birthDay = formatter.format(date);
                    else
                        isValid = false;

                } catch (ParseException e) {
                    isValid = false;

                }
            }
        }

        // Position 0 means no real gender was chosen.
        if (genderSelected == 0) {
            Toast.makeText(getActivity(), getString(R.string.select_gender), Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void showProgressDialog(String titleWait, String messageWait) {
        // Kept in a field so hideProgressDialog can dismiss the same dialog; hiding before any
        // show does nothing.
        progressDialog = DialogHelper.showProgressDialog(getActivity(), titleWait, messageWait);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDialogAlert(String title, String msg) {
        DialogHelper.showOneButtonDialog(getActivity(), title, msg, getString(R.string.option_agree));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow, navigate-up and the back key all route to the presenter's
            // configuration screen.
            presenter.goToConfiguration();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToConfiguration();
        return super.onSupportNavigateUp();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers navigation; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToConfiguration();
        }
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2: image picked from the gallery
        if (requestCode == 2 && data != null) {

            // The returned URI is shown at once, while its file path is resolved separately
            // through ImageFileHelper and saved as the profile image in preferences.
            Uri mImageCaptureUri = data.getData();
            if (mImageCaptureUri != null) {
                Glide.with(getActivity()).load(mImageCaptureUri).circleCrop().into(imgProfile);
                imgProfile.setVisibility(View.VISIBLE);
                imgEmpty.setVisibility(View.GONE);
                String imagePath = ImageFileHelper.getPath(getActivity(), data.getData());
                UserSessionHelper.getPreferences().setImgUserProfile(imagePath);
                // Clearing the camera file lets the gallery image win, so the update click sends
                // no camera path.
                mPhotoFile = null;
            }

        }

        // 1: photo taken with the camera
        if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            // A cancelled or failed capture drops the pending photo file so it is not sent on
            // update.
            mPhotoFile = null;
        } else if (requestCode == 1) {
            // A successful capture shows mPhotoFile; unlike a gallery pick, its path reaches the
            // model only when the user presses update.
            Glide.with(getActivity()).load(mPhotoFile).circleCrop().into(imgProfile);
            imgProfile.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);

        }
    }


    /**
     * Resultado de la peticion de permisos para acceso al almacenamiento
     *
     * @param requestCode  Codigo de peticion
     * @param permissions  Permisos
     * @param grantResults Resultado de la peticion
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 10002 and 10003 answer the camera and gallery permission requests; a denial or an
        // empty result reopens the picture-source dialog.
        switch (requestCode) {
            case 10002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent(getActivity(), "gob.yucatan.vayven");
                } else {
                    showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
                }
                break;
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
    protected void onPause() {
        super.onPause();
        // Sponsored data is stopped on pause and restarted in onResume, so it is active only while
        // the screen is in the foreground.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume(){
        super.onResume();
        // A failure while restarting sponsored data is ignored and the screen carries on.
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception e) {}
    }
}
