/*
 * Serves the account settings screen's data needs. It reads and saves the stored user and wallet
 * through inherited storage helpers, and asks the account gateway for the gender list and for
 * profile updates. Each gateway result comes back in a callback that sorts it into success,
 * missing connection, API error or other failure, then reports it to the single listener set with
 * setListener. A successful update is mapped to a User and given the stored user's id, and the
 * stored email if its own is blank. It is then saved, and its photo value is copied into
 * preferences before the listener is told.
 */
package com.welranex.vinden.module.session.account_configuration.data;

import android.content.Context;
import android.util.Log;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.extensions.ImageExtensionsKt;
import com.welranex.vinden.module.session.login_option.mappers.UserMapperKt;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import java.util.List;

import javax.inject.Inject;

public class AccountConfigurationDataManager extends BaseDataManager implements AccountConfigurationDataManagerInterface {

    private AppPreferences appPreferences;
    private IAccountGateway accountGateway;
    private DaoSession daoSession;
    private Context context;
    private final IUserDataGateway userDataGateway;

    /**
     * Set only through setListener and read without a null check in every gateway callback, so it
     * must be set before any gateway response arrives; the interactor does this in its
     * constructor.
     */
    private AccountConfigurationDataManagerListener accountConfigurationDataManagerListener;

    /**
     * Both getGender and updateUser pass this one constant to postNoInternetConnection, so the two
     * flows report a missing connection with the same value.
     */
    public enum FlowNoInternet {
        UPDATE_INFO_DATA
    }

    @Inject
    public AccountConfigurationDataManager(DaoSession daoSession, IAccountGateway accountGateway, AppPreferences appPreferences, Context context, IUserDataGateway usesrDataGateway) {
        super(daoSession, context);
        this.daoSession = daoSession;
        this.accountGateway = accountGateway;
        this.appPreferences = appPreferences;
        this.context = context;
        this.userDataGateway = usesrDataGateway;
    }

    @Override
    public IUserDataGateway getIUserDataGateway() {
        return userDataGateway;
    }

    @Override
    public User getUser() {
        return getCurrentUser();
    }

    @Override
    public void insertUser(User user) {
        insertOrReplaceCurrentUser(user);
    }

    @Override
    public void getGender(){
        // The response is sorted in order. Success sends the list to onGender. A Failure with
        // NoInternetConnection goes to postNoInternetConnection and calls no listener method.
        // ApiErrorResponse sends the message to onWarning. Any other Failure is logged and sent to
        // onError. A response that is neither Success nor Failure is dropped.
        accountGateway.getGender((api) -> {
            if (api instanceof ApiResponse.Success) {
                // The generic part of this cast is not checked at run time, so a wrong element
                // type only shows up when the list's items are read.
                List<GenderDTO> gender = ((ApiResponse.Success<List<GenderDTO>>)api).getData();
                accountConfigurationDataManagerListener.onGender(gender);
            } else if (api instanceof ApiResponse.Failure){
                String error = ((ApiResponse.Failure)api).getErrorMessage();
                if(((ApiResponse.Failure)api).getError() instanceof NetworkError.NoInternetConnection){
                    postNoInternetConnection(FlowNoInternet.UPDATE_INFO_DATA);
                }else if(((ApiResponse.Failure)api).getError() instanceof NetworkError.ApiErrorResponse){
                    accountConfigurationDataManagerListener.onWarning(error);
                }else{
                    Log.e(TAG_MANAGER, error);
                    accountConfigurationDataManagerListener.onError(error);
                }
            }
            return null;
        });
    }

    @Override
    public void updateUser(UpdateRequestDTO updateRequestDTO) {
        // Failures are sorted exactly as in getGender. On success the stored user is rewritten
        // before onUpdate runs, so a listener that calls getUser then sees the new data.
        accountGateway.updateUser(updateRequestDTO, api -> {
            if (api instanceof ApiResponse.Success) {
                UpdateDataDTO response = ((ApiResponse.Success<UpdateDataDTO>)api).getData();
                updateUserFromUpdateServer(response);
                accountConfigurationDataManagerListener.onUpdate(response);
            } else if (api instanceof ApiResponse.Failure){
                String error = ((ApiResponse.Failure)api).getErrorMessage();
                if(((ApiResponse.Failure)api).getError() instanceof NetworkError.NoInternetConnection){
                    postNoInternetConnection(FlowNoInternet.UPDATE_INFO_DATA);
                }else if(((ApiResponse.Failure)api).getError() instanceof NetworkError.ApiErrorResponse){
                    accountConfigurationDataManagerListener.onWarning(error);
                }else{
                    Log.e(TAG_MANAGER, error);
                    accountConfigurationDataManagerListener.onError(error);
                }
            }
            return null;
        });
    }

    /**
     * With no stored user nothing is saved, though updateUser still calls onUpdate afterwards. A
     * null or URL-like photo is kept exactly as the mapper set it.
     */
    public void updateUserFromUpdateServer(UpdateDataDTO updateDataDTO) {
        String photoUrl = updateDataDTO.getPhotoUrl();
        User currentUser = getUser();
        if (currentUser != null) {
            User user = createUserFromResponse(updateDataDTO);
            // A photo that is not a URL comes as Base64 and is stored as a local file
            if (photoUrl != null && !ImageExtensionsKt.isLikelyURL(photoUrl)) {
                try {
                    // The helper's return value, written under a fixed file name, replaces the
                    // Base64 text as the photo. If saving throws, the photo becomes an empty
                    // string and the user is still saved.
                    user.setPhotoProfileUrl(ImageExtensionsKt.saveBase64ToFileUpload(context.getApplicationContext(), photoUrl, "ca06c966_4777_11ee_be56_0242ac120002_profile.png"));
                    processOnUpdateProfileSuccess(currentUser, user);
                } catch (Exception e) {
                    user.setPhotoProfileUrl("");
                    processOnUpdateProfileSuccess(currentUser, user);
                }
            } else {
                processOnUpdateProfileSuccess(currentUser, user);
            }
        }
    }

    @Override
    public void insertWallet(Wallet wallet) {
        insertOrReplaceCurrentWallet(wallet);
    }


    private void processOnUpdateProfileSuccess(User currentUser, User updateUser) {
        if (updateUser.getEmail() == null || updateUser.getEmail().isEmpty()) {
            updateUser.setEmail(currentUser.getEmail());
        }
        updateUser.setId(currentUser.getId());
        insertOrReplaceCurrentUser(updateUser);
        appPreferences.setImgUserProfile(updateUser.getPhotoProfileUrl());
    }

    private User createUserFromResponse(UpdateDataDTO updateDataDTO) {
        return UserMapperKt.toUserModel(updateDataDTO);
    }

    @Override
    public void setListener(AccountConfigurationDataManagerListener listener) {
        this.accountConfigurationDataManagerListener = listener;
    }


}
