/*
 * Shows a no-connection screen whose icon and texts can come from a JSON intent extra, and lets
 * the user retry or leave. A retry goes through the presenter to the network check, which later
 * calls loading(false) and then setHasInternet. Only a positive result navigates: to home when a
 * session is logged in, otherwise to login. The close icon takes the same route without checking.
 * An event-bus subscriber shows a dialog for a status code and drops the loader.
 */
package com.welranex.vinden.module.home.status_connection_internet.view

import com.welranex.vinden.common.BaseActivity
import android.os.Bundle
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityStatusConnectionInternetBinding
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract
import com.welranex.vinden.module.home.status_connection_internet.entity.StatusConnectionInternetEntity
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class StatusConnectionInternetActivity : Hilt_StatusConnectionInternetActivity<ActivityStatusConnectionInternetBinding>(),
    StatusConnectionInternetContract.View {

    @Inject
    lateinit var presenter: StatusConnectionInternetContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun loading(show: Boolean) {
        if (show) {
            val message = getString(R.string.loader_view_message)
            val title = getString(R.string.loader_view_title)
            showProgressDialog(title, message)
        } else {
            hideProgressDialog()
        }
    }


    /**
     * When the event bus delivers a CodeStatusEvent, this runs on the main thread. The dialog is
     * shown first, so it stays even if closing the loader throws, which is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(evt: CodeStatusEvent) {
        val evtDialog =
            DialogEvent(this@StatusConnectionInternetActivity, evt.codeStatus) {}
        val dialoogAppManager = DialoogAppManager(this@StatusConnectionInternetActivity, evtDialog)
        dialoogAppManager.show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (_: Exception) {
        }
    }

    /**
     * By this point the presenter has already hidden the loader. A false result leaves the screen
     * as it is so the user can retry.
     */
    override fun setHasInternet(status: Boolean) {
        if (status) {
            if (sessionManager.isLoggedIn)
                presenter.goToHome()
            else
                presenter.goLogin()
        }
    }

    override fun getViewBinding(): ActivityStatusConnectionInternetBinding =
        ActivityStatusConnectionInternetBinding.inflate(layoutInflater)

    override fun setupView() {
        // A missing extra gives null here; Gson returns null for null input, so configureView then
        // receives null and shows the default icon and layout texts.
        intent.getStringExtra(ParameterKey.STATUS_CONNECTION_INTERNET.name).apply {
            var model: StatusConnectionInternetEntity? = null

            // Malformed JSON leaves the model null so the default view is shown
            try {
                model = IntentParameterHelper.gson.fromJson(
                    this,
                    object : TypeToken<StatusConnectionInternetEntity>() {}.type
                )
            } catch (_: JsonSyntaxException) {

            }
            configureView(model)
        }

        // Leaves without checking the network, picking home or login the same way setHasInternet
        // does on success.
        binding.ivClose.setOnClickListener {
            if (sessionManager.isLoggedIn)
                presenter.goToHome()
            else
                presenter.goLogin()
        }

        // The presenter shows the loader before the check; the answer arrives later through
        // setHasInternet.
        binding.btnOut.setOnClickListener {
            presenter.validateConnectionNetwork()
        }
    }

    private fun configureView(model: StatusConnectionInternetEntity?) {
        with(model) {
            // A null model or null icon falls back to ic_wifi, and an icon of 0 is also mapped to
            // ic_wifi, so an entity with icon 0 still shows the wifi image.
            val icon = this?.icon ?: R.drawable.ic_wifi
            if (icon==R.drawable.ic_wifi || icon == 0) {
                binding.imgIcon.setImageResource(R.drawable.ic_wifi)
            } else {
                binding.imgIcon.setImageResource(icon)
            }

            // A null title or subtitle keeps the text the layout already holds.
            this?.title?.let {
                binding.tvTitle.text = it
            }

            this?.subTitle?.let {
                binding.tvSubTitle.text = it
            }

        }
    }
}
