/*
 * Shows virtual tickets in a dialog. Ticket responses become entities built from each ticket's
 * first QR signature, and those entities fill a ViewPager2 through TicketDetailAdapter. A
 * countdown timer ticks once per second and posts events on the default EventBus. The dialog
 * subscribes to its own events, so the timer, the background coroutines and the adapter meet only
 * through the bus. setupView must run first because it assigns binding and registers the
 * subscriber; the adapter exists only after setVirtualTicketsInitial receives a non-empty list.
 * When the timer finishes and restarting has not been cancelled, the list is cleared and the
 * listener is asked to regenerate the same number of tickets.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.welranex.vinden.R
import com.welranex.vinden.common.view.ViewPagerIndicator
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.dialogs.custom.CustomDialogStrategy
import com.welranex.vinden.data.mappers.TicketProcessingException
import com.welranex.vinden.data.mappers.getDurationExpireTicketInSeconds
import com.welranex.vinden.data.mappers.isValidRangeTimeTicket
import com.welranex.vinden.data.mappers.toTicketEntity
import com.welranex.vinden.databinding.LayoutETicketDetailBinding
import com.welranex.vinden.helper.code_generator.CodeManager
import com.welranex.vinden.helper.code_generator.generators.QRCodeGenerator
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.helper.timer.CountdownTimerComponent
import com.welranex.vinden.helper.timer.TimeFormatter
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.TicketDetailAdapter
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketDetailEntity
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntity
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntityValid
import com.welranex.vinden.module.home.home.view.component.TypeTicketGenerated
import com.welranex.vinden.network.gateway.tickets.dto.response.NextTicketExpirationModel
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.sqrt

/**
 * Implements CustomDialogStrategy so a generic dialog host can get the binding, background tint
 * and height rules from this class, while callers drive the ticket content through the public
 * setters.
 */
class ETicketDetailDialog(private val activity: Activity) : CustomDialogStrategy<LayoutETicketDetailBinding> {

    // region Variables
    private lateinit var binding: LayoutETicketDetailBinding
    /**
     * Assigned only in setupViewPager, which runs only when the ticket list is non-empty; any
     * method that reads it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TicketDetailAdapter
    /**
     * Replaced on each setVirtualTicketsInitial after the previous timer is stopped;
     * forceStopTimerTicket sets it back to null.
     */
    private var countdownTimer: CountdownTimerComponent? = null
    private var dialogListener: ETicketDetailDialogListener? = null
    /**
     * Holds the entities behind the current pages; its size drives the "n of total" label and the
     * count passed to reGenerateTickets.
     */
    private var models: MutableList<TicketEntity>? = mutableListOf()
    /**
     * Kept only to be handed back to the listener when tickets are regenerated.
     */
    private var currentType: TypeTicketGenerated = TypeTicketGenerated.MULTI_TICKETS
    private var matchParentHeight: Boolean = true
    /**
     * Decides whether the timer's finish posts TICKET_EXPIRY_COMPLETED; setupView sets it to true
     * and requireCancelTimer sets it to false.
     */
    private var shouldRestartTimerWhenFinished: Boolean = true
    /**
     * Kept so a later setupPageChangeCallback can unregister the previous callback instead of
     * stacking a second one on the same pager.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The one format passed to every range, duration and next-expiration calculation, so changing
     * it affects validation and the countdown alike.
     */
    private var dateFormatterTicket: DateFormat =  DateFormat.YYYY_MM_DD_T_HH_MM_SS_Z_OFFSET
    /**
     * Shared with each adapter created in setupViewPager, which uses it to render QR images.
     */
    private val codeManager = CodeManager(QRCodeGenerator())
    // endregion

    // region Override Methods
    override fun inflateView(): LayoutETicketDetailBinding {
        // Inflated with the activity's inflater and no parent; the host attaches the root.
        return LayoutETicketDetailBinding.inflate(LayoutInflater.from(activity))
    }

    override fun setupView(binding: LayoutETicketDetailBinding) {
        // Must come first, because initCancel, the button setup and the UI setup all read binding.
        this.binding = binding
        // Reset on every setup so a requireCancelTimer call from an earlier showing does not carry
        // over.
        this.shouldRestartTimerWhenFinished = true
        initCancel()
        registerUnregisterEventBus(true)
        initializeUI()
    }

