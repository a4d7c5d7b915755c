/*
 * Base for screens that show a ViewBinding, receive AppPreferences and SessionManager by
 * injection, and implement DialogDisplay. onCreate calls getViewBinding and then setupView, so
 * subclasses can use binding inside setupView. From onStart to onStop the activity is registered
 * on the default EventBus. A LogoutEventTicket with logout set shows a logout dialog, whose
 * callback clears the session but keeps the remote configs and the topic list. Error and warning
 * dialogs remember the last manager in dialogManager and cancel it before showing a new one.
 * Failures while showing dialogs are recorded in Crashlytics.
 */
package com.welranex.vinden.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleErrorDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleSuccessDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleWarningDataDialogClose
import com.welranex.vinden.helper.DialogHelperImasd
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.helper.TopicFirebase
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welranex.vinden.common.base.view.DialogDisplay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), DialogDisplay {

    /**
     * Assigned in onCreate before setupView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * The one progress dialog shared by showProgressDialog and hideProgressDialog; it stays null
     * until the first show.
     */
    private var progressDialog: AlertDialog? = null

    @Inject
    lateinit var pref: AppPreferences

    @Inject
    lateinit var sessionManager: SessionManager

    abstract fun getViewBinding(): T
    abstract fun setupView()
    var dialogSingleErrorDataDialog: SingleErrorDataDialog? = null
    var dialogSingleWarningDataDialog: SingleWarningDataDialogClose? = null
    /**
     * Holds the manager of whichever error or warning dialog was shown last.
     */
    var dialogManager: DialoogAppManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        setupView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Metodo que se ejecutara cuando se quiera usar el EventBus y estar suscrito a el
     */
    override fun onStart() {
        // super.onStart sits inside the try, so any exception from it or from registering is
        // dropped without logging. That includes EventBus's exception for a subscriber that is
        // already registered.
        try {
            super.onStart()
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {

        }
    }

    /**
     * Indica que se cancela la suscripcion al EventBus
     */
    override fun onStop() {
        // Unregisters before super.onStop so no event reaches the activity once it has stopped;
        // this pairs with the register in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun OnLogoutEventTicket(logoutEventTicket: LogoutEventTicket) {
        // Tickets with logout false are ignored.
        if (logoutEventTicket.logout) {

            val this_ = this.binding.root.context

            with(this_) {
                // The callback reads remoteConfigs and listTopic before clearSession and writes
                // them back afterwards, so both survive logout; currentEnvironment is reset to the
                // configured environment. The login screen is started before this activity
                // finishes.
                var mDialog = LogoutDialog(context = this_,
                    message = logoutEventTicket.message,
                    onCancelableCallback = {
                        TopicFirebase.UnSubscription(pref?.idUser.toString())
                        val intent = Intent(this, LoginOptionActivity::class.java)
                        startActivity(intent)

                        val remoteConfig = pref.remoteConfigs
                        val arrayTopic = pref.listTopic

                        sessionManager.clearSession()

                        pref.currentEnvironment =
                            AppConfigurations.environment.rawValue
                        pref.remoteConfigs = remoteConfig
                        pref.listTopic = arrayTopic

                        (this as? BaseActivity<*>)?.finish()

                    })

                var manageDialog = DialoogAppManager(
                    activity = this,
                    bottomDialog = mDialog
                )
                manageDialog.show()
            }
        }
    }

    open fun hideProgressDialog() {
        try {
            // Dismisses only when the dialog exists and is showing, and the hosting activity is
            // neither finishing nor destroyed, so a dialog whose window is already gone is left
            // alone.
            if (progressDialog != null && progressDialog!!.isShowing) {

                // The binding's context may be a wrapper, so getActivity unwraps it down to the
                // Activity; if no Activity is found, nothing is dismissed.
                getActivity(binding.root.context)?.let {
                    if (!it.isFinishing && !it.isDestroyed)
                        progressDialog!!.dismiss()
                }
            }
        } catch (_: Exception) {

        }
    }

    open fun showProgressDialog(title: String, message: String) {
        try {
            // A new dialog is created only when none exists or the current one is hidden. A call
            // while one is showing keeps that dialog with its old title and message.
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog = DialogHelperImasd.showProgressDialog(this, title, message)
            } else if (progressDialog == null) {
                progressDialog = DialogHelperImasd.showProgressDialog(this, title, message)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Recursively unwrap a context until we get to an `Activity`.
     */
    fun getActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    private fun showSimpleDialogNative(title: String, message: String) {
        try {
            DialogHelperImasd.showOneButtonDialog(
                activity = this,
                title = title,
                message = message,
                namePositiveButton = getString(R.string.option_agree),
                null
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onErrorSimpleDialog(title: String, message: String, onClose: (() -> Unit)?) {
        try {

            // If an error dialog was shown before, the manager held in dialogManager is cancelled
            // first. Because that field is shared with warnings, the manager cancelled is
            // whichever error or warning dialog came last.
            dialogSingleErrorDataDialog?.let {
                dialogManager!!.cancelDialogShowing()
            }

            // With onClose null the callback does nothing when the dialog is cancelled.
            dialogSingleErrorDataDialog = SingleErrorDataDialog(
                title = title,
                message = message,
                onCancelableCallback = { onClose?.invoke() },
            )

            dialogManager = DialoogAppManager(
                activity = this@BaseActivity,
                dialogSingleErrorDataDialog!!,
            )
            dialogManager?.show()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    override fun onSuccessSimpleDialog(
        title: String,
        message: String,
        onClose: (() -> Unit)?,
    ) {
        try {

            val buttonTitle = getString(R.string.close_button_dialog)

            // This local manager hides the field, so success dialogs are not tracked and later
            // error or warning dialogs never cancel them.
            val dialogManager = DialoogAppManager(
                activity = this@BaseActivity,
                bottomDialog = SingleSuccessDataDialog(
                    title = title,
                    message = message,
                    okButtonText = buttonTitle,
                    onPositiveButtonClick = { onClose?.invoke() }
                )
            )

            dialogManager.show()

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onWarningSimpleDialog(
        title: String,
        message: String,
        onClose: (() -> Unit)?,
    ) {
        try {

            // The same cancel-before-replace step as for errors, using the shared dialogManager.
            dialogSingleWarningDataDialog?.let {
                dialogManager!!.cancelDialogShowing()
            }

            dialogSingleWarningDataDialog = SingleWarningDataDialogClose(
                title = title,
                message = message,
                onCancelableCallback = { onClose?.invoke() },
            )

            // The field now points at this warning's manager, so the next error or warning call
            // cancels it.
            dialogManager = DialoogAppManager(
                activity = this@BaseActivity,
                dialogSingleWarningDataDialog!!,

                )

            dialogManager?.show()

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
