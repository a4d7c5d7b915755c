/*
 * Collects a new user's registration form, checks it, and hands it to the presenter to create the
 * account; when the account is created it moves on to code confirmation with the entered email and
 * phone. setupView reads the back-navigation origin, wires the four click listeners, pre-fills
 * fields from a social sign-in or migration extra, and asks the presenter for genders, which
 * arrive in onGender. register builds a RegisterViewModel only after validateData passes, and
 * reads two fields filled elsewhere: birthDay, set by validateData, and the Base64 profile
 * picture, set by onActivityResult.
 */
package com.welranex.vinden.module.session.register.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welranex.vinden.R;
import com.welranex.vinden.databinding.ActivityRegisterBinding;
import com.welranex.vinden.helper.camera_helper.PermissionV2Helper;
import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.session.register.models.RegisterFieldsForSocialModel;
import com.welranex.vinden.module.session.register.models.RegisterForMigrateModel;
import com.welranex.vinden.module.session.register.presenter.RegisterPresenterInterface;
import com.welranex.vinden.module.session.swap.RegisterViewModel;
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Description: vista para registro de usuario
 */
@AndroidEntryPoint
public class RegisterActivity extends Hilt_RegisterActivity<ActivityRegisterBinding> implements RegisterViewInterface {

    @Inject
    RegisterPresenterInterface presenter;

    /**
     * Filled by onGender in the same order as the spinner names, so register can map a spinner
     * position back to a gender.
     */
    private final List<GenderDTO> listGender = new ArrayList<>();
    /**
     * Set only when validateData parses the birth field; register reads it right after
     * validateData returns true, so it always matches the current field.
     */
    private String birthDay;
    /**
     * Empty means no picture; onActivityResult replaces it on success and resets it to empty when
     * reading the picture fails.
     */
    private String imgProfileBase64 = "";
    /**
     * This and the network id stay empty unless the intent carries the social sign-in extra.
     */
    private String socialNetwork = "";
    private String socialNetworkId = "";
    /**
     * Extra "registerOrigin", 0 when absent; passed to goToBack by both the toolbar arrow and the
     * back key.
     */
    private int origin;
    /**
     * Option labels for the picture chooser, loaded in initView and reused when a permission is
     * refused.
     */
    private CharSequence[] items;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupView() {
        // Read before initView so the back handlers never see a stale origin.
        origin = getIntent().getIntExtra("registerOrigin", 0);
        initView();
        // The answer comes back through onGender.
        presenter.gender();
    }

    @Override
    public void initView() {
        items = getResources().getStringArray(R.array.camera_options);

        binding.optionSelectImage.setOnClickListener(new RegisterClickDispatcher(this, 0));
        binding.etBirth.setOnClickListener(new RegisterClickDispatcher(this, 1));
        binding.btnSaveAccount.setOnClickListener(new RegisterClickDispatcher(this, 2));
        binding.registerAccountBar.getToolBar().setNavigationOnClickListener(new RegisterClickDispatcher(this, 3));

        // Coming from a social sign-in or an account to migrate, the known fields are filled in.
        RegisterFieldsForSocialModel social = (RegisterFieldsForSocialModel) IntentParameterHelper
                .getParameterJV(getIntent(), ParameterKey.REGISTER_FOR_SOCIAL, RegisterFieldsForSocialModel.class);
        if (social != null) {
            binding.etEmail.setText(social.getEmail());
            binding.etName.setText(social.getName());
            binding.etFirstSurname.setText(social.getLastName());
            socialNetwork = social.getNetwork();
            socialNetworkId = social.getSocialNetworkId();
        }
        // Applied after the social extra, so if both are present the migration values overwrite
        // email, name and first surname, while the social network values remain.
        RegisterForMigrateModel migrate = (RegisterForMigrateModel) IntentParameterHelper
                .getParameterJV(getIntent(), ParameterKey.REGISTER_FOR_MIGRATE, RegisterForMigrateModel.class);
        if (migrate != null) {
            binding.etEmail.setText(migrate.getRequest().getUsername());
            binding.etName.setText(migrate.getRequest().getNames());
            binding.etFirstSurname.setText(migrate.getRequest().getLastName());
        }
    }

