/*
 * A single Kotlin Function0 implementation serves as many parameterless callbacks across the app,
 * and the int chosen at construction picks which static method invoke calls. One class type can
 * therefore be passed wherever a no-argument Kotlin function is expected, with the index acting as
 * the selector. The dispatcher holds no other state. invoke returns whatever the chosen static
 * method returns, which for AppConfigurationActivity.onCodeStatusDismissed is null.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;
import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.home.view.component.HomeComponent;
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.register.view.RegisterActivity;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same
     * callback.
     */
    public final int index;

    public ActionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 28 each map to one callback. For example, new
        // ActionDispatcher(0).invoke() calls AppConfigurationActivity.onCodeStatusDismissed and
        // returns its null result.
        switch (this.index) {
            case 0:
                return AppConfigurationActivity.onCodeStatusDismissed();
            case 1:
                return ConfigurationActivity.codeStatusDismissed();
            case 2:
                return EmergencyActivity.onCodeStatusEventHandled();
            case 3:
                return SmartCredentialActivity.ignoreCodeStatus();
            case 4:
                return SuggestionBoxActivity.onCodeStatusClosed();
            case 5:
                return SuggestionOptionActivity.onCodeStatusDialogDismissed();
            case 6:
                return AboutActivity.emptyCodeStatusAction();
            case 7:
                // Cases 7 to 9 all target HomeActivity and cases 10 to 12 target HomeComponent.
                // Callers depend on each number staying bound to its method, so renumbering
                // changes which callback runs.
                return HomeActivity.returnNullUnitNavigation();
            case 8:
                return HomeActivity.returnNullUnitDefaultAlert();
            case 9:
                return HomeActivity.returnNullUnitCodeStatus();
            case 10:
                return HomeComponent.downloadCompleteUnit();
            case 11:
                return HomeComponent.routeMapUnitAlt();
            case 12:
                return HomeComponent.routeMapUnit();
            case 13:
                return ArrivalTimesActivity.onSystemErrorDialogDismissed();
            case 14:
                return ArrivalTimesActivity.onErrorDialogDismissed();
            case 15:
                return CheckerListActivity.nullUnitResult();
            case 16:
                return RouteMapDetailActivity.returnNullUnit2();
            case 17:
                return RouteMapDetailActivity.returnNullUnit3();
            case 18:
                return RouteMapDetailActivity.returnNullUnit4();
            case 19:
                return RouteMapDetailActivity.returnNullUnit10();
            case 20:
                return AccountConfigurationActivity.alertDismissCallback();
            case 21:
                return AccountConfigurationActivity.nullUnit();
            case 22:
                return AccountConfigurationActivity.galleryResultCallback();
            case 23:
                return LoginOptionActivity.nullUnitOne();
            case 24:
                return LoginOptionActivity.ignoreCancelableCallback();
            case 25:
                return LoginOptionActivity.nullUnitTwo();
            case 26:
                return PasswordRecoveryActivity.emptyStatusUnitCallback();
            case 27:
                return PasswordRecoveryActivity.emptySuccessUnitCallback();
            case 28:
                return PasswordRecoveryActivity.emptyUnitCallback();
            // Any index not matched above, including negatives and values from 29 upward, falls
            // through to RegisterActivity's callback instead of throwing.
            default:
                return RegisterActivity.emptyUnitCallback();
        }
    }
}
