/*
 * Runs one of many unrelated actions on a single target object, with kind choosing which branch
 * casts target and calls into it. Kinds 0 through 21 each have their own branch, and any other
 * value treats target as a Bundle of user data. Every branch casts target to the one type it
 * expects. Branch 16 queues a new instance with kind 15 on the session's executor, so closing a
 * session continues in a second step. Branches 13 and 16 change shared collections only while
 * holding the lock owned by that state.
 */
package app.task

// Runs one of several small tasks against [target], chosen by [kind].
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // kind must match target's runtime type, or the cast in the chosen branch throws
        // ClassCastException before that branch has any effect.
        when (kind) {
            0 -> {
                val tracker = target as com.google.android.gms.common.api.internal.z_2
                tracker.c = false
                val behaviorObj = tracker.e
                val behavior = behaviorObj as com.google.android.material.sidesheet.SideSheetBehavior
                val stateCheck = behavior.s
                // When s is null or inactive and q is not 2, the only effect of this branch is
                // clearing c.
                if (stateCheck != null && stateCheck.isActive()) {
                    tracker.b(tracker.b)
                } else if (behavior.q == 2) {
                    behavior.w(tracker.b)
                }
                return
            }
            1 -> {
                val h = target as store.ResourceHandle
                h.close()
                return
            }
            2 -> {
                (target as registry.Controller).active = true
                target.refresh()
                return
            }
            3 -> {
                val callbacks = (target as registry.Registry).callbackMap
                // A null map fires nothing, and each callback fires once, in the map's iteration
                // order.
                if (callbacks != null) {
                    for (value in callbacks.values) (value as registry.CameraStateCallback).fire()
                }
                return
            }
            4 -> {
                (target as dispatch.Dispatcher).ready = true
                target.dispatch()
                return
            }
            5 -> {
                val map = (target as holder.Holder).callbacks as dispatch.ObserverMap?
                if (map != null) for (value in map.values) (value as registry.CameraStateCallback).fire()
                return
            }
            6 -> {
                (target as dropdown.Popup).refresh(true)
                return
            }
            7 -> {
                val p = target as dropdown.DropdownPresenter
                // isPopupShowing is read once, so the callback and the stored flag get the same
                // value; popupShowing still holds the previous value while onPopupStateChanged
                // runs.
                val isOpen = p.autoCompleteView.isPopupShowing
                p.onPopupStateChanged(isOpen)
                p.popupShowing = isOpen
                return
            }
            8 -> {
                (target as com.google.android.material.textfield.TextInputLayout).d.requestLayout()
                return
            }
            9 -> {
                (target as android.hardware.camera2.CameraDevice).close()
                return
            }
            10 -> {
                val permissionGate = target as gate.PermissionGate
                // A cancelled gate skips the state check and both apply calls.
                if (!permissionGate.cancelled) {
                    val presenter = permissionGate.presenter as camera.Presenter
                    // Only host states 7 and 8 pass; any other state fails here before either
                    // apply method runs.
                    validation.Preconditions2.checkState(
                        presenter.host.state == 8 || presenter.host.state == 7,
                        null,
                    )
                    val pres = permissionGate.presenter as camera.Presenter
                    // isPrimary decides which apply method runs, and both are passed true.
                    if (pres.isPrimary()) {
                        pres.host.applyPrimary(true)
                    } else {
                        pres.host.applySecondary(true)
                    }
                }
                return
            }
            11 -> {
                (target as camera.ViewHolder).handler.handle()
                return
            }
            12 -> {
                (target as store.ArrayStore).clear()
                return
            }
            13 -> {
                val s = target as camera.SyncStore
                // Holding the lock keeps pending from changing while it is flushed and cleared.
                synchronized(s.lock) {
                    if (!s.pending.isEmpty()) {
                        try {
                            s.flush(s.pending)
                        } finally {
                            // Runs even if flush throws, so items that fail are dropped and not
                            // kept for another flush.
                            s.pending.clear()
                        }
                    }
                }
                return
            }
            14 -> {
                val itr = (target as java.util.LinkedHashSet<*>).iterator()
                while (itr.hasNext()) {
                    val sc = itr.next() as camera.SessionCallback
                    // Each set element is cast to SessionCallback, and each one reports its own
                    // closure to its stateCallback.
                    sc.stateCallback.onSessionClosed(sc)
                }
                return
            }
            15 -> {
                (target as camera.SessionCallback).onClosed(target)
                return
            }
            16 -> {
                val s = target as camera.CaptureSession
                s.log("Session call super.close()")
                // A session that was never opened fails here, after the log line and before the
                // registry changes.
                validation.Preconditions2.checkNotNull(
                    s.sessionWrapper,
                    "Need to call openCaptureSession before using this API.",
                )
                val reg = s.registry
                // The session joins the registry's set under the registry lock, before the
                // underlying capture session is closed.
                synchronized(reg.lock) {
                    @Suppress("UNCHECKED_CAST")
                    (reg.sessions as java.util.LinkedHashSet<Any?>).add(s)
                }
                ((s.sessionWrapper.delegate as compat.DeviceWrapper).captureSession as android.hardware.camera2.CameraCaptureSession).close()
                val exec = s.executor
                // The kind 15 step runs onClosed on the session's executor after close has been
                // requested.
                exec.execute(DispatchRunnable(s, 15))
                return
            }
            17 -> {
                (target as release.Releasable).release()
                return
            }
            18 -> {
                (target as config.ConfigUpdateCompleteListener).onComplete()
                return
            }
            19 -> {
                (target as dismiss.Dismisser).dismiss()
                return
            }
            20 -> {
                (target as com.google.android.material.carousel.CarouselLayoutManager).z0()
                return
            }
            21 -> {
                val h = target as app.events.store.ReasonHolder
                // Nothing is flushed while reporting is disabled for EventLogger, and any
                // Throwable from flush goes to the reporter, not to the caller.
                if (!reporting.ExceptionReporter.isDisabled(app.events.store.EventLogger::class.java)) {
                    try {
                        app.events.store.EventLogger.flush(h)
                    } catch (t: Throwable) {
                        reporting.ExceptionReporter.handleThrowable(t, app.events.store.EventLogger::class.java)
                    }
                }
                return
            }
            else -> {
                val bundle = target as android.os.Bundle
                val userDataStore = events.UserDataStore.INSTANCE
                // Returns early while reporting is disabled for UserDataStore, and later failures
                // go to the reporter.
                if (reporting.ExceptionReporter.isDisabled(events.UserDataStore::class.java)) return
                try {
                    // If the store was never initialized, a warning is logged and the store is set
                    // up here before it is updated.
                    if (!events.UserDataStore.initialized.get()) {
                        android.util.Log.w(
                            "c0",
                            "initStore should have been called before calling setUserData",
                        )
                        userDataStore.initStore()
                    }
                    // The bundle is merged first, and then both maps are serialized and saved,
                    // each under its own key.
                    userDataStore.updateUserData(bundle)
                    userDataStore.persist(
                        "com.facebook.appevents.UserDataStore.userData",
                        util.ListUtils.serialize(events.UserDataStore.userData),
                    )
                    userDataStore.persist(
                        "com.facebook.appevents.UserDataStore.internalUserData",
                        util.ListUtils.serialize(events.UserDataStore.internalUserData),
                    )
                } catch (t: Throwable) {
                    reporting.ExceptionReporter.handleThrowable(t, events.UserDataStore::class.java)
                }
                return
            }
        }
    }
}
