/*
 * Shows a CoDi payment QR for a package chosen on an earlier screen, lets the user save the screen
 * as a JPEG, and keeps a locally stored list of order statuses in step with server reports.
 * setupView reads the package, card, wallet and flags from JSON intent extras, builds a
 * CodiRequestDTO and asks the presenter for a QR; the presenter's replies arrive through onSetQR,
 * onWarning and onError. Once a QR arrives, its order is written to pref.listOrder as abandoned.
 * Pressing download adds a pending entry, and leaving without saving reports the order as
 * abandoned. Success callbacks remove the matching entry and error callbacks add it again. After a
 * save, the success dialog leads on to goToSuccessRecharge.
 */
package com.welranex.vinden.module.home.payment_codi.view

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.ErrorSaveImageDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.SaveImageSuccessDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.WarningCodiDialog
import com.welranex.vinden.databinding.ActivityPaymentCodiBinding
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.ListStatusOrder
import com.welranex.vinden.helper.code_generator.CodeManager
import com.welranex.vinden.helper.code_generator.generators.QRCodeGenerator
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManager
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PaymentCodiActivity : Hilt_PaymentCodiActivity<ActivityPaymentCodiBinding>(),
    PaymentCodiContract.View {
    private val codeManager = CodeManager(QRCodeGenerator())
    private var product: PackagesResponseDTO? = null
    /**
     * Gates the download button; it turns true when storage permission is granted, or always on
     * API 30 and above.
     */
    var permission = false
    /**
     * Set when download is pressed, before the image is written; once true, saveStatusAbandoned no
     * longer reports the order, even if the save failed.
     */
    var save = false
    private var idWallet = ""

    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's storage
     * request.
     */
    private val WRITE_EXTERNAL_STORAGE_REQUEST = 1
    private var defaultCardSelected : DataCardDTO?= null
    /**
     * This flag and showCard are read from the intent and only passed on to
     * presenter.goToSuccessRecharge.
     */
    private var onViewList = false
    private var showCard = false

    @Inject
    lateinit var presenter: PaymentCodiContract.Presenter

    /**
     * Copied from AppConfigurations in setupView; while false, no pending or abandoned report is
     * sent to the presenter.
     */
    var activeStatusPay = false

    val origin =  AppConfigurations.KEY_ORIGIN

    /**
     * Empty until onSetQR runs; saveStatusAbandoned does nothing while it is empty.
     */
    private var idOrder = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in place when the activity's views
        // are created.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun onSetQR(codiResponseDTO: CodiResponseDTO) {
        // Every status entry built later on this screen uses this order id.
        idOrder = codiResponseDTO.idOrder


        // The order is recorded locally as abandoned as soon as its QR exists, so it stays listed
        // if the user leaves without any further step; pref.listOrder must be non-null here.
        val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.ABANDONED.code)
        pref.listOrder = ListStatusOrder.AddListOrder(requestBody, pref.listOrder!!)

        // imgQr is a data URI; substringAfter keeps only the Base64 part after ";base64,", and
        // returns the whole string when that marker is absent.
        val imageByte = Base64.decode(codiResponseDTO.CoDiQR.imgQr.substringAfter(";base64,"), Base64.DEFAULT)
        // decodeByteArray yields null for bytes that are not an image, which leaves the ImageView
        // empty.
        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)

        binding.imgQrCodi.setImageBitmap(bitmap)
        binding.layVigency.show()

        // Validity is converted from the server's timestamp format to day-month-year with AM/PM in
        // the device time zone and preference language; a parse failure is sent to Crashlytics and
        // the label keeps its previous text.
        try {
            val inputDateString = codiResponseDTO.CoDiQR.validity
            val date = convertDateFormat(
                inputDateString, DateFormat.yyyyMMddTHHmmssSSSSSSSZZZ, DateFormat.DD_MM_YYYY_HH_MM_SS_A, TimeZone.getDefault(),
                pref.language.toString())
            binding.tvVigency.text = date
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Hides the loader and shows the message; the dialog's callback continues to
     * goToSuccessRecharge, so a warning still ends on the success flow.
     */
    override fun onWarning(message: String) {
        loading(false)
        DialoogAppManager(this, WarningCodiDialog(this, message, {
            goToSuccessRecharge()})
        ).show()
    }

    /**
     * Extracts the data card information from the intent extras and assigns it to the
     * `defaultCardSelected` variable.
     */
    private fun extractDataCard() {
        val dataCardJson = intent.getStringExtra(ParameterKey.DATA_CARD.name)
        defaultCardSelected = try {
            // A missing extra gives a null string, which Gson turns into null; only malformed JSON
            // reaches the catch.
            IntentParameterHelper.gson.fromJson(dataCardJson, object : TypeToken<DataCardDTO>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Extracts the ID wallet from the intent passed to the activity.
     *
     * If the ID wallet is empty, a toast message is displayed with a required payment type message,
     * and the activity is finished.
     */
    private fun extractIdWallet() {
            val dataCardJson = intent.getStringExtra(ParameterKey.ID_WALLET.name)
            // Missing or malformed wallet JSON both fall back to an empty string.
            idWallet = try {
                IntentParameterHelper.gson.fromJson<String>(dataCardJson, object : TypeToken<String>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            } ?: ""
            if (idWallet.isEmpty()) {
                Toast.makeText(this, getString(R.string.checkout_payment_type_required), Toast.LENGTH_LONG).show()
                // finish() does not stop the caller, so setupView checks idWallet again and
                // returns.
                finish()
            }
    }

    /**
     * Extracts the "show card" value from the intent parameters.
     *
     * The extracted value is deserialized from JSON and assigned to the [showCard] property.
     */
    private fun extractOnShowCard() {
        val dataCardJson = intent.getStringExtra(ParameterKey.SHOW_CARD.name)
        showCard = try {
            // A missing or malformed SHOW_CARD extra counts as false.
            IntentParameterHelper.gson.fromJson<Boolean>(dataCardJson, object : TypeToken<Boolean>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        } ?: false
    }

    /**
     * Extracts the "view list" from the intent and assigns it to the [onViewList] property.
     */
    private fun extractOnViewList() {
        val dataCardJson = intent.getStringExtra(ParameterKey.VIEW_LIST.name)
        // The VIEW_LIST extra is read the same way.
        onViewList= try {
            IntentParameterHelper.gson.fromJson<Boolean>(dataCardJson, object : TypeToken<Boolean>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        } ?: false
    }

    /**
     * Fills product from the PACKAGE extra, or null on missing or malformed JSON; setupView
     * dereferences it with !!, so that extra must hold a valid package.
     */
    private fun extractPackage() {
        val productJson = intent.getStringExtra(ParameterKey.PACKAGE.name)
        product = try {
            IntentParameterHelper.gson.fromJson(productJson, object : TypeToken<PackagesResponseDTO>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Generates and returns a bitmap from the view passed as an argument
     * @param view The view from which the bitmap will be generated
     * @return The bitmap generated from the view
     */
    private fun getBitmapFromView(view: View): Bitmap {
        // The bitmap takes the view's current laid-out size, so the view must already be measured;
        // ARGB_8888 uses four bytes per pixel, e.g. a 1080 x 1600 view needs about 6.9 MB.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Delivered on the main thread so the dialog can be shown; hiding the loaders afterwards is
     * wrapped so an exception there is dropped silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(this, DialogEvent(this, event.codeStatus , {})).show()
        try {
            hideProgressDialog()
            loading(false)
        }catch (e:Exception){
        }
    }

    /**
     * Three outcomes: already granted sets permission, a previous denial shows an explanation
     * first, otherwise the system request is made and answered in onRequestPermissionsResult.
     */
    fun showPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionExplanation()
            } else {
                ActivityCompat.requestPermissions(this,  arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_REQUEST)
            }
        }else{
            permission = true
        }
    }


    private fun showPermissionExplanation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.paymentcodi_permission_title))
        builder.setMessage(getString(R.string.paymentcodi_permission_message))
        // Only the positive button asks again; cancel leaves permission false, so the next
        // download tap calls showPermission once more.
        builder.setPositiveButton(getString(R.string.paymentcodi_ok)) { _, _ ->
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_REQUEST)
        }
        builder.setNegativeButton(getString(R.string.paymentcodi_cancel), null)
        builder.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted; only the first entry is
        // checked because a single permission is requested, and a denial leaves permission
        // unchanged.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            permission = true
        }
    }

    /**
     * After a failed pending report, the pending entry is added again so it stays in the local
     * list.
     */
    override fun setRegisterPendingError(menssage: String) {
        val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.PENDING.code)
        pref.listOrder = ListStatusOrder.AddListOrder(requestBody, pref.listOrder!!)
    }

    /**
     * A successful pending report removes the entry with this idOrder, origin and pending code.
     */
    override fun setRegisterPendingSucess(sucess: Boolean) {
        val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.PENDING.code)
        pref.listOrder = ListStatusOrder.RemoveOnlyOrder(pref.listOrder!!, requestBody)
    }

    /**
     * Mirrors the pending pair for the abandoned status: an error keeps the entry, a success
     * removes it.
     */
    override fun setRegisterAbandonedError(menssage: String) {
        val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.ABANDONED.code)
        pref.listOrder = ListStatusOrder.AddListOrder(requestBody, pref.listOrder!!)
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.ABANDONED.code)
        pref.listOrder = ListStatusOrder.RemoveOnlyOrder(pref.listOrder!!, requestBody)
    }

    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(getString(R.string.loader_view_title), getString(R.string.loader_view_message))
        } else {
            hideProgressDialog()
        }
    }

    override fun setupView() {
        binding.toolbar.apply{
            setNavigationIcon(R.drawable.ic_navigate_before)
            setSupportActionBar(this)
            // Toolbar back reports the order as abandoned before leaving, the same as the hardware
            // back key in onKeyUp.
            setNavigationOnClickListener {
                saveStatusAbandoned()
                onBackPressed()
                finish()
            }
        }
        activeStatusPay = AppConfigurations.ACTIVE_ESATUS_PAY
        binding.btnDownload.setOnClickListener {
            if (permission){
                if (activeStatusPay) {
                    // The pending entry is stored locally before the report, so it survives if the
                    // report fails; setRegisterPendingSucess later removes it.
                    val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.PENDING.code)
                    pref.listOrder = ListStatusOrder.AddListOrder(requestBody, pref.listOrder!!)
                    presenter.registerPendingPay(requestBody)
                }
                save = true
                // Captures lyContent as currently drawn, so the saved JPEG shows the QR and the
                // amount.
                saveBitmapToGallery(this, getBitmapFromView(binding.lyContent), "codi")
            }else{
                showPermission()
            }
        }
        // Package and card are read first; if the wallet is missing, finish() has already been
        // called and the rest is skipped.
        extractPackage()
        extractDataCard()
        extractIdWallet()
        if (idWallet.isEmpty()) return
        extractOnViewList()
        extractOnShowCard()
        val currencyFormatter = CurrencyFormatter()
        binding.tvAmount.text = currencyFormatter.format(product!!.amount)
        // The request is built from the package amount, name and id, the wallet id, the user's
        // email and the device id; presenter.getUser() must return a user here.
        val request  = CodiRequestDTO(
            "",
            this.product!!.amount,
            this.product!!.name,
            this.product!!.idPackage,
            idWallet,
            presenter.getUser()!!.email,
            AndroidID.androidId(this)
        )
        // The result is handled by the View callbacks onSetQR, onWarning or onError.
        presenter.getQR(request)

        showPermission()
        // From API 30 the flag is set whatever the permission result, so download always saves
        // there; on lower levels the grant decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = true
        }
    }

    /**
     * Marks a pending order as abandoned if needed and opens the recharge success screen.
     */
    private fun goToSuccessRecharge() {
        saveStatusAbandoned()
        presenter.goToSuccessRecharge(defaultCardSelected, onViewList, showCard)
    }

    /**
     * Stores the current order as abandoned and reports it, unless the QR was already saved.
     */
    private fun saveStatusAbandoned() {
        // Example: with the status feature on, a QR loaded and nothing saved, the order is
        // reported abandoned; if the feature is off, the QR was saved, or no order id exists yet,
        // nothing happens.
        if (activeStatusPay && !save) {
            if (idOrder.isEmpty()) {
                return
            }
            val requestBody = EstatusResquestDto(idOrder, origin, ListStatusOrder.STATUS.ABANDONED.code)
            pref.listOrder = ListStatusOrder.AddListOrder(requestBody, pref.listOrder!!)
            presenter.registerAbandonedPay(requestBody)
        }
    }

    /**
     * The back key release gets the same abandon-then-leave handling as the toolbar; returning
     * false follows that handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveStatusAbandoned()
            onBackPressed()
            finish()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }


    override fun onError(error: String?, isFailure: Boolean) {
        // Removing the download button prevents saving or a pending report when no valid QR was
        // obtained.
        binding.btnDownload.remove()
        DialoogAppManager(this, DialogEvent(this, CodeStatus(HttpCodeApi.WARNING.code, "$error"), {})).show()
    }


    /**
     * Only a no-internet event for the GET_QR step hides the loader; every other task type or flow
     * is ignored.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<PaymentCodiDataManager.FlowNoInternet>) {
        when(event.taskType){
            TaskType.NO_INTERNET_CONNECTION-> {
                if(event.data == null) return
                when(event.data){
                    PaymentCodiDataManager.FlowNoInternet.GET_QR -> loading(false)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun getViewBinding() = ActivityPaymentCodiBinding.inflate(layoutInflater)

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, title: String) {
        val currentDate: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Produces names such as JPEG_codi_<yyyyMMdd_HHmmss>.jpg, so saves in different seconds do
        // not share a name.
        val displayName = "JPEG_${title}_$currentDate.jpg"

        // On Android 10 and above the image goes through MediaStore into Pictures/<app name>;
        // IS_PENDING 1 hides the entry from other apps until it is cleared after writing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${context.getString(R.string.app_name)}")
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // insert returns null when MediaStore cannot create the entry, which leads to the
            // error dialog.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageUri?.let { uri ->
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
                onSaveSuccess()
            } ?: run {
                showDialogError(context.getString(R.string.paymentcodi_img_title), context.getString(R.string.paymentcodi_error))
            }
        } else {
            // Manejo de versiones anteriores a Android 10
            try {
                // Below Android 10 the file goes into the app's own external pictures folder and
                // is then handed to the media scanner; an IOException shows the error dialog
                // instead.
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File(directory, displayName)
                val fos: OutputStream = FileOutputStream(file)
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
               onSaveSuccess()
            } catch (e: IOException) {
                e.printStackTrace()
                showDialogError(context.getString(R.string.paymentcodi_img_title), context.getString(R.string.paymentcodi_error))
            }
        }
    }

    fun showDialogError(title:String, message:String){
        DialoogAppManager(this, ErrorSaveImageDataDialog(this, title, message, true)).show()
    }
    /**
     * Only the third callback acts: it leads on to goToSuccessRecharge, which skips the abandoned
     * report because save is already true.
     */
    fun onSaveSuccess(){
        DialoogAppManager(this, SaveImageSuccessDataDialog(this,
            {},
            {},
            { goToSuccessRecharge() })).show()
    }

}