    override fun getBackgroundTintColor(): Int = ContextCompat.getColor(activity, R.color.grayColor)

    override fun getMinimumHeightInDp(): Int = MINIMUM_HEIGHT_IN_DP

    override fun getCalculatedHeight(callback: (Int) -> Unit) {
        // Needs binding, so it is valid only after setupView.
        baseCalculatedHeight(binding, callback)
    }

    override fun isMatchParentHeight(): Boolean = matchParentHeight
    // endregion

    // region Setters and getters
    fun setOnListener(listener: ETicketDetailDialogListener) {
        dialogListener = listener
    }

    /**
     * SINGLE_TICKETS hides the counter and the page indicator and uses the modal toolbar. Every
     * other type shows the normal toolbar, counter and indicator and also paints the root gray;
     * the single branch leaves the background as it was.
     */
    fun setTicketType(type: TypeTicketGenerated) {
        currentType = type
        when (type) {
            TypeTicketGenerated.SINGLE_TICKETS -> {
                binding.layNumberCount.remove()
                binding.viewPagerIndicator.remove()
                binding.layToolbarModal.show()
                binding.layToolbarNormal.remove()
            }

            else -> {
                binding.layToolbarModal.remove()
                binding.layToolbarNormal.show()
                binding.layNumberCount.show()
                binding.viewPagerIndicator.show()
                binding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.grayColor))
            }
        }
    }

    fun requireCancelTimer() {
        // The timer keeps running and ticking; only the finish handling stops posting the
        // regeneration event.
        shouldRestartTimerWhenFinished = false
    }

    fun setFormatDateExpirationTicket(format: DateFormat) {
        dateFormatterTicket = format
    }
    // endregion

    // region Custom Methods
    fun configInitialSettings(type: TypeTicketGenerated) {
        // Should be called before the host reads isMatchParentHeight, because only single tickets
        // use a height other than match-parent.
        matchParentHeight = type != TypeTicketGenerated.SINGLE_TICKETS
    }

    private fun initCancel() {
        binding.btnCancel.setOnClickListener {
            dialogListener?.onBtnCancelClicked()
        }
    }

    fun notifyDismissDialog() {
        // Unregisters from the bus before notifying the listener, so no further timer events reach
        // the adapter; the timer itself is stopped only by forceStopTimerTicket.
        cleanViewProcess()
        dialogListener?.onBtnCloseClicked()
    }

    /**
     * Tickets with no signatures are dropped. For example, three responses where one has none give
     * two entities and two pages. The empty case creates no adapter, timer or page callback.
     */
    fun setVirtualTicketsInitial(tickets: List<VirtualTicketRootResponse>, nameType: String) {
        val listEntities = convertDTOsToInitialEntities(tickets)

        // Crear una copia mutable de los elementos para evitar errores con listas inmutables
        updateTicketList(listEntities)

        if (listEntities.isEmpty()) { // Muestra la vista vacía
            showEmptyData()
        } else {
            configureViewPagerTickets(nameType)
            // Uses the same first-signature filter as the entity conversion, so page index i and
            // list index i refer to the same ticket when the tick handler looks up the current
            // page.
            makeAndStartCounter(tickets.filter { it.qrs.signatures.firstOrNull() != null })
            updateLabelCountTicketInitial()
            // Registered after the adapter exists because the callback writes
            // adapter.currentPageTicket.
            setupPageChangeCallback(binding.viewPager, binding.tvLabelCountTickets)
        }
    }

    /**
     * Returns true at the first ticket in range. A ticket whose check throws
     * TicketProcessingException is recorded and skipped, so a list where every check fails gives
     * false, as an empty list does.
     */
    fun areTicketsWithinValidDateTimeRange(tickets: List<VirtualTicketRootResponse>): Boolean {
        if (tickets.isEmpty()) return false

        tickets.forEach { ticket ->
            try {
                if (ticket.isValidRangeTimeTicket(dateFormatterTicket)) {
                    return  true
                }
            } catch (e: TicketProcessingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return false
    }

    /**
     * Keeps the input order and leaves out tickets that fail the range check or throw while being
     * checked; the failures are recorded to Crashlytics.
     */
    fun getValidTicketsWithinDateTimeRange(tickets: List<VirtualTicketRootResponse>): List<VirtualTicketRootResponse> {
        val validTickets = mutableListOf<VirtualTicketRootResponse>()

        if (tickets.isEmpty()) return validTickets

        tickets.forEach { ticket ->
            try {
                if (ticket.isValidRangeTimeTicket(dateFormatterTicket)) {
                    validTickets.add(ticket)
                }
            } catch (e: TicketProcessingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return validTickets
    }

    private fun configureViewPagerTickets(nameType: String) {
        val viewPager = binding.viewPager
        val viewPagerIndicator = binding.viewPagerIndicator
        // Configura el ViewPager2 con los datos del recycler view
        setupViewPager(viewPager, viewPagerIndicator, createTicketDetailItems(nameType))
    }

    // Make time counter ticket
    private fun makeAndStartCounter(ticketResponse: List<VirtualTicketRootResponse>) {
        // Detener el contador existente si lo hay
        countdownTimer?.stop()

        // Inicializar el contador de tiempo regresivo con la duración calculada
        countdownTimer = createCountdownTimer(getTicketSingleExpirationSeconds(ticketResponse)).apply {
            // Each tick publishes the formatted remaining time and then tries to advance the QR of
            // the page being shown.
            setOnTickCallback { _, remainingTimeInSeconds ->
                updateRemainingTime(remainingTimeInSeconds)
                updateQRTicketOnTick(ticketResponse)
            }

            setOnFinishCallback {
                // Posts the event that onTaskCompleted turns into handleTimerFinished, unless
                // restarting was cancelled.
                handleFinishCallback()
            }

            //Inicia el timer
            start()
        }
    }

    private fun updateRemainingTime(remainingTimeInSeconds: Long) {
        // The unit layout depends on the size of the value; the text returns through
        // onTaskCompleted and is applied to every page.
        val format = getFormatFromSeconds(remainingTimeInSeconds)
        val remainingTimeDisplay = TimeFormatter.formatTime(remainingTimeInSeconds, format)
        EventBus.getDefault().post(TaskCompletedEvent(TaskType.UPDATE_TICKET_EXPIRY_TIME, remainingTimeDisplay))
    }

    private fun getTicketSingleExpirationSeconds(ticketResponse: List<VirtualTicketRootResponse>): Long {
        // Only the first eligible ticket sets the countdown length; if there is none, the timer is
        // created with zero seconds.
        return ticketResponse.firstOrNull()?.let {
            it.getDurationExpireTicketInSeconds(dateFormatterTicket)
        } ?: 0
    }

    private fun updateQRTicketOnTick(ticketResponse: List<VirtualTicketRootResponse>) {
        // A new scope on the Default dispatcher is launched for every tick. A page index past the
        // end of the list throws IndexOutOfBoundsException, which the generic catch records.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                //Obtener el objeto actual basado en la página actual
                val currentTicketResponse =
                    ticketResponse[adapter.currentPageTicket]

                // Obtener el siguiente tiempo de expiración del ticket actual
                val nextExpirationResult =
                    currentTicketResponse.getNextTicketExpiration(dateFormatterTicket)

                // Si existe el próximo qr firma se actualiza el qr token, signature y tiempo restante de expiración
                nextExpirationResult.signature?.let { qrFirma ->
                    //Actualización del url de qr completo
                    val updatedQRTicket = "${currentTicketResponse.qrs.baseQrCode}${qrFirma.qrTicket}"

                    // Actualización de la firma del token de acceso
                    currentTicketResponse.qrs.signatures = nextExpirationResult.signatures
                    // Convertir el DTO actualizado a una entidad
                    val ticketEntity = TicketEntity(
                        currentTicketResponse.ticketID,
                        updatedQRTicket,
                        currentTicketResponse.getTariffTypeEnum(),
                        currentTicketResponse.tariffName
                    )
                    // printLogInfoTicket only reads these values and writes nothing.
                    printLogInfoTicket(currentTicketResponse, updatedQRTicket, nextExpirationResult)

                    // Overwriting the DTO's signatures means the next tick looks for the next
                    // expiration from the updated list, so each tick moves the QR forward rather
                    // than recomputing it from the start.
                    EventBus.getDefault().post(TaskCompletedEvent(TaskType.UPDATE_QR_CODE_FOR_VIRTUAL_TICKET, ticketEntity))
                } ?: run {
                    // With no next signature, the current page is marked invalid through a
                    // TicketEntityValid(false) event.
                    EventBus.getDefault().post(
                        TaskCompletedEvent(TaskType.UPDATE_QR_CODE_INVALID_FOR_VIRTUAL_TICKET, TicketEntityValid(false))
                    )
                    Log.e(
                        "makeAndStartCounter",
                        "There are no more QRS updates for ticket: ${currentTicketResponse.ticketID}"
                    )
                }
            }catch (_: TicketProcessingException){
                //este error no se captura en firebase pq se da por cada ticket ya vencido
                Log.e(
                    "makeAndStartCounter",
                    "There are tickets that have already expired and are skipped for performance reasons"
                )
            } catch (e: Exception) {
                // Any other failure, including a bad page index, is recorded instead of being
                // passed on to the timer callback.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun updateLabelCountTicketInitial() {
        val totalTickets = models?.size ?: 0
        val formatString = activity.getString(R.string.title_number_tickets_detail_de)
        // Starts the label at page 1; with three models the format receives "1" and "3".
        val formattedText = String.format(formatString, "1", totalTickets.toString())

        // Establece el texto en el TextView
        binding.tvLabelCountTickets.text = formattedText

        //selecciona el primero ticket
        if (totalTickets > 0) binding.viewPager.setCurrentItem(0)
    }

    private fun handleFinishCallback() {
        // The flag is read only when the timer finishes, so requireCancelTimer takes effect at any
        // point before then.
        if (shouldRestartTimerWhenFinished) {
            EventBus.getDefault().post(TaskCompletedEvent(TaskType.TICKET_EXPIRY_COMPLETED, null))
        }
    }

    private fun updateTicketList(listEntities: List<TicketEntity>) {
        // Clears the old list object and then swaps in a new copy, so a caller's list is never
        // changed by later clears.
        models?.clear()
        models = listEntities.toMutableList()
    }

    private fun showEmptyData() {
        binding.recyclerEmptyView.root.show()
        binding.layTicketsQR.remove()
        binding.recyclerEmptyView.tvMessage.text = activity.getString(R.string.list_empty)
    }

    /**
     * Each entity becomes a page item that shows the default zero-time text until the first tick
     * replaces it.
     */
    private fun createTicketDetailItems(nameType: String): List<TicketDetailEntity> {
        return models?.map { entity ->
            TicketDetailEntity(
                entity.ticketID,
                entity.qrString,
                activity.getString(R.string.zero_minutes_and_second_default),
                entity.ticketType,
                nameType,
                true,
                false,
                false,
                true
            )
        }?.toMutableList() ?: arrayListOf()
    }

    private fun updateQrCodeForVirtualTicket(data: Any?){
        // A non-null value that is not a TicketEntity throws ClassCastException here.
        if (data == null) return

        val ticketEntityData = data as TicketEntity
        adapter.updateQrImageForTicketCurrentPage(ticketEntityData)
    }

    private fun updateInvalidQrCodeForVirtualTicket(data: Any?){
        if (data == null) return

        // Non-null data must be a TicketEntityValid, or the cast throws.
        val ticketEntityData = data as TicketEntityValid
        adapter.updateInvalidQrImageForTicketCurrentPage(ticketEntityData)
    }

    private fun handleTimeTicketRemaining(value: String){
        adapter.updateAllTimeItems(value)
    }

    private fun handleTimerFinished(){
        // The size is read before models is cleared, so the listener gets the previous count; with
        // four tickets shown, it receives reGenerateTickets(4, currentType).
        adapter.markRegenerateAllTickets(true)
        val currentTicketsSize = models?.size ?: 0
        countdownTimer?.stop()
        models?.clear()
        dialogListener?.reGenerateTickets(currentTicketsSize, currentType)
    }


    fun updateShowInfoTickets(type: TypeTicketGenerated) {
        // Only MULTI_TICKETS shows the bottom info legend; every other type hides it.
        val showInfoTicket = (type == TypeTicketGenerated.MULTI_TICKETS)
        adapter.showHideBottomInfoTicket(showInfoLegend = showInfoTicket)
    }

    private fun cleanViewProcess() {
        registerUnregisterEventBus(false)
    }

    fun forceStopTimerTicket() {
        // Setting it to null lets the next setVirtualTicketsInitial skip the stop call.
        countdownTimer?.stop()
        countdownTimer = null
    }

    private fun setupPageChangeCallback(viewPager: ViewPager2, textView: TextView) {
        // Quitar el listener anterior
        onPageChangeCallback?.let { callback ->
            viewPager.unregisterOnPageChangeCallback(callback)
        }

        // Define un listener de cambio de página
        val callback = object : ViewPager2.OnPageChangeCallback() {
            // The adapter index is updated at once so the next tick refreshes the right ticket.
            // The label is built off the main thread and written back with runOnUiThread; for
            // example, page index 1 of 5 shows "2" and "5".
            override fun onPageSelected(position: Int) {
                // Para actualizar también el índice en el TicketDetailAdapter
                adapter.currentPageTicket = position
                CoroutineScope(Dispatchers.Default).launch {
                    val adjustedPosition = position + 1

                    val totalTickets = models?.size ?: 0
                    val formatString = activity.getString(R.string.title_number_tickets_detail_de)
                    val formattedText = String.format(formatString, adjustedPosition.toString(), totalTickets.toString())

                    // Actualiza el TextView con el texto formateado
                    activity.runOnUiThread {
                        textView.text = formattedText
                    }
                }
            }
        }

        // Agregar el nuevo listener y guardar la referencia
        viewPager.registerOnPageChangeCallback(callback)
        onPageChangeCallback = callback  // Actualizar la referencia global
    }


    fun markTicketAsUsed(id: String) {
        // After 800 ms on the main looper, the pager jumps to the next unused ticket, or the
        // listener is told to close once none are left; the coroutine only posts to the handler.
        adapter.markTicketAsUsed(id)
        CoroutineScope(Dispatchers.Default).launch {
            Handler(Looper.getMainLooper()).postDelayed({
                if (adapter.hasUnusedTickets()) {
                    val nextPosition = adapter.getNextUnusedTicketPosition()
                    binding.viewPager.setCurrentItem(nextPosition)
                } else {
                    dialogListener?.onBtnCloseClicked()
                }
            }, 800)
        }
    }

    private fun setupViewPager(
        viewPager: ViewPager2,
        viewPagerIndicator: ViewPagerIndicator,
        listData: List<TicketDetailEntity>
    ) {
        // A new adapter is built on a copy of the list on each call, and the field is switched to
        // it, so later events go to the newest adapter.
        val adapter = TicketDetailAdapter(activity,listData.toMutableList(),codeManager)
        viewPager.setAdapter(adapter)
        this.adapter = adapter
        // Keeps one page on each side alive.
        viewPager.setOffscreenPageLimit(1)
        viewPagerIndicator.attachToViewPager(viewPager)
    }

    private fun setupUIElements() {
        binding.recyclerEmptyView.tvMessage.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        // The refresh gesture is turned off.
        binding.swipeRefresh.setEnabled(false)
        // Si el dispositivo es pequeño, oculta la vista "txttickeagain"
        if (isSmallScreen(activity)) {
            binding.txttickeagain.remove()
        }
    }
    // endregion

    // region Initializers
    private fun initializeUI() {
        setupButtons()
        setupUIElements()
    }

    // Initialize the event bus, register and unregister to create and delete the object if you use the method from outside
    private fun registerUnregisterEventBus(isRegister: Boolean) {
        // Checks isRegistered so repeated setupView calls don't register the same subscriber
        // twice; unregistering has no such check.
        if(isRegister){
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this) // Asegúrate de registrar la suscripción
            }
        }else{
            EventBus.getDefault().unregister(this)
        }
    }

    // Initialize listeners
    private fun setupButtons() {
        // Close
        binding.ivClose.addClickOpacityEffect()
        binding.ivClose.setOnClickListener {
            // Close and the normal menu icon both only close.
            dialogListener?.onBtnCloseClicked()
        }

        // Menu
        binding.ivMenuNormal.addClickOpacityEffect()
        binding.ivMenuNormal.setOnClickListener {
            dialogListener?.onBtnCloseClicked()
        }

        // Combinado
        binding.ivMenu.addClickOpacityEffect()
        binding.ivMenu.setOnClickListener {
            // The combined menu closes first and then reports the menu press, so the listener
            // receives both calls in that order.
            dialogListener?.onBtnCloseClicked()
            dialogListener?.onMenuButtonPressed()
        }
    }

    private fun convertDTOsToInitialEntities(tickets: List<VirtualTicketRootResponse>): List<TicketEntity> {
        // flatMap over zero- or one-element lists filters and maps in one pass; only the first
        // signature of each ticket is used, together with the shared base QR code.
        return tickets.flatMap { ticket ->
            // Obtener la primera firma del ticket
            val firstSignature = ticket.qrs.signatures.firstOrNull()

            // Si se obtiene la firma, convertir DTO al entity
            if (firstSignature != null) {
                listOf(
                    firstSignature.toTicketEntity(
                        ticket.qrs.baseQrCode,
                        ticket.ticketID,
                        ticket.getTariffTypeEnum(),
                        ticket.tariffName
                    )
                )
            } else {
                emptyList()
            }
        }
    }

    // endregion

    // region Create components
    private fun createCountdownTimer(durationInSeconds: Long): CountdownTimerComponent {
        // The second argument is the tick interval of one second.
        return CountdownTimerComponent(durationInSeconds, 1) // 1 segundo de intervalo entre ticks
    }
    // endregion

    // region Utils
    // Usar el formateador adecuado según la duración
    private fun getFormatFromSeconds(seconds: Long): TimeFormatter.Format {
        // Picks the coarsest format that fits: 90 seconds gives MM_SS, 3600 gives HH_MM_SS and
        // 86400 gives DD_HH_MM_SS. Values under 60 also use MM_SS.
        return when {
            seconds >= 365 * 24 * 60 * 60 -> TimeFormatter.Format.YY_DD_HH_MM_SS
            seconds >= 24 * 60 * 60 -> TimeFormatter.Format.DD_HH_MM_SS
            seconds >= 60 * 60 -> TimeFormatter.Format.HH_MM_SS
            seconds >= 60 -> TimeFormatter.Format.MM_SS
            else -> TimeFormatter.Format.MM_SS
        }
    }

    // Lee los datos informativos del ticket actual; no se imprime nada
    internal fun printLogInfoTicket(ticketResponse: VirtualTicketRootResponse,
                                    updatedQRTicket: String,
                                    nextExpirationResult: NextTicketExpirationModel) {
        adapter.currentPageTicket
        ticketResponse.ticketID
        nextExpirationResult.timeRemain
    }
    // endregion

    // region Events
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<Any?>) {
        // @Subscribe has no threadMode here, so EventBus delivers on the thread that posted: the
        // timer callback's thread or a Default-dispatcher coroutine for QR updates.
        when (event.taskType) {
            // Actualización de tiempo expiración de ticket
            TaskType.UPDATE_TICKET_EXPIRY_TIME -> {
                // The data goes through a string template, so a null payload would show as the
                // text "null".
                handleTimeTicketRemaining("${event.data}")
            }
            // Actualización de QR para ticket virtual
            TaskType.UPDATE_QR_CODE_FOR_VIRTUAL_TICKET -> {
                updateQrCodeForVirtualTicket(event.data)
            }
            TaskType.UPDATE_QR_CODE_INVALID_FOR_VIRTUAL_TICKET -> {
                    updateInvalidQrCodeForVirtualTicket(event.data)
                }
            // Finalización del temporizador y regeneración de tickets
            TaskType.TICKET_EXPIRY_COMPLETED -> {
                handleTimerFinished()
            }
            else ->{}
        }
    }
    // endregion

    // Check if the screen is small
    fun isSmallScreen(context: Context): Boolean {
        // Estimates the physical diagonal from pixels and dpi on each axis. For example, 1080×1920
        // at 440 dpi gives about 2.45 and 4.36 inches and a diagonal of about 5.007, which is
        // above 5, so the screen is not small.
        val displayMetrics = context.resources.displayMetrics
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInches = sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())
        return diagonalInches <= 5
    }

    companion object {
        /**
         * Minimum height in dp that the host receives through getMinimumHeightInDp.
         */
        private const val MINIMUM_HEIGHT_IN_DP = 820  // Altura mínima de la vista en dp
    }
}
