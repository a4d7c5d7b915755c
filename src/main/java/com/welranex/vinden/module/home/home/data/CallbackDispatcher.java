/*
 * Packs a case number and two captured objects into one Kotlin Function1, so that a single class
 * can serve as six different callbacks. The constructor fixes caseId, target and argument. When
 * invoke later receives a value, it hands all three to one static handler on HomeDataManager,
 * SplashActivity, LoginOptionDataManager or SplashIterator, chosen by caseId. Each branch casts
 * its inputs to the types that handler takes, so whoever creates the dispatcher must pair the id
 * with matching objects.
 */
package com.welranex.vinden.module.home.home.data;

import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManager;
import com.welranex.vinden.module.session.splash.data.SplashListenersActions;
import com.welranex.vinden.module.session.splash.interactor.SplashIterator;
import com.welranex.vinden.module.session.splash.view.SplashActivity;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 4 select named cases, and any other value, 5 or a
     * negative number alike, falls to the SplashIterator branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public CallbackDispatcher(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return HomeDataManager.handleArrivalTime((HomeDataManager) this.target, (Marker) this.argument, (ApiResponse) obj);
            case 1:
                return HomeDataManager.handleDownloadRoutes((HomeDataManager) this.target, (List) this.argument, (ApiResponse) obj);
            case 2:
                return SplashActivity.handleRemoteConfigResult((SplashActivity) this.target, (SplashListenersActions.OnRemoteConfigCompleteListener) this.argument, (Boolean) obj);
            case 3:
                return SplashActivity.handleRemoteConfigUpdate((SplashActivity) this.target, (androidx.activity.result.c_2) this.argument, (ConfigUpdate) obj);
            case 4:
                return LoginOptionDataManager.onLoginResponse((LoginOptionDataManager) this.target, (LoginRequestDTO) this.argument, (ApiResponse) obj);
            default:
                // In the default branch, target must be a SplashIterator and both argument and obj
                // must be Strings. A mismatched object throws ClassCastException at the cast.
                return SplashIterator.notifyPhotoReceived((SplashIterator) this.target, (String) this.argument, (String) obj);
        }
    }
}