    static void onPhotoClick(RegisterActivity activity, View view) {
        activity.showDialogSelectOptionImage(activity, activity.items, activity.getPackageName());
    }

    static void onBirthdateClick(RegisterActivity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date and its month is zero-based, hence month + 1; picking 5
        // March 1990 gives month 2 and the text "05-03-1990".
        new DatePickerDialog(activity, (picker, year, month, day) -> activity.binding.etBirth.setText(
                String.format(Locale.ROOT, "%02d-%02d-%04d", day, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    static void onRegisterClick(RegisterActivity activity, View view) {
        activity.register();
    }

    static void onBackClick(RegisterActivity activity, View view) {
        activity.presenter.goToBack(activity.origin);
    }

    private void register() {
        // validateData also fills birthDay, so this call must come before the model is built.
        if (validateData()) {
            RegisterViewModel model = new RegisterViewModel();
            model.setName(binding.etName.getText().trim());
            model.setFirstSurname(binding.etFirstSurname.getText().trim());
            model.setSecondSurname(binding.etSecondSurname.getText().trim());
            model.setPhone(binding.etPhone.getText().trim());
            model.setEmail(binding.etEmail.getText().trim());
            model.setPassword(binding.etPassword.getText().trim());
            // Uppercasing with Locale.ROOT keeps the result independent of the device language,
            // where a default locale could map letters such as i differently.
            model.setCurp(binding.etCurp.getText().trim().toUpperCase(Locale.ROOT));
            // Spinner position 0 is the placeholder, which validateData rejects, so position n is
            // the gender n - 1 of the list.
            model.setGender(listGender.get(binding.spGender.getIndexSelected() - 1).getGender());
            model.setBirthDay(birthDay);
            model.setImgProfileBase64(imgProfileBase64);
            model.setSocialNetwork(socialNetwork);
            model.setSocialNetworkId(socialNetworkId);

            presenter.register(model);
        } else {
            // Also shown when only the terms or privacy box is unchecked, since those two set no
            // field error.
            Toast.makeText(this, getString(R.string.required_fields), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onGender(List<GenderDTO> genders) {
        // Clearing first makes a repeated answer replace the list instead of appending duplicates.
        listGender.clear();
        listGender.addAll(genders);
        String[] names = new String[genders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = genders.get(i).getGender();
        }
        binding.spGender.setGender(names);
    }

    /**
     * Permite mostrar el progress dialog
     */
    @Override
    public void showDialog(String dialogTitle, String dialogMessage) {
        showProgressDialog(dialogTitle, dialogMessage);
    }

    /**
     * After the account is created the server sends a code; the user confirms it on the next
     * screen.
     */
    @Override
    public void validateOpt(RegisterUserResponseDTO response) {
        // Email and phone are read from the fields at answer time, trimmed as they were sent.
        presenter.goToVadidateOtp(this, new StartOtpModel(response.getRetrySeconds(), response.getMaxRetries(),
                binding.etEmail.getText().trim(), binding.etPhone.getText().trim(), false));
    }

    /**
     * Permite validar campos vacios
     *
     * @return campos validos boolean
     */
    private boolean validateData() {
        // Every check runs even after an earlier failure, so all bad fields show their error at
        // once.
        boolean notErrors = true;

        if (TextUtils.isEmpty(binding.etName.getText().trim())) {
            binding.etName.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        if (TextUtils.isEmpty(binding.etFirstSurname.getText().trim())) {
            binding.etFirstSurname.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        String email = binding.etEmail.getText().trim();
        if (TextUtils.isEmpty(email)) {
            binding.etEmail.setError(getString(R.string.error_Information_required));
            notErrors = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.setError(getString(R.string.email_format));
            notErrors = false;
        }

        String password = binding.etPassword.getText().trim();
        String confirmPassword = binding.etConfirmPassword.getText().trim();

        if (TextUtils.isEmpty(password)) {
            binding.etPassword.setError(getString(R.string.error_Information_required));
            notErrors = false;
        } else if (password.length() < 6) {
            binding.etPassword.setError(getString(R.string.password_length));
            notErrors = false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmPassword.setError(getString(R.string.error_Information_required));
            notErrors = false;
        }

        // Compared only when both are non-empty, so an empty confirmation shows just the
        // required-field error.
        if (password.length() > 0 && confirmPassword.length() > 0 && !password.equals(confirmPassword)) {
            binding.etConfirmPassword.setError(getString(R.string.password_not_match));
            notErrors = false;
        }

        // The field is masked as day-month-year ("05-03-1990"); it is sent in the server's form.
        String birth = binding.etBirth.getText().trim();
        if (TextUtils.isEmpty(birth)) {
            binding.etBirth.setError(getString(R.string.error_Information_required));
            notErrors = false;
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.date_format), Locale.getDefault());
            // Non-lenient parsing rejects impossible dates such as 31 February instead of rolling
            // them into March.
            formatter.setLenient(false);
            try {
                Date date = formatter.parse(birth);
                // The parsed date is midnight local time and is formatted in the same zone, so
                // "05-03-1990" becomes "1990-03-05T00:00:00".
                birthDay = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(date);
            } catch (ParseException e) {
                binding.etBirth.setError(getString(R.string.validate_date_birth));
                notErrors = false;
            }
        }

        // Position 0 is the placeholder, not a gender.
        if (binding.spGender.getIndexSelected() == 0) {
            binding.spGender.setError(getString(R.string.select_gender));
            notErrors = false;
        }

        if (!binding.chbkTerms.isChecked() || !binding.chbkPrivacity.isChecked()) {
            notErrors = false;
        }

        return notErrors;
    }

    /**
     * @param keyCode elemnto de tecla
     * @return boolean boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false, so no key event is reported as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack(origin);
        }
        return false;
    }

    /**
     * The gallery hands back a content Uri, the camera app the file it was given, and the
     * app's own camera screen the Uri of its picture; the picture is sent as Base64.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the request code matches neither branch, or when the camera was
        // cancelled.
        Uri picture = null;
        if (requestCode == REQUEST_GALLERY_PHOTO && data != null) {
            picture = data.getData();
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode != RESULT_CANCELED) {
            // Prefers a Uri returned in the result, else falls back to the file in mPhotoFile.
            picture = data != null && data.getData() != null ? data.getData()
                    : mPhotoFile != null ? Uri.fromFile(mPhotoFile) : null;
        }
        // Without a picture, any previously chosen picture and its Base64 remain.
        if (picture == null) {
            return;
        }
        // The stream closes on leaving the block, and the whole picture is read into memory before
        // encoding.
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            // NO_WRAP yields one line with no line breaks.
            imgProfileBase64 = Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
            binding.imgProfile.setImageURI(picture);
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.imgEmpty.setVisibility(View.GONE);
        } catch (Exception e) {
            imgProfileBase64 = "";
            binding.imgProfile.setImageDrawable(null);
            binding.imgProfile.setVisibility(View.GONE);
            binding.imgEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Se ejecuta luego de autorizar el uso de permisos
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A granted camera request opens the camera, granted storage opens the picker, and a
        // refusal of either reopens the chooser; other request codes are ignored.
        if (requestCode == PermissionV2Helper.REQUEST_PERMISSION_CAMERA && granted) {
            dispatchTakePictureIntent(this, getPackageName());
        } else if (requestCode == PermissionV2Helper.REQUEST_PERMISSION_FILES && granted) {
            createIntentSelectImage(this);
        } else if (requestCode == PermissionV2Helper.REQUEST_PERMISSION_CAMERA || requestCode == PermissionV2Helper.REQUEST_PERMISSION_FILES) {
            showDialogSelectOptionImage(this, items, getPackageName());
        }
    }
}
