/*
 * Lets the user set a trip's origin and destination and then lists route options between them. The
 * screen reads a PositionTravelModel from a JSON intent extra. Its principal value picks how the
 * origin, the destination label and the route list start out, and the confirm button is enabled
 * from the chosen coordinates. getTravel sends both endpoints to the presenter, which answers
 * through list, loading or error. EventBus events show a status dialog or close the loader.
 * getTravel reads positionTravelModel, which only setupView assigns.
 */
package com.welranex.vinden.module.home.journey_setup_view.view

import com.welranex.vinden.common.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityJourneySetupViewBinding
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupDataManager
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class journeySetupViewActivity : Hilt_journeySetupViewActivity<ActivityJourneySetupViewBinding>(), JourneySetupContract.View {

    /**
     * Hilt injects this presenter; every navigation and route request goes through it.
     */
    @Inject lateinit var presenter: JourneySetupContract.Presenter

    /**
     * This is lateinit and set only in setupView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var positionTravelModel: PositionTravelModel
    @SuppressLint("SuspiciousIndentation")
    override fun setupView() {
        binding.apply {
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Passing true makes the callback active at once, so the system back gesture calls
        // presenter.goHome, the same as the toolbar arrow.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.goHome()
            }
        }
        toolbar.setNavigationOnClickListener {
            presenter.goHome()
        }
        this@journeySetupViewActivity.onBackPressedDispatcher.addCallback(callback)
        // The extra must hold JSON for a PositionTravelModel. A JsonSyntaxException is caught and
        // leaves parsed null, and the non-null assertion below requires a successful parse.
        var model = intent.getStringExtra(ParameterKey.POSITION_TRAVEL.name)
        var parsed: PositionTravelModel? = null
        try {
            parsed =
                IntentParameterHelper.gson.fromJson(
                    model,
                    object : TypeToken<PositionTravelModel>() {}.type
                )
        } catch (e: JsonSyntaxException) {

        }
        positionTravelModel = parsed!!
        val c = Gson()
        // principal 1 copies the current location into the "from" fields, so the origin defaults
        // to where the user is. It also clears the destination text and hides the route list.
        if (positionTravelModel.principal == 1) {
            if (positionTravelModel.currentLatitud != "" && positionTravelModel.currentLongitud == "") {

            }
            txPointTo.setText("")
            positionTravelModel.selectFromLatitud = positionTravelModel.currentLatitud
            positionTravelModel.selectFromLongitud = positionTravelModel.currentLongitud
            rvRoute.remove()
        }

        // principal 2 leaves the text fields as they are and only hides the route list.
        if (positionTravelModel.principal == 2) {
            if (positionTravelModel.selectFromLatitud.isNullOrEmpty()) {
                if (positionTravelModel.currentLatitud == "") {

                }
            } else {
                if (positionTravelModel.selectFromLatitud == positionTravelModel.currentLatitud) {
                    if (positionTravelModel.selectFromLatitud == "") {

                    }
                }
            }
            if (positionTravelModel.selectToLatitud?.isNotEmpty() == true) {

            }
            rvRoute.remove()

        }

        // principal 3 shows a fixed destination label once selectToLatitud holds text, and an
        // empty label otherwise.
        if (positionTravelModel.principal == 3) {
            if (positionTravelModel.selectFromLatitud.isNullOrEmpty()) {
                if (positionTravelModel.currentLatitud == "") {

                }
            } else {
                if (positionTravelModel.selectFromLatitud == positionTravelModel.currentLatitud) {

                }
            }
            if (positionTravelModel.selectToLatitud.isNullOrEmpty()) {
                txPointTo.text = ""
            } else {
                txPointTo.text = getString(R.string.activity_journey_ubi_destin)
            }
            rvRoute.remove()

        }

        // The row tapped sets principal to 2 (origin) or 3 (destination) before the model goes to
        // goToLocation. That value tells the next screen which endpoint is being picked.
        lvFromNew.setOnClickListener {
            positionTravelModel.principal = 2
            presenter.goToLocation(positionTravelModel)
        }
        lvToNew.setOnClickListener {
            positionTravelModel.principal = 3
            presenter.goToLocation(positionTravelModel)
        }
        // Confirm is enabled only when both selectFromLatitud and selectToLatitud are non-empty.
        // For example, from "4.6" with to null leaves it disabled with the gray background. Under
        // principal 1 the origin was just copied from the current location, so there only the
        // destination decides.
        if (positionTravelModel.selectFromLatitud.isNullOrEmpty()) {
            btnConfirm.isEnabled = false
            btnContaintConfirm.setBackgroundResource(R.drawable.shape_btn_gray_plan)
        } else if (positionTravelModel.selectToLatitud.isNullOrEmpty()) {
            btnConfirm.isEnabled = false
            btnContaintConfirm.setBackgroundResource(R.drawable.shape_btn_gray_plan)
        } else {
            btnConfirm.show()
            btnConfirm.isEnabled = true
            btnContaintConfirm.setBackgroundResource(R.drawable.shape_btn_blue_circular)
        }

        btnConfirm.setOnClickListener {
            getTravel()
        }

        // The empty-results view stays hidden until list receives an empty result.
        lvEmpty.remove()
        }
    }

    override fun getViewBinding(): ActivityJourneySetupViewBinding =
        ActivityJourneySetupViewBinding.inflate(layoutInflater)


    /**
     * The dialog is shown on the main thread with the event's status. Any exception from
     * hideProgressDialog is swallowed so the dialog is still left on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val dialog = DialoogAppManager(
            this@journeySetupViewActivity,
            DialogEvent(
                this,
                event.codeStatus,
                onCancelableCallback = {})
        )
        dialog.show()
        try {
            hideProgressDialog()
        } catch (_: Exception) {
        }
    }

    /**
     * The error string passed in is not shown. The user always sees a warning-coded status with
     * the generic error text, and then the progress dialog is closed.
     */
    override fun error(error: String) {
        val status = CodeStatus(HttpCodeApi.WARNING.code, getString(R.string.an_error_occurred))
        val dialog = DialoogAppManager(
            this@journeySetupViewActivity,
            DialogEvent(this, status, onCancelableCallback = {})
        )
        dialog.show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (_: Exception) {
        }
    }

    /**
     * The origin comes from the selected coordinates, or from the current ones when
     * selectFromLatitud is empty. The request goes out only when both the destination latitude and
     * longitude are non-empty; otherwise nothing happens.
     */
    fun getTravel() {
        var latitud: String? = null
        var longitud: String? = null
        if (positionTravelModel.selectFromLatitud.isNullOrEmpty()) {
            latitud = positionTravelModel.currentLatitud
            longitud = positionTravelModel.currentLongitud
        } else {
            latitud = positionTravelModel.selectFromLatitud
            longitud = positionTravelModel.selectFromLongitud
        }
        if (positionTravelModel.selectToLatitud.isNullOrEmpty()) {

        } else {
            if (positionTravelModel.selectToLongitud.isNullOrEmpty()) {

            } else {
                presenter.getlistPoint(
                    latitud,
                    longitud,
                    positionTravelModel.selectToLatitud,
                    positionTravelModel.selectToLongitud
                )
            }
        }
    }

    /**
     * An empty result only reveals the empty view. A non-empty one hides the confirm button, shows
     * the route list and builds a new vertical adapter on every call.
     */
    override fun list(list: List<TripPattern>) {
        binding.apply {
            if (list.isEmpty()) {
                lvEmpty.show()
            } else {
                btnConfirm.remove()
                lvEmpty.remove()
                lvRoute.show()
                rvRoute.show()
                rvRoute.layoutManager = LinearLayoutManager(this@journeySetupViewActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                val adapterTime = journeySetupViewAdapterTime(this@journeySetupViewActivity)
                rvRoute.adapter = adapterTime
                adapterTime.updateDataList(list)
            }
        }
    }

    /**
     * true opens the progress dialog with the loader title and message from resources; false
     * closes it.
     */
    override fun loading(show: Boolean) {
        if (show) {
            val message = getString(R.string.loader_view_title)
            val description = getString(R.string.loader_view_message)
            showProgressDialog(message, description)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * The theme is applied before super.onCreate so it is in place before any views are inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(
            this@journeySetupViewActivity,
            AppConfigurations.environment
        )
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the activity is being recreated, so the route
        // request is sent again.
        if (savedInstanceState != null) {
            getTravel()
        }
    }

    /**
     * With no threadMode given, this handler runs on the thread that posted the event. Only the
     * LIST case of a no-connection task closes the loader; every other task type is ignored.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<JourneySetupDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                if (event.data != null) {
                    val data = event.data
                    if (data == JourneySetupDataManager.FlowNoInternet.LIST) {
                        loading(false)
                    }
                }
            }

            else -> {}
        }
    }
}
