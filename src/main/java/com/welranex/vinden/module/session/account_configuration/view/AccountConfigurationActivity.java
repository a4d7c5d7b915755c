/*
 * Runs the account settings screen: it shows the signed-in user's profile in a form and lets the
 * user edit name, surnames, CURP, birth date, gender and photo when preferences allow it, then
 * sends the changes to the injected presenter. onCreate loads the user and asks the presenter for
 * the gender list. onGender fills the spinner and then asks for updated user data, and that
 * callback reloads the form and applies the edit permission. Every field starts read-only and the
 * save button starts disabled. A field-change listener, a newly picked photo or a finished update
 * turns the button on or off. While the screen is started, server status, connectivity and
 * forced-logout events arrive through EventBus.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welranex.vinden.R;
import com.welranex.vinden.databinding.ActivityAccountConfigurationBinding;
import com.welranex.vinden.common.base.view.DialogDisplayable;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.client.HttpCodeApi;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.DefaultAppBarLayout;
import com.welranex.vinden.common.view.date.DateFormat;
import com.welranex.vinden.common.view.date.DateFormatKt;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.UserUpdateSuccessfullyDataDialog;
import com.welranex.vinden.common.view.form.EdittextSecondaryApp;
import com.welranex.vinden.common.view.form.EdittextSecondaryDateApp;
import com.welranex.vinden.common.view.form.RoundedBorderView;
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener;
import com.welranex.vinden.common.view.form.extract.DataCurpExtract;
import com.welranex.vinden.common.view.form.spinner.SpinnerSecondaryPickerApp;
import com.welranex.vinden.data.model.CompressImages;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.CodeStatus;
import com.welranex.vinden.helper.DateHelperImasd;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.EditTextChangeListener;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.camera_helper.CameraActivity;
import com.welranex.vinden.helper.camera_helper.PermissionV2Helper;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.helper.extensions.FileExtensionKt;
import com.welranex.vinden.helper.extensions.ImageExtensionsKt;
import com.welranex.vinden.helper.extensions.ValidationsExtensionsKt;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManager;
import com.welranex.vinden.module.session.account_configuration.presenter.AccountConfigurationPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.swap.RegisterViewModel;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AccountConfigurationActivity extends Hilt_AccountConfigurationActivity<ActivityAccountConfigurationBinding>
        implements
        AccountConfigurationViewInterface,
        DialogDisplayable, ComponentChangedListener
{
    /**
     * Source of the edit permission, the remote compression settings, the language used for date
     * conversion, and the values kept across a logout.
     */
    @Inject
    public AppPreferences pref;
    @Inject
    public AccountConfigurationPresenterInterface presenter;

    // *********** Hardware *************
    private static final int TAKE_PHOTO_REQUEST = 1;
    /**
     * Request code for the gallery picker. onActivityResult compares it against requestCode, while
     * a camera result from CameraActivity is recognised by its resultCode instead.
     */
    private static final int GALLERY_REQUEST = 2;

    // ************ Ui elements ***************

    private EdittextSecondaryApp etName,etFirstSurname, etSecondSurname, etPhone, etEmail, etCurp;
    private EdittextSecondaryDateApp etBirth;

    private SpinnerSecondaryPickerApp spinnerGender;
    private ImageView imgProfile;
    ImageView imgEmpty;
    /**
     * Labels of the image-source options, read from the camera_options array in initView and
     * passed to every option dialog this screen opens.
     */
    private CharSequence[] items;
    private RoundedBorderView roundedBorderView;
    private ProgressDialog progressDialog;


    /**
     * Base64 of the photo picked on this screen. It stays empty until a camera or gallery photo
     * arrives, and an empty value makes saveButtonClick send an empty image string.
     */
    private String localUrlFileProfileImage64 = "";

    /**
     * Filled by validateData with the server-format birth date. When the birth field is empty it
     * keeps whatever it held before, and saveButtonClick replaces a null or empty value with a
     * fixed timestamp.
     */
    private String birthDay;
    EditTextChangeListener editTextChangeListener;
    // ********** Data ***********
    private User user;
    List<GenderDTO> listGender;
    /**
     * Spinner index read at save time. Index 0 means no gender, and any other index n maps to
     * listGender entry n - 1.
     */
    private int genderSelected = 0;
    /**
     * Screen to return to, read from the modifyProfileOrigin extra in loadUser and handed to the
     * presenter on every back action.
     */
    private int origin;
    /**
     * Concatenation of every gender prefix received in onGender, passed to isValidCurp as the
     * allowed gender letters.
     */
    String regexGender = "";
    /**
     * True only while handling a gallery pick; it makes onActivityResultGalleryOrFile reject
     * content whose MIME type is not an image.
     */
    Boolean GALLERY_PHOTO = false;

    @Inject
    public SessionManager sessionManager;

    // ** Inherit methods
    @Override
    public ActivityAccountConfigurationBinding getViewBinding() {
        return ActivityAccountConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate because an Android theme has to be set before
        // any views are created.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);

        DefaultAppBarLayout toolBar=findViewById(R.id.modify_account_bar);
        setSupportActionBar(toolBar.getToolBar());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The user is read once here so that onGender, which may run before loadUser does, can
        // preselect the stored gender.
        this.user = this.presenter.getUser();
        // The gender list is delivered asynchronously to onGender, which then starts the request
        // for updated user data.
        this.presenter.getGender();

        // Wires the click handlers, fills the form and locks every field. validEdit unlocks the
        // fields later, once updated data has arrived.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because registering the same subscriber twice makes EventBus
        // throw. onStop undoes it, so events are only received while the screen is visible.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void initView() {
        RelativeLayout option_select_image = findViewById(R.id.option_select_image);
        this.imgEmpty = findViewById(R.id.img_empty);
        this.imgProfile = findViewById(R.id.img_profile);

        this.etName = findViewById(R.id.et_name);
        this.etFirstSurname =  findViewById(R.id.et_first_surname);
        this.etSecondSurname =  findViewById(R.id.et_second_surname);
        this.etPhone =  findViewById(R.id.et_phone);
        this.etEmail =  findViewById(R.id.et_email);
        this.etCurp = findViewById(R.id.et_curp);
        // The CURP field reports edits to afterTextChanged, which derives the birth date and
        // gender from it.
        this.etCurp.setComponentChangedListener(this);
        this.etBirth = findViewById(R.id.et_birth);


        ConstraintLayout layDeleteAccount= findViewById(R.id.layDeleteAccount);
        ConstraintLayout layChangePassword= findViewById(R.id.layChangePassword);

        this.spinnerGender = findViewById(R.id.sp_gender);
        // The spinner reports selections to onItemSelected, which flags a gender that contradicts
        // the CURP.
        this.spinnerGender.setComponentChangedListener(this);

        this.roundedBorderView = findViewById(R.id.btnSaveAccount);

        this.items = getResources().getStringArray(R.array.camera_options);

        option_select_image.setOnClickListener(this::selectImageHandler);
        this.imgEmpty.setOnClickListener(this::emptyImageHandler);
        layDeleteAccount.setOnClickListener(this::deleteAccountHandler);
        layChangePassword.setOnClickListener(this::changePasswordHandler);

        // Order matters: loadUser fills the fields first, then the save button is disabled and
        // initDisbaled makes every field read-only until validEdit decides otherwise.
        this.loadUser();
        disableButtonSave();
        initDisbaled();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is handled whatever its resultCode, as long as data is present.
        // GALLERY_PHOTO is set first so the MIME check applies to it.
        if (requestCode == GALLERY_REQUEST) {
            if (data == null) {
                return;
            } else {
                GALLERY_PHOTO = true;
                onActivityResultGalleryOrFile(data);
            }
        }

        if (requestCode == TAKE_PHOTO_REQUEST && resultCode != RESULT_CANCELED) {
            // A cancelled camera leaves its empty file behind, so only a taken photo is used.
            GALLERY_PHOTO = false;
            onActivityResultTakePhoto();
        }

        // The in-app camera returns its photo as an Intent with a URI, so it goes through the same
        // URI path as the gallery, but with the image-type check turned off.
        if (resultCode == CameraActivity.REQUEST_TAKE_PHOTO && data != null) {
             // Suponiendo que 'data' es el Intent con el resultado

                GALLERY_PHOTO = false;
                onActivityResultGalleryOrFile(data);

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Navigation back is handed to the presenter with origin, so the destination depends on
        // the screen that opened this one.
        this.presenter.goToPreviusScreen(origin);
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.presenter.goToPreviusScreen(origin);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses go to the presenter. Returning false for every key, back included,
        // leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.presenter.goToPreviusScreen(origin);
        }
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionAllowed;

        switch (requestCode) {
            case PermissionV2Helper.REQUEST_PERMISSION_CAMERA:
                // A result with an empty grants array, as after a cancelled request, counts as
                // denied.
                permissionAllowed = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (permissionAllowed) {
                    dispatchTakePictureIntent(getActivity(), "gob.yucatan.vayven");

                } else {
                    // On denial the image-source options are shown again, so the user can choose
                    // another source.
                    showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");

                }
                break;
            case PermissionV2Helper.REQUEST_PERMISSION_FILES:
                permissionAllowed = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (permissionAllowed) {

                    // With file access granted, the gallery picker is opened; its result returns
                    // to onActivityResult with GALLERY_REQUEST.
                    createIntentSelectImage(getActivity());
                } else {
                    showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
                }
                break;
        }
    }

    private void addOnclickListenerSaveButton() {
        this.roundedBorderView.setOnClickListener(this::saveButtonClick);

    }


    private void addObserversChangedTexts() {
        // Nothing is observed until the gender list exists, because gender validation needs it.
        // onGender calls this again once the list arrives.
        if(listGender!= null) {
            EditText[] texts = {
                    this.etName.getEditText(),
                    this.etFirstSurname.getEditText(),
                    this.etSecondSurname.getEditText(),
                    this.etCurp.getEditText(),
                    this.etBirth.getEditText(),
                    this.spinnerGender.getEditText()
            };

            // Replaces any earlier listener with one over all six fields. It reports a single
            // all-valid flag to textsValidityHandler, which toggles the save button.
            editTextChangeListener = new EditTextChangeListener(texts, this::textsValidityHandler);
        }
    }

    /**
     * Greys out the save title and icon, clears the focused background and removes the click
     * handler, so taps do nothing.
     */
    private void disableButtonSave()
    {
        setButtonProperties(findViewById(R.id.tvSaveBtn),
                findViewById(R.id.imgSaveBtn),
                R.color.form_field_unfocused_color,
                false);
        // Removing the listener, rather than only restyling the button, is what actually stops a
        // save.
        this.roundedBorderView.setOnClickListener(null);
    }

    private void enableButtonSave()
    {
        setButtonProperties(findViewById(R.id.tvSaveBtn),
                findViewById(R.id.imgSaveBtn),
                R.color.white,
                true);
        // Only this path attaches saveButtonClick, so a save is possible only after
        // enableButtonSave has run.
        addOnclickListenerSaveButton();
    }

    private void setButtonProperties(TextView btnSaveTitle,  ImageView btnSaveLeftIcon,int resourceTitleColor,boolean state)
    {
        int color = ContextCompat.getColor(this, resourceTitleColor);

        // Only the title's presence is checked. When it is found, the icon tint and the
        // background's focused state follow the same state.
        if (btnSaveTitle != null) {
            btnSaveTitle.setTextColor(color);
            btnSaveLeftIcon.setImageTintList(ColorStateList.valueOf(color));
            this.roundedBorderView.setFocusedBackground(state);
        }
    }
    @Override
    public void onGetUserDataUpdated() {
        // Runs after the presenter has fresh user data. loadUser refreshes the form, then
        // validEdit applies the edit permission to the refreshed fields.
        this.loadUser();
        validEdit();
    }
    private void loadUser() {

        // Re-read on every call so a refresh after an update shows the stored values, not the ones
        // from onCreate.
        this.user = this.presenter.getUser();

        if (this.user != null) {
            // imgEmpty is shown in every branch; imgProfile is also shown, and a download started,
            // only when a photo URL exists.
            if (this.user.getPhotoProfileUrl() != null && !this.user.getPhotoProfileUrl().isEmpty()) {
                this.imgEmpty.setVisibility(View.VISIBLE);
                this.imgProfile.setVisibility(View.VISIBLE);
                this.loadPhotoFromURLServer();
            } else {
                this.imgEmpty.setVisibility(View.VISIBLE);

            }
        } else {
            this.imgEmpty.setVisibility(View.VISIBLE);

        }
        if (this.user != null) {

            // Each text is set to an empty string when the stored value is null or empty, so no
            // field shows stale content or the word null.
            this.etName.setText(TextUtils.isEmpty(this.user.getName()) ? "" : this.user.getName());
            this.etPhone.setText(TextUtils.isEmpty(this.user.getPhone()) ? "" : this.user.getPhone());
            this.etEmail.setText(TextUtils.isEmpty(this.user.getEmail()) ? "" : this.user.getEmail());
            this.etFirstSurname.setText(TextUtils.isEmpty(this.user.getFirstSurname()) ? "" : this.user.getFirstSurname());
            this.etSecondSurname.setText(TextUtils.isEmpty(this.user.getSecondSurname()) ? "" : this.user.getSecondSurname());
            this.etCurp.setText(!TextUtils.isEmpty(this.user.getCurp()) ? this.user.getCurp(): "");

            // The birth date is shown as DD_MM_YYYY, the same pattern validateData later expects
            // to read back.
            if (this.user.getBirthDate() != null) {
                String formatBirth = DateFormatKt.formatToPattern(this.user.getBirthDate(),
                        DateFormat.DD_MM_YYYY,
                        DateFormatKt.getTIME_ZONE());
                this.etBirth.setText(formatBirth);
            }
            // Called after the fields are filled, so the validity listener starts from the loaded
            // values.
            addObserversChangedTexts();

        }

        // The modifyProfileOrigin extra is mandatory. Without it this throws a RuntimeException
        // and the screen never finishes starting.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("modifyProfileOrigin")) {

             origin = extras.getInt("modifyProfileOrigin");

        } else {
            throw new RuntimeException("The value of 'origin' was not found in the extras.");
        }
    }
    /**
     * Locks every input and disables saving. It is the starting state, and validEdit may later
     * unlock some fields.
     */
    private void initDisbaled() {
        this.etName.readOnly(true);
        this.etFirstSurname.readOnly(true);
        this.etSecondSurname.readOnly(true);
        this.etPhone.readOnly(true);
        this.etEmail.readOnly(true);
        this.etCurp.readOnly(true);
        this.etBirth.readOnly(true);
        this.spinnerGender.readOnly(true);
        disableButtonSave();
    }
    @Override
    public void onUpdate(UpdateDataDTO updateDataDTO) {
        // After a successful update the form counts as unchanged again: saving is disabled and a
        // fresh listener is built over the current values.
        disableButtonSave();
        editTextChangeListener = null;
        addObserversChangedTexts();
    }
    @Override
    public void onDatePicker() {
    }
    @Override
    public void onItemSelected() {
        // Selecting a gender that contradicts the CURP only shows an error here; the save is
        // blocked later by the same check in validateData.
        if(isErrorCurp())
        {
            spinnerGender.setError(getString(R.string.register_error_match_gender));
        }
    }
    private boolean isErrorCurp(){
        if(listGender!= null) {
            // listGender index from the CURP compared with the spinner index minus one. For
            // example, CURP gender 1 with spinner index 2 agrees; with spinner index 1 it is an
            // error. An empty CURP is never an error, and without a list the result is always
            // false.
            return DataCurpExtract.Companion.getGender(etCurp.getText().toString(), listGender) != this.spinnerGender.getIndexSelected() - 1 && !this.etCurp.getText().isEmpty();
        }
        return false;
    }
    private boolean isErrorDate(){
        String dateCurp =  DataCurpExtract.Companion.extractBirthdate(this.etCurp.getText().toString());
        // Compares the birth date taken from the CURP, as text, with the birth field's text. The
        // result is an error only when the CURP is non-empty and yields a date that differs from
        // the field.
        return dateCurp != null && !dateCurp.equals(this.etBirth.getText()) && !this.etCurp.getText().isEmpty();
    }
    @Override
    public void afterTextChanged() {
        // With a CURP present, birth date and gender come from it and are locked. Clearing the
        // CURP gives both fields back to the user.
        if(this.etCurp.getText().isEmpty())
        {
            this.etBirth.readOnly(false);
            this.spinnerGender.readOnly(false);
        }else {
            this.etBirth.readOnly(true);
            this.spinnerGender.readOnly(true);
        }

        // A usable date from the CURP overwrites the birth field and clears its error, so
        // isErrorDate agrees once the CURP is entered.
        if(!this.etCurp.getText().isEmpty()) {
            String dateCurp = DataCurpExtract.Companion.extractBirthdate(this.etCurp.getText().toString());
            if (dateCurp != null && !dateCurp.isEmpty()) {
                this.etBirth.setText(dateCurp);
                this.etBirth.setError(null);
            }
        }
        // Derives the gender from the CURP and applies it to the spinner, unless the lookup
        // returns -1 for no match.
        if(listGender!= null)
        {
            int genderSelect = DataCurpExtract.Companion.getGender(etCurp.getText().toString(),listGender);
            if(genderSelect != -1) {
                this.spinnerGender.setIndexSelected(genderSelect);
            }
        }

        // The CURP is kept in upper case as the user types.
        String curpUpper = this.etCurp.getText().toUpperCase();
        // Rewriting only when the text differs stops the rewrite from re-entering this callback
        // without end, should setText report the change again. The cursor is then put at the end
        // so typing continues where it was.
        if (!curpUpper.equals(this.etCurp.getText())) {
            this.etCurp.setText(curpUpper);
            this.etCurp.getEditText().setSelection(curpUpper.length());
        }
    }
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
    public Context getContextFromDialog() {
        return this;
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void showProgressDialog(String title, String message) {
        // The handle is kept so hideProgressDialog can dismiss this same dialog later.
        this.progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
    }
    @Override
    public void hideProgressDialog() {
        // Safe to call before any progress dialog has been shown, because of the null check.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showDialogAlert(String title, String message) {
        // The success dialog is built with a no-op callback and shown through the app's dialog
        // manager; the title and message passed in are not shown by it.
        UserUpdateSuccessfullyDataDialog dialog = new UserUpdateSuccessfullyDataDialog(getActivity(), AccountConfigurationActivity::alertDismissNull);
        new DialoogAppManager(this, dialog).show();
    }

    @Override
    public void onGender(List<GenderDTO> listGender) {
        // Kept for CURP gender matching, for mapping spinner indices at save time, and as the gate
        // for building the change listener.
        this.listGender= listGender;

        try {
            List<String> genderOption = new ArrayList<>();

            for (GenderDTO genderDTO : listGender) {
                // Every prefix is appended to regexGender, and the display names become the
                // spinner options in list order.
                regexGender = regexGender + genderDTO.getPrefix();
                genderOption.add(genderDTO.getGender());
            }
            String[] resultArray = genderOption.toArray(new String[0]);
            this.spinnerGender.setGender(resultArray);
            // A stored gender is turned into a spinner position by name. With no stored gender the
            // selection is cleared with -1.
            if(user != null && user.getGender() != null && !user.getGender().isEmpty()) {
                int genderPosition = DataCurpExtract.Companion.getPositionGenderForName(user.getGender(), this.listGender);
                this.spinnerGender.setIndexSelected(genderPosition);
            }else {
                // -1 leaves the spinner with nothing selected, so a user without a gender starts
                // with an empty choice.
                this.spinnerGender.setIndexSelected(-1);
            }
            addObserversChangedTexts();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Runs even when building the spinner failed, so the flow always goes on to fetch updated
        // user data.
        this.presenter.getUserDataInfoUpdated();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(TaskCompletedEvent<AccountConfigurationDataManager.FlowNoInternet> taskCompletedEvent) {
        // Only a no-connection event for the UPDATE_INFO_DATA step does anything: it closes the
        // progress dialog left open by the update. Every other event, and any event without data,
        // is ignored.
        switch (taskCompletedEvent.getTaskType()) {
            case NO_INTERNET_CONNECTION:
                if (taskCompletedEvent.getData() == null) {
                    return;
                }

                switch (taskCompletedEvent.getData()) {
                    case UPDATE_INFO_DATA:
                        hideProgressDialog();
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent ev) {
        // Any status code posted on the bus is shown in a dialog with a no-op callback, and an
        // open progress dialog is closed, since the operation is over.
        DialogEvent dialogEvent=new DialogEvent(getActivity(),ev.getCodeStatus(),AccountConfigurationActivity::returnNull);
        DialoogAppManager dialoogAppManager=new DialoogAppManager(this, dialogEvent);
        dialoogAppManager.show();
        hideProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket ticket) {
        // The logout dialog is shown only when the ticket asks for a logout. logoutTicketHandler
        // runs when that dialog invokes its callback.
        if (ticket.getLogout()) {
            LogoutDialog logoutDialog = new LogoutDialog(getActivity(), ticket.getMessage(), this::logoutTicketHandler);
            new DialoogAppManager(this, logoutDialog).show();
        }
    }

    /**
     * Signs the user out but keeps device-level settings. It drops the user's topic subscription,
     * clears the session, then starts the login screen and finishes this one.
     */
    private Unit logoutTicketHandler() {
        //Firebase Topic
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        //Configs
        RemoteConfigValueModelPref remoteConfigValueModelPref = this.pref.getRemoteConfigs();
        String listTopic = this.pref.getListTopic();

        this.sessionManager.clearSession();

        // The current environment is saved again right after the clear, so the next sign-in uses
        // the same environment.
        AppEnvironment env = AppConfigurations.Companion.getEnvironment();
        this.pref.setCurrentEnvironment(env.getRawValue());
        this.pref.setRemoteConfigs(remoteConfigValueModelPref);
        this.pref.setListTopic(listTopic);

        // finish removes this screen, so back from the login screen does not return to a
        // signed-out profile.
        startActivity(new Intent(this, LoginOptionActivity.class));
        finish();
        return null;
    }


    private void deleteAccountHandler(View v) {
        this.presenter.goToDeleteAccount();
    }

    private void changePasswordHandler(View v) {
        this.presenter.goToChangePassword();
    }

    private void selectImageHandler(View v) {
        showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
    }
    private void emptyImageHandler(View v) {
        showDialogSelectOptionImage(getActivity(), items, "gob.yucatan.vayven");
    }

    private void loadPhotoFromURLServer() {
        // Values that do not look like URLs are loaded with both caches off, so each load reads
        // the source afresh. Real URLs use full disk caching.
        if (!ImageExtensionsKt.isLikelyURL(this.user.getPhotoProfileUrl())) {
            Glide.with(getActivity())
                    .load(this.user.getPhotoProfileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle a failure as it normally would.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // On success the profile image is stretched to fill its parent.
                            // Returning false still lets Glide place the drawable into the view.
                            setLayoutParamsForImageEmpty(imgProfile);
                            return false;
                        }
                    })
                    .into(this.imgProfile);
        }else {
            Glide.with(getActivity())
                    .load(this.user.getPhotoProfileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .circleCrop()
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            setLayoutParamsForImageEmpty(imgProfile);
                            return false;
                        }
                    })
                    .into(this.imgProfile);
        }
    }

    private void saveButtonClick(View view) {
        // Read before validation so that the index used to pick the gender is the one shown when
        // the user tapped save.
        this.genderSelected = this.spinnerGender.getIndexSelected();

        if (this.validateData()) {
            try {
                RegisterViewModel registerRequestModel = new RegisterViewModel();
                registerRequestModel.setUserId(this.user.getUserId());

                // An empty email field sends the stored email, so the request always carries the
                // account's address.
                if (this.etEmail.getText().toString().isEmpty()) {
                    registerRequestModel.setEmail(this.user.getEmail());
                } else {
                    registerRequestModel.setEmail(this.etEmail.getText().toString().trim());
                }

                registerRequestModel.setName(this.etName.getText().toString().trim());
                registerRequestModel.setFirstSurname(this.etFirstSurname.getText().toString().trim());
                registerRequestModel.setSecondSurname(this.etSecondSurname.getText().toString().trim());
                // validateData sets birthDay only from a non-empty, well-formed field. Otherwise a
                // fixed timestamp is sent, so the request never carries an empty birth date.
                if (birthDay == null || birthDay.isEmpty()) {
                    birthDay = "1900-01-01T00:00:00";
                }
                registerRequestModel.setBirthDay(this.birthDay);
                registerRequestModel.setCurp(this.etCurp.getText().trim());
                // Spinner index 0 sends an empty gender; index n sends the name of listGender
                // entry n - 1. For example, index 1 sends the first entry.
                registerRequestModel.setGender(this.genderSelected == 0
                        ? ""
                        : listGender.get(this.genderSelected - 1).getGender());

                // A bitmap exists only if a new photo was picked on this screen. Otherwise the
                // update goes out right away with an empty image string.
                Bitmap imageBitmap = ImageExtensionsKt.toBitmap(this.localUrlFileProfileImage64);

                if (imageBitmap != null) {
                    RemoteConfigValueModelPref pref = this.pref.getRemoteConfigs();

                    // Compression is asynchronous and uses limits from remote config, with all but
                    // the maximum rounded to int. The update is sent from the callback, so a
                    // failed compression shows a toast and sends nothing.
                    ImageExtensionsKt.compressImageWithLoading(this,
                            imageBitmap,
                            Bitmap.CompressFormat.JPEG, CompressImages.Companion.create(pref.getMaxImageCompression(),
                                                                                (int)Math.round(pref.getMinImageCompression()),
                                                                                (int)Math.round(pref.getCompressionImageQualityDecrement()),
                                                                                (int)Math.round(pref.getCompressionImageQuality())),
                            this.getString(R.string.compressing_image),
                            compressedB64 -> {
                                if (compressedB64 != null) {
                                    registerRequestModel.setImgProfileBase64(compressedB64);
                                    this.presenter.updateUser(registerRequestModel);
                                } else {
                                    Toast.makeText(this,
                                            "Error al comprimir la imagen",
                                            Toast.LENGTH_SHORT).show();
                                }
                                // The lambda stands in for a Kotlin function that returns Unit,
                                // which is why it returns null.
                                return null;
                            });
                } else {
                    registerRequestModel.setImgProfileBase64("");
                    this.presenter.updateUser(registerRequestModel);
                }
            } catch (Exception ignored) {
                // Any exception while building the request becomes a generic toast, and no update
                // is sent.
                Toast.makeText(this.getActivity(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
            }
        } else {
            // validateData has already marked each failing field. The toast gives a general prompt
            // on top of that.
            Toast.makeText(this.getActivity(), getString(R.string.required_fields), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No-op callback, handed to the gallery type-error dialog.
     */
    private static Unit galleryNull() {
        return null;
    }
    private void onActivityResultTakePhoto() {
        // Runs only when the camera left a real file. The photo is a change, so saving is enabled.
        if (this.mPhotoFile != null && this.mPhotoFile.exists()) {
            enableButtonSave();
            this.localUrlFileProfileImage64 = ImageExtensionsKt.convertToBase64(this.mPhotoFile);
            String filePath = ImageExtensionsKt.saveBase64ToFile(this.localUrlFileProfileImage64, this, "profile.png");
            // Every photo is written to the same profile.png path, so both Glide caches are
            // skipped to avoid showing an older image stored under that path.
            Glide.with(getActivity())
                    .load(filePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            setLayoutParamsForImageEmpty(imgProfile);
                            return false;
                        }
                    })
                    .into(this.imgProfile);

        }
    }

    private void onActivityResultGalleryOrFile(Intent data) {

        // A result without a URI is ignored.
        if (data.getData() != null) {
            try {
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                String mime = cr.getType(uri);

                // Only gallery picks are checked. A missing MIME type or one outside image/ shows
                // a warning dialog and leaves the current photo and save state untouched.
                if ( GALLERY_PHOTO && (mime == null || !mime.startsWith("image/"))){
                    // Mostrar un error al usuario
                    CodeStatus codeStatus = new CodeStatus(HttpCodeApi.WARNING.getCode(), this.getString(R.string.error_only_img));
                    DialogEvent dialogEvent = new DialogEvent(getActivity(), codeStatus, AccountConfigurationActivity::galleryNull);

                    DialoogAppManager dialogManager = new DialoogAppManager(this, dialogEvent);
                    dialogManager.show();
                    return;
                }
                else{
                    // A valid pick enables saving and stores the content as base64. That base64 is
                    // also written to profile.png, which serves as the preview source.
                    enableButtonSave();
                    this.localUrlFileProfileImage64 = FileExtensionKt.toBase64(uri,this);
                    String filePath = ImageExtensionsKt.saveBase64ToFile(this.localUrlFileProfileImage64, this,"profile.png");

                    Glide.with(getActivity())
                            .load(filePath)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .centerCrop()
                            .circleCrop()
                            .dontAnimate()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    setLayoutParamsForImageEmpty(imgProfile);
                                    return false;
                                }
                            })
                            .into(this.imgProfile);



                }
            } catch (final Exception e) {
                // Read, encode or write failures are sent to Crashlytics, and the screen carries
                // on without the new photo.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Receives the listener's combined verdict. All fields valid enables saving; anything else
     * disables it.
     */
    private Unit textsValidityHandler(Boolean allValid) {
        if (allValid) {
            enableButtonSave();
        } else {
            disableButtonSave();
        }
        return null;
    }

    /**
     * No-op callback for the update-success dialog.
     */
    private static Unit alertDismissNull() {
        return null;
    }

    /**
     * Sets the given view's width and height to MATCH_PARENT, making a loaded image fill its
     * container.
     */
    private void setLayoutParamsForImageEmpty(View imgEmpty) {
        ViewGroup.LayoutParams params = imgEmpty.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imgEmpty.setLayoutParams(params);
    }

    /**
     * Every rule is checked without stopping early, so each failing field shows its own error in a
     * single pass. Valid means no rule failed.
     */
    private boolean validateData() {
        boolean valid = true;

        if (TextUtils.isEmpty(this.etName.getText().toString().trim())) {
            this.etName.setError(this.getString(R.string.error_Information_required));
            valid = false;
        }

        if (TextUtils.isEmpty(this.etFirstSurname.getText().toString().trim())) {
            this.etFirstSurname.setError(this.getString(R.string.error_Information_required));
            valid = false;
        }
        // The birth date must match the one in the CURP, and the gender must agree with the CURP,
        // whenever a CURP is entered.
        if(this.isErrorDate())
        {
            this.etBirth.setError(this.getString(R.string.register_error_match_birth));
            valid = false;
        }
        if(this.isErrorCurp())
        {
            this.spinnerGender.setError(getString(R.string.register_error_match_gender));
            valid = false;
        }
        // A non-empty CURP is upper-cased in place before the format check, with the gender
        // prefixes from onGender as allowed letters.
        if (!TextUtils.isEmpty(this.etCurp.getText().toString().trim())) {
            this.etCurp.setText(this.etCurp.getText().toString().toUpperCase());
            if (!ValidationsExtensionsKt.isValidCurp(this.etCurp.getText(),regexGender)) {
                this.etCurp.setError(this.getString(R.string.register_error_Information_curp));
                valid = false;
            }
        }

        // An empty birth field skips these checks, so the field stays optional.
        if (!this.etBirth.getText().isEmpty()) {
            this.birthDay = this.etBirth.getText();
            if (!DateHelperImasd.checkDateFormat(this.birthDay)) {
                valid = false;
                this.etBirth.setError(this.getString(R.string.validate_date_birth));
            } else {
                // The server-format string is prepared before the parse check, and it is used only
                // if that parse succeeds.
                String dateToServer = DateFormatKt.convertDateFormat(this.birthDay,DateFormat.DD_MM_YYYY ,DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSZ,DateFormatKt.getTIME_ZONE(),pref.getLanguage());
                SimpleDateFormat sdf = new SimpleDateFormat(this.getString(R.string.date_format), Locale.getDefault());

                try {
                    // A second check with the app's own date_format string. Only a successful,
                    // non-null parse replaces birthDay with the server format; otherwise
                    // validation fails.
                    Date dateEmbark = sdf.parse(this.birthDay);

                    if (dateEmbark != null) {
                        this.birthDay = dateToServer;
                    } else {
                        valid = false;
                    }
                } catch (ParseException e) {
                    valid = false;
                }
            }
        }

        return valid;
    }

    private String getUpdatedOrCurrentUserImage() {
        // Returns the picked photo's base64, or null when none was picked, never an empty string.
        if (this.localUrlFileProfileImage64 != null && !this.localUrlFileProfileImage64.isEmpty()) {
            return this.localUrlFileProfileImage64;
        }
        return null;
    }

    /**
     * No-op callback for status-code dialogs.
     */
    private static Unit returnNull() {
        return null;
    }

    public void validEdit()
    {
        // Without edit permission every field is locked and saving is disabled. With it, name,
        // surnames, CURP, birth date and gender become editable.
        if(!this.pref.getEditUser())
        {
            this.etName.readOnly(true);
            this.etFirstSurname.readOnly(true);
            this.etSecondSurname.readOnly(true);
            this.etPhone.readOnly(true);
            this.etEmail.readOnly(true);
            this.etCurp.readOnly(true);
            this.etBirth.readOnly(true);
            this.spinnerGender.readOnly(true);
            disableButtonSave();
        }else {
            this.etName.readOnly(false);
            this.etFirstSurname.readOnly(false);
            this.etSecondSurname.readOnly(false);
            // Phone and email stay read-only in both branches.
            this.etPhone.readOnly(true);
            this.etEmail.readOnly(true);
            this.etCurp.readOnly(false);
            this.etBirth.readOnly(false);
            this.spinnerGender.readOnly(false);
        }
    }
}
