/*
 * Adapts many listener and callback interfaces onto one object. Each instance holds a kind number,
 * a target and an argument. Whichever interface method fires casts those two objects to the types
 * its matching kind expects and forwards them, with the callback's own value, to a static handler.
 * Only methods that serve several callbacks look at kind. Because the casts are unchecked, a
 * caller must pair each kind with a target and argument of the right types, or the callback throws
 * ClassCastException when it fires.
 */
package app.callback;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.SystemClock;

import c0.a2_2;
import c0.p2_2;

import com.welranex.vinden.helper.ConnectToServerRSginal;
import com.welranex.vinden.helper.GooglePlaceModelImasd;
import com.welranex.vinden.helper.camera_helper.CameraActivity;
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.home.view.adapter.GoogleSearchAdapter;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;
import com.welranex.vinden.module.session.splash.data.SplashListenersActions;
import com.welranex.vinden.module.session.splash.view.SplashActivity;
import com.welranex.vinden.network.gateway.balances.response.OperationMovement;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.remote.GenericIdpSignInHandler;
import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.firebase.ui.auth.ui.email.CheckEmailHandler;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.email.RecoverPasswordHandler;
import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.microsoft.signalr.Action1;

import camera.impl.d2_2;
import camera.impl.e2_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements r6.o0_2, androidx.concurrent.futures.l_2, d2_2, c6.o_2, e8.b_2,
        Action1, i3.j, i9.j,
        OnSuccessListener, OnCompleteListener, SplashListenersActions.OnRemoteConfigCompleteListener, Continuation,
        OnFailureListener {
    /**
     * Chooses the branch in multi-case methods. Any value with no explicit case falls to that
     * method's default branch, so the same number leads to different handlers in different
     * methods.
     */
    public final int kind;
    /**
     * Object the handler acts on; its runtime type must match the cast used for the kind.
     */
    public final Object target;
    /**
     * Extra value captured when the callback was built, passed to the handler ahead of the
     * callback's own value.
     */
    public final Object argument;

    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Passes both the captured k9.k_2 argument and the incoming one to HomeActivity's info window
     * handler; kind is ignored.
     */
    @Override
    public void a(k9.k_2 value) {
        HomeActivity.onInfoWindowMarkerUpdate((HomeActivity) target, (k9.k_2) argument, value);
    }

    /**
     * Calls BalancePurchaseActivity's swipe-refresh handler with the captured OperationMovement;
     * kind is ignored.
     */
    @Override
    public void c() {
        BalancePurchaseActivity.onRefreshSwipeRender((BalancePurchaseActivity) target, (OperationMovement) argument
        );
    }

    /**
     * Calls d on the captured argument, treated as a d2_2, with the captured target as its input.
     */
    @Override
    public void d(e2_2 listener) {
        a2_2 sourceTarget = (a2_2) this.target;
        d2_2 listenerArgument = (d2_2) this.argument;

        listenerArgument.d(sourceTarget);

    }

    /**
     * Runs one of two storage tasks on the c8.l_2 target. Kind 6 deletes event rows by id, and
     * every other kind reports invalid-payload counts.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 6: {
                c8.l_2 implementation = (c8.l_2) this.target;
                Iterable arguments1 = (Iterable) this.argument;
                // The target's c field serves as the d8.t_2 store that supplies the database.
                d8.t_2 executionResult = (d8.t_2) implementation.c;
                // An empty id collection skips the statement entirely, so no DELETE is compiled
                // when there is nothing to remove.
                if (arguments1.iterator().hasNext()) {
                    // The id text from d8.t_2.M is concatenated directly after "in", so it must
                    // already be a complete IN operand.
                    String sql = "DELETE FROM events WHERE _id in " + d8.t_2.M(arguments1);
                    SQLiteDatabase database = executionResult.a();
                    SQLiteStatement handler = database.compileStatement(sql);
                    handler.execute();
                    return null;
                }
                return null;
            }
            default: {
                // Each map entry pairs a reason string with a count. Each pair is reported through
                // the target's i field with the INVALID_PAYLOD code.
                c8.l_2 implementation = (c8.l_2) this.target;
                Map invalidEvents = (Map) (HashMap) this.argument;
                Set entrySet1 = invalidEvents.entrySet();
                Iterator iterator = entrySet1.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Map.Entry entry = (Map.Entry) element;
                    d8.c_2 errorHandler = implementation.i;
                    // The Integer count is widened to long; a null or non-Integer value throws
                    // here. For example, an entry ("bad_json", 2) leads to A(2, INVALID_PAYLOD,
                    // "bad_json").
                    long invalidEventCount = ((Integer) entry.getValue()).intValue();
                    String reason = (String) entry.getKey();
                    d8.t_2 eventManager = (d8.t_2) errorHandler;
                    eventManager.A(invalidEventCount, z7.c_2.INVALID_PAYLOD, reason);
                }
                return null;
            }
        }
    }

    /**
     * Serves the androidx concurrent-futures attach call. The returned string is the future's
     * description, while the real work is either queued on an executor or left to whoever holds
     * the stored completer.
     */
    @Override
    public Object g(androidx.concurrent.futures.k_2 completer) {
        switch (this.kind) {
            case 2: {
                c0.g0_2 session = (c0.g0_2) this.target;
                CameraActivity cameraId = (CameraActivity) this.argument;
                // The executor comes from the session's d field.
                Executor handler = session.d;
                // The timestamp is taken on the calling thread before the task is queued, and is
                // handed to c0.f0_2 along with the completer.
                long deviceStateCallback = SystemClock.elapsedRealtime();
                Executor executor = (Executor) handler;
                CameraActivity cameraActivity = cameraId;
                executor.execute(new c0.f0_2(session, cameraActivity, executor, 1, completer, deviceStateCallback));
                return "CameraX initInternal";
            }
            default: {
                // Stores the completer in the shared AtomicReference so its holder can complete
                // the future later.
                p2_2 internalSurface = (p2_2) this.target;
                AtomicReference internalFuture = (AtomicReference) this.argument;
                internalFuture.set(completer);
                p2_2 usedSurface2 = internalSurface;
                // The label includes the surface's hash code; a hash of 12345 gives
                // SurfaceRequest-surface-recreation(12345).
                String usedSurface3 = "SurfaceRequest-surface-recreation(" + usedSurface2.hashCode() + ")";
                return usedSurface3;
            }
        }
    }

    /**
     * SignalR message callback that forwards the captured String target, the Function1 argument
     * and the received message, cast to String.
     */
    @Override
    public void invoke(Object message) {
        ConnectToServerRSginal.handleReceivedMessage((String) this.target, (Function1) this.argument, (String) message);
    }

    /**
     * Kind 12 goes to RemoteConfigManager, 19 to CheckEmailHandler and 20 to
     * EmailLinkSignInHandler. Any other kind goes to RecoverPasswordHandler. Each case passes the
     * captured argument plus the task.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 12: {
                RemoteConfigManager.onSetupComplete((RemoteConfigManager) this.target, (Function1) this.argument, task);
                return;
            }
            case 19: {
                CheckEmailHandler.b((CheckEmailHandler) this.target, (String) this.argument, task);
                return;
            }
            case 20: {
                EmailLinkSignInHandler.d((EmailLinkSignInHandler) this.target, (String) this.argument, task);
                return;
            }
            default: {
                RecoverPasswordHandler.b((RecoverPasswordHandler) this.target, (String) this.argument, task);
                return;
            }
        }
    }

    /**
     * Kind 16 forwards the exception with the captured OAuthProvider to GenericIdpSignInHandler.
     * Any other kind hands it to SignInKickstarter with the captured Credential.
     */
    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 16: {
                GenericIdpSignInHandler.b((GenericIdpSignInHandler) this.target, (OAuthProvider) this.argument,
                        exception);
                return;
            }
            default: {
                SignInKickstarter.c((SignInKickstarter) this.target, (Credential) this.argument, exception);
                return;
            }
        }
    }

    /**
     * The result is cast per kind: FetchPlaceResponse for 11, Void for 15, and AuthResult for
     * every other kind. Any kind not listed reaches LinkingSocialProviderResponseHandler.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 11: {
                GoogleSearchAdapter.ViewHolder.onPlaceFetched((GoogleSearchAdapter.ViewHolder) this.target,
                        (GooglePlaceModelImasd) this.argument,
                        (FetchPlaceResponse) result);
                return;
            }
            case 15: {
                KickoffActivity.j((KickoffActivity) this.target, (Bundle) this.argument, (Void) result);
                return;
            }
            case 17: {
                SignInKickstarter.f((SignInKickstarter) this.target, (IdpResponse) this.argument, (AuthResult) result);
                return;
            }
            case 21: {
                EmailLinkSignInHandler.b((EmailLinkSignInHandler) this.target,
                        (EmailLinkPersistenceManager) this.argument, (AuthResult) result);
                return;
            }
            case 22: {
                EmailProviderResponseHandler.c((EmailProviderResponseHandler) this.target,
                        (IdpResponse) this.argument, (AuthResult) result);
                return;
            }
            case 25: {
                WelcomeBackPasswordHandler.c((WelcomeBackPasswordHandler) this.target, (IdpResponse) this.argument,
                        (AuthResult) result);
                return;
            }
            default: {
                LinkingSocialProviderResponseHandler.d((LinkingSocialProviderResponseHandler) this.target,
                        (AuthCredential) this.argument, (AuthResult)
                        result);
                return;
            }
        }
    }

    /**
     * Continuation step whose return value becomes the result of the chained task. Kinds 14, 24,
     * 26 and 27 go to AuthUI, WelcomeBackPasswordHandler and the two ConfigFetchHandler steps. Any
     * other kind treats the captured argument as a second Task for ConfigRealtimeHttpClient.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 14: {
                return AuthUI.b((Context) this.target, (List) this.argument, task);
            }
            case 24: {
                return WelcomeBackPasswordHandler.d((AuthCredential) this.target, (IdpResponse) this.argument, task);
            }
            case 26: {
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
            }
            case 27: {
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (HashMap) this.argument, task);
            }
            default: {
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, (Task) this.argument, task);
            }
        }
    }

    /**
     * Passes the remote config success flag to SplashActivity with the captured
     * androidx.activity.result.c_2; kind is ignored.
     */
    @Override
    public void onComplete(boolean success) {
        SplashActivity.handleRemoteConfigFetched((SplashActivity) this.target,
                (androidx.activity.result.c_2) this.argument, success);
    }
}
