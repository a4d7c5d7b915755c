/*
 * Routes many unrelated single-method callback interfaces through one class: each overridden
 * method casts the stored target to the type that method expects and forwards the call to a static
 * helper on that type. Methods with several possible targets branch on actionId, and any id not
 * matched explicitly falls into the else branch, so an id paired with the wrong target ends in a
 * ClassCastException rather than being ignored. The execute branches do their SQLite work inside a
 * transaction that is committed only when every statement in the branch succeeds. attachCompleter
 * empties a camera registry under its lock before chaining completion onto the returned future.
 */
package app.callback

import app.callback.c0_2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

import c0.p1_2

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.home.view.adapter.GoogleSearchAdapter
import com.welranex.vinden.module.home.home.view.adapter.SearchFavoriteAdapter
import com.welranex.vinden.module.home.home.view.fragment.SearchRoutesHomeFragment
import com.welranex.vinden.module.home.location.view.LocationActivity
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity
import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity
import com.welranex.vinden.module.session.splash.data.SplashListenersActions
import com.welranex.vinden.module.session.splash.view.SplashActivity
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.remote.GenericIdpAnonymousUpgradeLinkingHandler
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment
import com.firebase.ui.auth.util.data.AuthOperationManager
import com.firebase.ui.auth.util.ui.ImeHelper
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import camera.impl.d2_2
import camera.impl.e2_2

/**
 * Shared implementation of many single-method callbacks; [actionId] selects
 * which method of [target] handles a call.
 */
