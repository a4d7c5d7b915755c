/*
 * Card detail screen: it shows a delete confirmation, sends the unbind through the injected
 * presenter, and then either shows a top error banner or leaves the screen on success. Every user
 * action and result passes through the presenter. It also handles event bus events: a code status
 * event opens a dialog and hides the loader, and a no-internet task event tagged with the unbind
 * flow hides the loader.
 */
package com.welranex.vinden.module.home.detail_trasport_card.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityDetailTrasportCardBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode


@AndroidEntryPoint
class DetailTrasportCardActivity : Hilt_DetailTrasportCardActivity<ActivityDetailTrasportCardBinding>(), DetailTrasportCardContract.View {

    /// region Properties
    @Inject
    lateinit var presenter: DetailTrasportCardContract.Presenter
    /// endregion

    /// region Variables
    var numberCard = ""
    /// endregion

    /// region Androidmethods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, because Android applies a theme only to views
        // inflated after it is set.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's router and interactor listeners once the activity itself is
        // torn down.
        presenter.onDestroy()
    }
    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the presenter, which finishes this screen through the router;
        // the base class result is still returned.
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }
    /// endregion

    /// region Cinterface
    override fun activeCodeResend(active: Boolean) {
        TODO("Not yet implemented")
    }

    override fun loading(show: Boolean) {
        if (show) {
            val title = getString(R.string.loader_view_title)
            val subtitle = getString(R.string.loader_view_message)
            // Showing the loader uses the loader title and message strings; hiding it is the only
            // other case.
            showProgressDialog(title, subtitle)
        } else {
            hideProgressDialog()
        }
    }
    override fun onUnbindError(error: String?, isFailure: Boolean) {
        // A null message shows nothing, and isFailure does not change what is displayed.
        error?.let {
            AddError(error)
        }
    }

    /**
     * Success leaves through the normal back path, which finishes this screen.
     */
    override fun onUnbindSuccess() {
        presenter.onBackPressed()
    }

    override fun setupView() {

    }

    override fun getViewBinding(): ActivityDetailTrasportCardBinding {
        return ActivityDetailTrasportCardBinding.inflate(layoutInflater)
    }
    /// endregion

    /// region @methods
    fun deleteDialog() {
        // Inflated with no parent because the dialog builder attaches it as the dialog content.
        val view = layoutInflater.inflate(R.layout.layout_dialog_delete_card, null)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        // Not cancelable, so only the two buttons close the dialog.
        builder.setView(view).setCancelable(false)
        val dialog = builder.create()
        dialog.show()


        val btnCancelDelete = view.findViewById<TextView>(R.id.btnCancel)
        val btnDelete = view.findViewById<TextView>(R.id.btnDelete)
        // Delete closes the dialog before the unbind request is sent.
        btnDelete.setOnClickListener {
            dialog.dismiss()
            presenter.unbind(numberCard)
        }
        btnCancelDelete.setOnClickListener { dialog.dismiss() }
    }
    @SuppressLint("RestrictedApi")
    fun AddError(error: String) {
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content), "", 0)

        val layout = snackbar.view as Snackbar.SnackbarLayout
        // The default background is made transparent so that only the custom error view is
        // visible.
        snackbar.view.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // The layout params are cast to FrameLayout's so that their gravity can move the banner to
        // the top of the content view.
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        layout.layoutParams = params

        val snackbarView = LayoutInflater.from(layout.context).inflate(R.layout.snackbar_error, null)
        val textView = snackbarView.findViewById<TextView>(R.id.tv_error)
        textView.text = error

        // Index 0 places the error view ahead of the snackbar's own children.
        layout.addView(snackbarView, 0)
        snackbar.show()

        val closeButton = snackbarView.findViewById<ImageView>(R.id.snackbar_close)
        // 3: manual dismiss event
        closeButton.setOnClickListener { snackbar.dismiss() }
    }
    /**
     * Delivered on the main thread, because the dialog and the loader touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val dialogEvent = DialogEvent(this, event.codeStatus, {})
        DialoogAppManager(this, dialogEvent).show()
        // The loader is hidden both directly and through loading(false); any exception from either
        // call is ignored.
        try {
            hideProgressDialog()
            loading(false)
        } catch (ex: Exception) {
        }
    }
    /**
     * No thread mode is given, so the event bus default applies and the handler runs on the
     * posting thread.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<DetailTrasportCardDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                val data = event.data
                if ( data != null) {
                    // Only the unbind flow hides the loader; the identity check holds because each
                    // enum value is a single instance.
                    if(data === DetailTrasportCardDataManager.FlowNoInternet.UN_BIND){
                        loading(false)
                    }
                }
            }
            else -> {}
        }
    }
    /// endregion
}
