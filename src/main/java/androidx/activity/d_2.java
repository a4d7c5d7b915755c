/*
 * Packs many no-argument callbacks into one Function0: the constructor stores a target object and
 * an integer kind, and invoke switches on the kind to cast the target and run the matching action.
 * Kinds 1 to 14 hand the target to a static method of one activity class and return what it
 * returns. The others run their work inline: reporting an activity as drawn, mapping a camera
 * feature type to an integer, enqueueing a work continuation, reading a stored time, or cancelling
 * all scheduled jobs and rescheduling. The kind must match the target's class, or the cast in
 * invoke throws ClassCastException.
 */
package androidx.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase;

import camera.CameraFeature;

import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;
import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;
import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.splash.view.SplashActivity;

import dao.WorkSpecStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import jobs.JobSchedulerHelper;
import jobs.JobSchedulerProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import work.WorkContinuationImpl;
import work.WorkManagerImpl;
import work.WorkScheduling;

import workutil.CancelPreferences;
import workutil.ContinuationEnqueuer;
import workutil.WorkLimits;

public final class d_2 implements Function0 {

    /**
     * Selects the case in invoke and is fixed for the object's life; any value outside 0 to 17
     * takes the default branch.
     */
    public final int a;

    /**
     * Object the chosen case acts on; each case casts it to its own class.
     */
    public final Object b;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                // Kind 0 returns null rather than Unit, so callers get no usable value back from
                // it.
                ComponentActivity componentActivity = (ComponentActivity) obj;
                int activityMarker = ComponentActivity.a;
                componentActivity.reportFullyDrawn();
                return null;
            // Kinds 1 to 14 add no logic here; the result and any side effect come entirely from
            // the static method called.
            case 1:
                return AppConfigurationActivity.onLogoutConfirmed((AppConfigurationActivity) obj);
            case 2:
                return ConfigurationActivity.logoutConfirmed((ConfigurationActivity) obj);
            case 3:
                return EmergencyActivity.performLogout((EmergencyActivity) obj);
            case 4:
                return SmartCredentialActivity.performLogout((SmartCredentialActivity) obj);
            case 5:
                return SuggestionBoxActivity.onLogoutTicketConfirmed((SuggestionBoxActivity) obj);
            case 6:
                return SuggestionOptionActivity.onLogoutConfirmed((SuggestionOptionActivity) obj);
            case 7:
                return AboutActivity.runLogoutAction((AboutActivity) obj);
            case 8:
                return CheckerListActivity.onLogoutConfirmed((CheckerListActivity) obj);
            case 9:
                return CityRoutesActivity.onLogoutConfirmed((CityRoutesActivity) obj);
            case 10:
                return RouteMapDetailActivity.logoutAndRestart((RouteMapDetailActivity) obj);
            case 11:
                return SelectLocationActivity.handleLogout((SelectLocationActivity) obj);
            case 12:
                return AccountConfigurationActivity.onLogoutTicket((AccountConfigurationActivity) obj);
            case 13:
                return PasswordRecoveryActivity.goToLoginFromActivity((PasswordRecoveryActivity) obj);
            case 14:
                return SplashActivity.handleLogoutTicket((SplashActivity) obj);
            case 15:
                CameraFeature feature = (CameraFeature) obj;
                int featureMarker = CameraFeature.value;
                // The feature type's ordinal is mapped one to one onto the returned integer: for
                // instance ordinal 2 passes the first two checks and returns 2.
                int ordinal = feature.getFeatureTypeInternal$camera_core_release().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                return 3;
                            }
                            // Any ordinal above 3 reaches this throw, so a new constant in the
                            // feature type enum without a branch here fails at runtime.
                            throw new NoWhenBranchMatchedException();
                        }
                        return 2;
                    }
                    return 1;
                }
                return 0;
            case 16:
                WorkContinuationImpl continuation = (WorkContinuationImpl) obj;
                String enqueueTag = ContinuationEnqueuer.TAG;
                // A fresh HashSet is passed on each call, so no visited state carries over between
                // invocations, and a cycle aborts before any database work starts.
                if (WorkContinuationImpl.hasCycles(continuation, new HashSet())) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkManagerImpl workManagerImpl = continuation.getWorkManagerImpl();
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                // The limit check and the enqueue share one transaction: setTransactionSuccessful
                // is reached only if both return normally, so if either throws, endTransaction in
                // the finally block ends it without marking it successful and nothing is
                // committed.
                workDatabase.beginTransaction();
                boolean needsScheduling;
                try {
                    WorkLimits.check(workDatabase, workManagerImpl.getConfiguration(), continuation);
                    needsScheduling = ContinuationEnqueuer.enqueue(continuation);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling runs only after the transaction has ended and only when enqueue
                // returned true, so it reads the database after the enqueue writes are committed.
                if (needsScheduling) {
                    WorkManagerImpl workManagerImpl2 = continuation.getWorkManagerImpl();
                    WorkScheduling.schedule(workManagerImpl2.getConfiguration(), workManagerImpl2.getWorkDatabase(), workManagerImpl2.getSchedulers());
                }
                return Unit.INSTANCE;
            case 17:
                // Kind 17 only reads the stored cancel-all time and changes no state.
                return ((CancelPreferences) obj).getLastCancelAllTimeMillis();
            default:
                // Every remaining kind, 18 and up or negative, lands here: it cancels job
                // scheduling for the app context, runs the reset statement, then schedules again.
                WorkManagerImpl workManager = (WorkManagerImpl) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                Context applicationContext = workManager.getApplicationContext();
                String jobTag = JobSchedulerHelper.TAG;
                // On API level 34 and above a cancelAll through JobSchedulerProvider runs first;
                // on every level the pending jobs listed below are still cancelled one by one by
                // id.
                if (sdkInt >= 34) {
                    JobSchedulerProvider.get(applicationContext).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(applicationContext, jobScheduler);
                // A null or empty pending list skips the loop without error.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                // The reset statement is shared, so it is acquired here and released in the outer
                // finally even if the transaction throws, leaving it usable for the next caller.
                WorkSpecStore workSpecStore = (WorkSpecStore) workManager.getWorkDatabase().f();
                RoomDatabase roomDatabase = workSpecStore.database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement resetStatement = workSpecStore.resetStatement;
                SupportSQLiteStatement acquire = resetStatement.acquire();
                try {
                    // The update runs in its own transaction; if executeUpdateDelete throws,
                    // setTransactionSuccessful is skipped and endTransaction leaves the change
                    // uncommitted.
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    resetStatement.release(acquire);
                }
                // Rescheduling comes only after the reset has committed; if the reset threw, this
                // line is never reached.
                WorkScheduling.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                return Unit.INSTANCE;
        }
    }
}