class ActionDispatcher(val target: Any?, val actionId: Int)
    : c0_2, ActivityResultCallback<Any?>, m0.a_2, CallbackToFutureAdapter.Resolver<Any?>, d2_2, e8.b_2, i3.j,
    OnFailureListener, SearchFavoriteAdapter.favoriteAdapterListener, i9.c_2,
    i9.e_2, Continuation<Any?, Any?>, ImeHelper.DonePressedListener, Deferred.DeferredHandler<Any?> {
    /**
     * Accepts any value, but the target must be a CallbackLambda and the result an ActivityResult,
     * or the casts throw.
     */
    override fun onActivityResult(result: Any?) {
        val callback = target as CallbackLambda
        val result = result as ActivityResult
        callback.invoke(result)
    }

    override fun apply(input: Any?) : gb.b_2 {
        // The target's invoke result is cast to gb.b_2, so the target's function must return that
        // type.
        return (target as androidx.camera.lifecycle.c_2).invoke(input) as gb.b_2
    }

    override fun b() {
        // Only id 18 is routed to RouteMapDetailActivity; every other id is treated as a
        // SelectLocationActivity target.
        when(actionId) {
            18 -> {
                val activity = target as RouteMapDetailActivity
                RouteMapDetailActivity.updateCheckerVisibility(activity)
            }
            else -> {
                val activity = target as SelectLocationActivity
                SelectLocationActivity.updateCenterLocation(activity)
            }
        }
    }

    override fun c() {
        // Ids 10, 14, 15 and 16 each pick a refresh action for their own activity; any other id is
        // sent to TrasportCardActivity, so the id must match the target's class.
        when(actionId) {
            10 -> {
                val activity = target as BalancesActivity
                BalancesActivity.onSwipeRefresh(activity)
            }
            14 -> {
                val activity = target as NotificationListActivity
                NotificationListActivity.refreshNotifications(activity)
            }
            15 -> {
                val activity = target as TopUpBalanceActivity
                TopUpBalanceActivity.reloadPackageList(activity)
            }
            16 -> {
                val activity = target as TransferListCardActivity
                TransferListCardActivity.onRefreshClick(activity)
            }
            else -> {
                val activity = target as TrasportCardActivity
                TrasportCardActivity.onSwipeRefresh(activity)
            }
        }
    }

    override fun d(firebaseApp: e2_2) {
        val actionLambda = target as p1_2
        // The counter c is incremented while holding the lock object a, so increments from
        // concurrent calls are not lost as long as other writers use the same lock; h runs after
        // the lock is released.
        synchronized(actionLambda.a) {
            actionLambda.c++
        }
        actionLambda.h(firebaseApp)
    }

    override fun e() {
        val activity = target as LocationActivity
        LocationActivity.onCameraIdle(activity)
    }

    override fun execute(): Any? {
        // Each database branch marks its transaction successful only after all of its statements
        // return and ends it in finally, so an exception rolls back every change made in that
        // branch.
        when(actionId) {
            6 -> {
                // Clears the dropped-event log and stores the current time as the last upload time.
                val transactionHandler = (target as c8.l_2).i as d8.t_2
                val database: SQLiteDatabase = transactionHandler.a()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current time from the handler's clock b is appended as a literal into
                    // the UPDATE text rather than bound as an argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + transactionHandler.b.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            7 -> {
                val transactionHandler = target as d8.t_2
                val logsByBackend = z7.a_2.e
                // The builder starts with an empty list in b and an empty string in c, with a and
                // d null, before the row callback fills it.
                val builder = be.c_2()
                builder.a = null
                builder.b = ArrayList()
                builder.d = null
                builder.c = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = transactionHandler.a()
                database.beginTransaction()
                val metrics = try {
                    // The dropped-event rows are passed to d8.t_2.N together with a b8.b_2 built
                    // from the handler, map and builder, and whatever N returns is cast to z7.a_2
                    // and returned.
                    val loaded = d8.t_2.N(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), b8.b_2(transactionHandler, map, builder, 10)) as z7.a_2
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            8 -> {
                val transactionHandler = target as d8.t_2
                val clock = transactionHandler.b
                val threshold = clock.getTime()
                // The cutoff is the current time minus the age limit e; for example, at 1,000,000
                // ms with e of 600,000, every event whose timestamp_ms is below 400,000 is counted
                // and deleted.
                val oldestEventAllowed = threshold - (transactionHandler.d as d8.a_2).e
                val database: SQLiteDatabase = transactionHandler.a()
                database.beginTransaction()
                val deleted = try {
                    // The count query and the delete share the same bound argument inside one
                    // transaction, so both act on the same set of rows.
                    val selectionArgs = arrayOf(oldestEventAllowed.toString())
                    // Records the too-old events per transport as dropped before deleting them.
                    val cursor: Cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs)
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            transactionHandler.A(count, z7.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if reporting throws, and always before the
                        // delete runs.
                        cursor.close()
                    }
                    // delete returns the number of removed rows, which becomes this branch's
                    // result.
                    val removed = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    removed
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                // Any id other than 6, 7 and 8 is treated as a c8.n_2 target.
                val connectionFactory = target as c8.n_2

                val database: SQLiteDatabase = (connectionFactory.b as d8.t_2).a()
                database.beginTransaction()
                val list = try {
                    // The DISTINCT join yields one row per transport context that has at least one
                    // stored event; the rows are mapped through d8.p_2(0) into a list.
                    val contexts = d8.t_2.N(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()), d8.p_2(0)) as List<*>
                    database.setTransactionSuccessful()
                    contexts
                } finally {
                    // The transaction ends before the contexts are handed on, so the calls to
                    // connectionFactory.c run outside it.
                    database.endTransaction()
                }
                // Hands every transport context that still has stored events to connectionFactory.c.
                for (context in list as List<v7.y_2>) {
                    (connectionFactory.c as c8.d_2).a(context, 1, false)
                }
                return null
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>) : Any? {
        val cameraX = target as c0.g0_2
        // n.e() runs before the repository lock is taken.
        cameraX.n.e()
        val repository = cameraX.a
        val lock = repository.a
        val future: gb.b_2 = synchronized(lock) {
            // With no cameras left, the pending future d is reused, or m0.n_2.b is returned if
            // none was ever created.
            if (repository.b.isEmpty()) {
                repository.d ?: m0.n_2.b
            } else {
                var deinitFuture = repository.d
                // The future is created once and kept in d, so repeated calls while cameras remain
                // share the same future.
                if (deinitFuture == null) {
                    deinitFuture = j6.x_2.k(com.google.firebase.crashlytics.internal.common.e_2(repository, 7))
                    repository.d = deinitFuture
                }
                // Cameras are copied into c and then b is cleared while the lock is held, so each
                // camera is moved exactly once.
                repository.c.addAll(repository.b.values)
                for (camera in repository.b.values as Collection<j0.s0_2>) {
                    // Each moved camera gets a listener on its a() future that carries both the
                    // repository and that camera.
                    camera.a().addListener(i0.g0_2(6, repository, camera), com.bumptech.glide.e_2.k())
                }
                repository.b.clear()
                deinitFuture
            }
        }
        // Completion of the chosen future is forwarded to completer through a6.f_2, running on the
        // executor cameraX.d.
        future.addListener(a6.f_2(8, cameraX, completer), cameraX.d)
        // The Resolver's returned string serves only as a label for the future that
        // CallbackToFutureAdapter creates.
        return "CameraX shutdownInternal"
    }

    override fun handle(provider: Provider<Any?>) {
        // Id 27 hands the provider to the native component proxy; every other id goes to
        // RemoteConfigDeferredProxy.a with a CrashlyticsRemoteConfigListener target.
        when(actionId) {
            27 -> {
                val remoteConfig = target as CrashlyticsNativeComponentDeferredProxy
                CrashlyticsNativeComponentDeferredProxy.b(remoteConfig, provider)
            }
            else -> {
                val crashlytics = target as CrashlyticsRemoteConfigListener
                RemoteConfigDeferredProxy.a(crashlytics, provider)
            }
        }
    }

    override fun itemClick(favorite: Favorite) {
        val searchRoutesHomeFragment = target as SearchRoutesHomeFragment
        SearchRoutesHomeFragment.createFavoriteMarker(searchRoutesHomeFragment, favorite)
    }

    override fun onDonePressed() {
        val checkPhoneNumberFragment = target as CheckPhoneNumberFragment
        CheckPhoneNumberFragment.i(checkPhoneNumberFragment)
    }

    override fun onFailure(e: Exception) {
        // Ids 11, 20, 22 and 23 choose their own failure handler; any other id expects an
        // EmailProviderResponseHandler target, and a mismatched target throws before e is
        // reported.
        when(actionId) {
            11 -> {
                val activity = target as GoogleSearchAdapter.ViewHolder
                GoogleSearchAdapter.ViewHolder.showFetchError(activity, e)
            }
            20 -> {
                val splashUpdates = target as SplashListenersActions.OnAppUpdateCheckCompleteListener
                SplashActivity.handleAppUpdateFailure(splashUpdates, e)
            }
            22 -> {
                val kickoff = target as KickoffActivity
                KickoffActivity.k(kickoff, e)
            }
            23 -> {
                val handler = target as GenericIdpAnonymousUpgradeLinkingHandler
                GenericIdpAnonymousUpgradeLinkingHandler.h(handler, e)
            }
            else -> {
                val productFragment = target as EmailProviderResponseHandler
                EmailProviderResponseHandler.b(productFragment, e)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Id 21 expects a FirebaseUser target, id 25 an AuthCredential, and any other id a
        // SessionReportingCoordinator; the helper's return value becomes the continuation's
        // result.
        when(actionId) {
            21 -> {
                val activity = target as FirebaseUser
                return AuthUI.f(activity, task);
            }
            25 -> {
                return AuthOperationManager.a(target as AuthCredential, task)
            }
            else -> {
                val crashlytics = target as SessionReportingCoordinator
                return SessionReportingCoordinator.b(crashlytics, task)

            }
        }
    }

}
