/*
 * Shows a recharge confirmation screen built from JSON intent extras and passes the exit button's
 * click to the injected presenter. setupView decodes the extras, fills the text views and captures
 * the values the click needs: showCard, onViewList, dataCardBack and the local returnViewCard.
 * Separately, a main-thread EventBus subscriber turns each CodeStatusEvent into a status dialog.
 */
package com.welranex.vinden.module.home.successful_recharge.view

import android.os.Bundle
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivitySuccessfullRechargeBinding
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract
import com.welranex.vinden.module.home.successful_recharge.entity.SuccessfullRechargeEntity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity to show the successful recharge screen whit the information of the recharge
 */
@AndroidEntryPoint
class SuccessfullRechargeActivity :
    Hilt_SuccessfullRechargeActivity<ActivitySuccessfullRechargeBinding>(),
    SuccessfulRechargeContract.View {

    @Inject
    lateinit var presenter: SuccessfulRechargeContract.Presenter
    /**
     * Both flags are filled in setupView and read by the exit button's click lambda when it fires,
     * not when the lambda is created.
     */
    var showCard = false
    var onViewList = false
    /**
     * Lateinit, so reading either card before setupView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataCardBack: DataCardDTO
    private lateinit var dataCard: DataCardDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    /**
     * The body is empty, so the call in OnCodeStatusEvent leaves the screen unchanged.
     */
    override fun loading(show: Boolean) {

    }

    override fun setupView() {
        // Each intent extra is a JSON string; malformed JSON is treated as a missing value
        val successfulRecharge: SuccessfullRechargeEntity? = try {
            IntentParameterHelper.gson.fromJson<SuccessfullRechargeEntity>(
                intent.getStringExtra(ParameterKey.SUCCESSFUL_RECHARGE.name),
                object : TypeToken<SuccessfullRechargeEntity>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // The !! applies to the whole try expression. Malformed JSON becomes null and then a
        // NullPointerException. A missing extra also makes Gson return null, so this extra and the
        // next three are required.
        dataCard = try {
            IntentParameterHelper.gson.fromJson<DataCardDTO>(
                intent.getStringExtra(ParameterKey.DATA_CARD.name),
                object : TypeToken<DataCardDTO>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!

        onViewList = try {
            IntentParameterHelper.gson.fromJson<Boolean>(
                intent.getStringExtra(ParameterKey.VIEW_LIST.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!

        dataCardBack = try {
            IntentParameterHelper.gson.fromJson<DataCardDTO>(
                intent.getStringExtra(ParameterKey.DATA_CARD_BACK.name),
                object : TypeToken<DataCardDTO>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!

        showCard = try {
            IntentParameterHelper.gson.fromJson<Boolean>(
                intent.getStringExtra(ParameterKey.SHOW_CARD.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!


        // Each text view is set only when its value is non-empty, so the layout's own text stays
        // otherwise. A null successfulRecharge makes every check true and skips all five.
        if (successfulRecharge?.title.isNullOrEmpty().not()) {
            binding.tvTitle.text = successfulRecharge?.title
        }
        if (successfulRecharge?.price.isNullOrEmpty().not()) {
            binding.tvPrice.text = successfulRecharge?.price
        }
        if (successfulRecharge?.date.isNullOrEmpty().not()) {
            binding.tvDate.text = successfulRecharge?.date
        }
        if (successfulRecharge?.concept.isNullOrEmpty().not()) {
            binding.tvConcept.text = successfulRecharge?.concept
        }
        if (successfulRecharge?.conceptDescription.isNullOrEmpty().not()) {
            binding.tvConceptDescription.text = successfulRecharge?.conceptDescription
        }
        // This is read after the texts are set. If it fails, the screen is already filled but the
        // exit button never gets its listener.
        val returnViewCard = try {
            IntentParameterHelper.gson.fromJson<Boolean>(
                intent.getStringExtra(ParameterKey.RETURN_VIEW_CARD.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!
        // Example: with showCard=true, returnViewCard=false and onViewList=true, the presenter
        // receives exactly those three flags plus dataCardBack. The presenter decides where to go
        // next.
        binding.btnOut.setOnClickListener { presenter.onBackPressed(showCard, returnViewCard, onViewList,dataCardBack) }
    }

    override fun getViewBinding(): ActivitySuccessfullRechargeBinding {
        return ActivitySuccessfullRechargeBinding.inflate(layoutInflater)
    }

    /**
     * Runs on the main thread, so the dialog can be built and shown directly. The empty lambda
     * means dismissing the dialog triggers nothing further.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(
            this,
            DialogEvent(
                this,
                event.codeStatus,
                {
                }
            )
        ).show()
        // Any exception from hiding the progress dialog is swallowed, so the status dialog above
        // still stays shown.
        try {
            hideProgressDialog()
            loading(false)
        } catch (ex: Exception) {

        }
    }
}
