/*
 * Shows each ticket detail entity as a page in a RecyclerView, with a generated QR image, fee,
 * remaining time, used or unused styling and a validity overlay. Callers change the list through
 * the adapter's public methods, which replace entities with modified copies and then notify one
 * position with a payload. The payload bind picks a narrow holder update by payload type, and a
 * bind without payload redraws the whole page. The public currentPageTicket, which this class
 * never changes, chooses the position that bulk and current-page updates notify. QR bitmaps are
 * built off the main thread by the shared CodeManager and posted back with runOnUiThread.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welranex.vinden.R
import com.welranex.vinden.databinding.ItemTicketDetailBinding
import com.welranex.vinden.helper.code_generator.CodeManager
import com.welranex.vinden.helper.code_generator.models.CodeCustomization
import com.welranex.vinden.helper.code_generator.models.CodeOptions
import com.welranex.vinden.helper.code_generator.models.ImageCodeSize
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketDetailEntity
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntity
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntityValid
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The bulk updates assign a new list built by map, so after the first of them the list passed to
 * the constructor is no longer the one this adapter reads or writes.
 */
class TicketDetailAdapter(
    private val activity: Activity,
    private var virtualTickets: MutableList<TicketDetailEntity>,
    private val codeManager: CodeManager
) :
    RecyclerView.Adapter<TicketDetailAdapter.ViewHolder>() {

    companion object {
        private const val TAG_ERROR = "TicketDetailAdapter"
    }

    /**
     * Must lie in 0 until itemCount whenever a bulk or current-page update runs, because those
     * methods index virtualTickets with it directly.
     */
    var currentPageTicket = 0

    /**
     * The range is half-open, [startIndex, endIndex), and the sublist index is mapped back to an
     * absolute position. For example, with startIndex 3 and the first unused entity at position 5,
     * indexOfFirst gives 2 and this returns 5. An empty range returns -1.
     */
    private fun findNextActivePositionInRange(startIndex: Int, endIndex: Int): Int {
        return virtualTickets.subList(startIndex, endIndex)
            .indexOfFirst { it.isUnusedTicket }.let { index ->
                if (index == -1) -1 else startIndex + index
            }
    }

    private fun inflateBinding(parent: ViewGroup): ItemTicketDetailBinding {
        return ItemTicketDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The entity itself is the payload, so the payload bind routes it to
     * updateFromTicketDetailEntity. Only this one position is notified, and the entity is read
     * before the UI-thread post.
     */
    private fun notifyLightweightPageUpdate(position: Int? = null) {
        val targetPosition = position ?: currentPageTicket
        val currentEntity = virtualTickets[targetPosition]

        activity.runOnUiThread {
            notifyItemChanged(targetPosition, currentEntity)
        }
    }

    override fun getItemCount(): Int {
        return virtualTickets.size
    }

    /**
     * The forward search starts at currentPageTicket itself, so an unused current page returns its
     * own index. For example, with 5 tickets, current page 3 and only position 1 unused, [3,5)
     * finds nothing and [0,3) returns 1.
     */
    fun getNextUnusedTicketPosition(): Int {
        // Buscar primero en el rango hacia adelante desde la página actual
        findNextActivePositionInRange(currentPageTicket, virtualTickets.size)
            .takeIf { it != -1 }
            ?.let { return it }

        // Si no encuentra hacia adelante, buscar desde el principio hasta la página actual
        return findNextActivePositionInRange(0, currentPageTicket)
            .takeIf { it != -1 }
            ?: currentPageTicket // Si no hay otro ticket activo, mantener la página actual
    }

    fun hasUnusedTickets(): Boolean {
        return virtualTickets.any { it.isUnusedTicket }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markRegenerateAllTickets(isRegenerating: Boolean) {
        try {
            this.virtualTickets =
                virtualTickets.map { it.copy(isRegenerating = isRegenerating) }.toMutableList()
            notifyLightweightPageUpdate()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markTicketAsUsed(id: String) {
        try {
            // Only the first entity with a matching ticketID changes, and an unknown id does
            // nothing. The notified position is that entity's index, not currentPageTicket.
            val index = this.virtualTickets.indexOfFirst { it.ticketID == id }
            if (index != -1) {
                this.virtualTickets[index] = this.virtualTickets[index].copy(isUnusedTicket = false)
                notifyLightweightPageUpdate(index)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showHideBottomInfoTicket(showInfoLegend: Boolean) {
        try {
            this.virtualTickets =
                virtualTickets.map { it.copy(showInfoLegend = showInfoLegend) }.toMutableList()
            notifyLightweightPageUpdate()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAllTimeItems(time: String) {
        try {
            this.virtualTickets = virtualTickets.map {
                // Used tickets always show the zero-minutes string resource, whatever time is
                // passed.
                val newTimeFormatted = if (it.isUnusedTicket) {
                    time
                } else {
                    activity.getString(R.string.zero_minutes_and_second_default)
                }
                it.copy(timeFormatted = newTimeFormatted)
            }.toMutableList()
            notifyLightweightPageUpdate()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateInvalidQrImageForTicketCurrentPage(model: TicketEntityValid) {
        val currentItem = this.virtualTickets[currentPageTicket]
        // Validity is only written for used tickets; an unused current page returns unchanged.
        if (currentItem.isUnusedTicket) return

        try {
            this.virtualTickets[currentPageTicket] =
                currentItem.copy(isValidTicket = model.isValidTicket)
            activity.runOnUiThread {
                // A TicketEntityValid payload makes the bind toggle only the validity overlay and
                // leaves the QR image alone.
                notifyItemChanged(currentPageTicket, model)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateQrImageForTicketCurrentPage(model: TicketEntity) {
        val currentItem = this.virtualTickets[currentPageTicket]
        // An equal QR string returns early, so no bitmap is regenerated. A used ticket keeps its
        // last code.
        if (currentItem.qrString == model.qrString) return
        if (!currentItem.isUnusedTicket) return

        try {
            this.virtualTickets[currentPageTicket] = currentItem.copy(qrString = model.qrString)
            activity.runOnUiThread {
                // A TicketEntity payload makes the bind regenerate only the QR image.
                notifyItemChanged(currentPageTicket, model)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = inflateBinding(parent)
        return ViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = virtualTickets[position]
        holder.bindViewTicket(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The base implementation passes an empty payload list to the two-argument
            // onBindViewHolder, which does the full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            try {
                // Payloads merged into the same bind are applied in order, and an unknown payload
                // type does nothing.
                for (payload in payloads) {
                    when (payload) {
                        is TicketEntity -> holder.updateImageQROnly(payload.qrString)
                        is TicketEntityValid -> holder.updateValidInvalidQROnly(payload.isValidTicket)
                        is TicketDetailEntity -> holder.updateFromTicketDetailEntity(payload)
                    }
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    inner class ViewHolder(val binding: ItemTicketDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per holder after its first layout and kept when the holder is reused for other
         * positions. It only decides whether to wait for layout. The requested size comes from
         * measuredWidth and measuredHeight.
         */
        private var dynamicSizeQR: ImageSize? = null

        private fun calculateImageSizeAsync(closure: (ImageSize) -> Unit) {
            val viewTreeObserver = binding.imgQrTicket.viewTreeObserver
            // The listener removes itself on its first callback, so each call runs the closure
            // once. Calls made before layout each add their own listener.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.imgQrTicket.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    val width = binding.imgQrTicket.width
                    val height = binding.imgQrTicket.height
                    val imageSize = ImageSize(width, height)
                    closure(imageSize)
                }
            })
        }

        fun displayQRCodeWithCustomization(qrString: String) {
            try {
                // Each call starts a new scope on Dispatchers.Default. The catch only sees
                // exceptions thrown while launching, not those thrown inside the coroutine.
                CoroutineScope(Dispatchers.Default).launch {
                    // The shared codeManager is cleaned up before every display, and that work
                    // happens on the background thread.
                    codeManager.cleanUp()
                    val code = CodeCustomization(
                        sizeImageCode = ImageCodeSize(
                            reqWidth = binding.imgQrTicket.measuredWidth,
                            reqHeight = binding.imgQrTicket.measuredHeight
                        )
                    )
                    val codeOptions = CodeOptions(qrString, code)
                    codeManager.displayCode(
                        codeOptions
                    ) { bitmap ->
                        activity.runOnUiThread {
                            // The view is only touched on the UI thread, once the code manager
                            // delivers the bitmap.
                            binding.imgQrTicket.setImageBitmap(bitmap)
                        }
                    }
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun handleTicketUsageState(ticket: TicketDetailEntity) {
            if (ticket.isUnusedTicket) {
                val backgroundColor = ContextCompat.getColor(activity, R.color.ticketUnUsed)
                setViewsBackgroundColor(arrayOf(binding.layRootTicket, binding.imgQrTicket), backgroundColor)
                setAlphaForAllChildren(binding.layUnUsedTicket, 1.0f)
                // The label's alpha is set after the children pass, so it stays fully opaque even
                // if it sits inside layUnUsedTicket.
                binding.txtUsed.alpha = 1.0f
                binding.txtUsed.remove()
            } else {
                val backgroundColor = ContextCompat.getColor(activity, R.color.ticketUsed)
                setViewsBackgroundColor(arrayOf(binding.layRootTicket, binding.imgQrTicket), backgroundColor)
                setAlphaForAllChildren(binding.layUnUsedTicket, 0.5f)
                binding.txtUsed.alpha = 1.0f
                binding.txtUsed.show()
            }
        }

        private fun markRegenerateTicket(isRegenerating: Boolean) {
            // 0.2 dims the QR image while it is regenerating, and 1.0 restores it.
            val imageAlpha = if (isRegenerating) 0.2f else 1.0f
            activity.runOnUiThread {
                binding.imgQrTicket.alpha = imageAlpha
            }
        }

        private fun recycleImageBitmapTicket() {
            val drawableImageView = binding.imgQrTicket.drawable
            if (drawableImageView is BitmapDrawable) {
                // Recycles the bitmap before resetImageViewTicket detaches it, because a recycled
                // bitmap must not be drawn again.
                drawableImageView.bitmap.recycle()
            }
        }

        private fun resetImageViewTicket() {
            // Clears the old QR and its alpha. The view stays empty until the asynchronous bitmap
            // arrives.
            binding.imgQrTicket.apply {
                alpha = 1.0f
                recycleImageBitmapTicket()
                setImageDrawable(null)
            }
        }

        private fun setAlphaForAllChildren(viewGroup: ViewGroup, alpha: Float) {
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val childView = viewGroup.getChildAt(i)
                childView.alpha = alpha
                if (childView is ViewGroup) {
                    // Recurses depth-first, so nested groups at any depth get the same alpha.
                    setAlphaForAllChildren(childView, alpha)
                }
            }
        }

        private fun setTicketTypeColors(
            backgroundColorRes: Int,
            borderColorRes: Int,
            textColorRes: Int
        ) {
            binding.ticketFee.setTextColor(
                ContextCompat.getColor(
                    activity,
                    textColorRes
                )
            )
            binding.roundTimeContainer.setBackgroundColorProgrammatically(
                ContextCompat.getColor(
                    activity,
                    backgroundColorRes
                )
            )
            binding.roundTimeContainer.setFocusedBorderColorProgrammatically(
                ContextCompat.getColor(
                    activity,
                    borderColorRes
                )
            )
        }

        private fun setViewsBackgroundColor(views: Array<View>, color: Int) {
            views.forEach { view ->
                view.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

        private fun showHideBottomInfoTicket(showInfoTicket: Boolean) {
            // show and remove run on the UI thread, so this can be called from any thread.
            activity.runOnUiThread {
                if (showInfoTicket) {
                    binding.layInfoTicket.show()
                } else {
                    binding.layInfoTicket.remove()
                }
            }
        }

        private fun updateImageQR(ticket: TicketDetailEntity) {
            updateImageQROnly(ticket.qrString)
        }

        private fun updateTicketFee(ticket: TicketDetailEntity) {
            binding.ticketFee.text = ticket.tariffName
        }

        private fun updateTimeTicketRemaining(timeFormatted: String) {
            binding.tvTimeTicketsExpire.text = timeFormatted
        }

        fun bindViewTicket(model: TicketDetailEntity) {
            updateFromTicketDetailEntity(model)
        }

        // Método para actualizar todo desde TicketDetailEntity con payload
        fun updateFromTicketDetailEntity(model: TicketDetailEntity) {
            // The reset must come first, because it sets alpha to 1.0 and recycles the old bitmap.
            // markRegenerateTicket runs after it so that a regenerating ticket ends up at 0.2
            // alpha.
            resetImageViewTicket()
            updateImageQR(model)
            updateTicketFee(model)
            markRegenerateTicket(model.isRegenerating)
            showHideBottomInfoTicket(model.showInfoLegend)
            updateTimeTicketRemaining(model.timeFormatted)
            handleTicketUsageState(model)
            // Validity is applied last, after the used-state styling, so the overlay shows whether
            // or not the ticket is used.
            updateValidInvalidQROnly(model.isValidTicket)
        }

        // Método para actualizar solo la imagen QR con payload
        fun updateImageQROnly(qrString: String) {
            // On the first call the view may not have a size yet, so generation waits for the next
            // global layout. Later calls on the same holder generate at once.
            dynamicSizeQR?.let {
                displayQRCodeWithCustomization(qrString)
            } ?: calculateImageSizeAsync { imageSize ->
                dynamicSizeQR = imageSize
                displayQRCodeWithCustomization(qrString)
            }
        }

        // Método para actualizar solo el estado de validez QR con payload
        fun updateValidInvalidQROnly(isValidTicket: Boolean) {
            // A valid ticket removes both the overlay and its text, and an invalid one shows them.
            if (isValidTicket) {
                binding.layNoValidTicket.remove()
                binding.tvNoValid.remove()
            } else {
                binding.layNoValidTicket.show()
                binding.tvNoValid.show()
            }
        }
    }
}
