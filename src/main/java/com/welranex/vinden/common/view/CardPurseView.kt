/*
 * A CardView that shows a wallet card: amount, holder name, expiration, type name and an optional
 * circular customer photo, with colors chosen by card type. Values come first from XML attributes
 * in init and can later be replaced by setupCardView with a CardPurseData. Both paths end in
 * applyCardTypeStyles, which sets the background color and gives all eight text views one text
 * color.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.helper.extensions.loadImageCircleUrl
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardMode
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType

class CardPurseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =  null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr){

    /**
     * attachToRoot is true, so the layout becomes a child of this CardView and every findViewById
     * below searches inside it.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.card_purse_view, this, true)

    private val ivCustomer: ImageView = view.findViewById(R.id.ivImageCustomer)
    private val tvTitularLabel: TextView = view.findViewById(R.id.tv_TitularLabel)
    private val tvNameCustomer: TextView = view.findViewById(R.id.tv_Titular)
    private val tvAmount: TextView = view.findViewById(R.id.tv_Amount)
    private val tvExpirationLabel: TextView = view.findViewById(R.id.tv_ExpirationLabel)
    private val tvExpiration: TextView = view.findViewById(R.id.tv_Expiration)
    private val tvTypeLabel: TextView = view.findViewById(R.id.tv_TypeLabel)
    private val tvType: TextView = view.findViewById(R.id.tv_Type)
    private val tvAmountLabel: TextView = view.findViewById(R.id.tv_AmountLabel)

    private val cardBackground: ConstraintLayout = view.findViewById(R.id.cardBackground)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CardPurseView)
        // Attributes are read by fixed index into the CardPurseView styleable array, so changing
        // that styleable can shift which value each read returns.
        val imageCustomer = typedArray.getString(4)
        val rowAmount = typedArray.getString(0)
        val rowNameCustomer = typedArray.getString(2)
        val expiration = typedArray.getString(1)
        // An absent type attribute gives 0, which is then resolved in WALLET mode.
        val codeType = typedArray.getInteger(3, 0)
        typedArray.recycle()

        val type = UserCardType.findByCodeInt(codeType, UserCardMode.WALLET)

        tvAmount.text = rowAmount
        tvNameCustomer.text = rowNameCustomer
        tvExpiration.text = expiration
        tvType.text = type.displayName

        // A null or empty URL skips loading and leaves the layout's own image.
        imageCustomer?.let { if (it.isNotEmpty()) ivCustomer.loadImageCircleUrl(it) }

        applyCardTypeStyles(type = type)

    }

    /**
     * Any type other than GENERAL, STUDENT or SOCIAL falls back to the general styling.
     */
    private fun applyCardTypeStyles(type: UserCardType) {

        when(type) {
            UserCardType.GENERAL -> setUIGeneralType()
            UserCardType.STUDENT -> setUIStudentType()
            UserCardType.SOCIAL -> setUISocialType()
            else -> setUIGeneralType()
        }
    }

    /**
     * The color resource is resolved once and then applied to every given view.
     */
    private fun setTextViewsColor(textViews: Array<TextView>, colorResId: Int) {

        val color = ContextCompat.getColor(context, colorResId)
        textViews.forEach { it.setTextColor(color)}
    }


    /**
     * The general type uses white text on the general background color.
     */
    private fun setUIGeneralType() {

        cardBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.virtual_ticket_type_general))


        val textViews = arrayOf(
            tvTitularLabel, tvNameCustomer,
            tvAmount, tvExpirationLabel, tvExpiration,
            tvTypeLabel, tvType, tvAmountLabel)

        setTextViewsColor(textViews, R.color.white)
    }

    /**
     * The social type uses the adult ticket background color with black text.
     */
    private fun setUISocialType() {

        cardBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.virtual_ticket_type_adult))

        val textViews = arrayOf(
            tvTitularLabel, tvNameCustomer,
            tvAmount, tvExpirationLabel, tvExpiration,
            tvTypeLabel, tvType, tvAmountLabel)

        setTextViewsColor(textViews, R.color.black)
    }

    private fun setUIStudentType() {
        cardBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.virtual_ticket_type_student))

        val textViews = arrayOf(
            tvTitularLabel, tvNameCustomer,
            tvAmount, tvExpirationLabel, tvExpiration,
            tvTypeLabel, tvType, tvAmountLabel)

        setTextViewsColor(textViews, R.color.black)
    }

    /**
     * Unlike init, an empty or null image URL here does not clear an image loaded earlier, so the
     * previous photo stays visible.
     */
    fun setupCardView(cardData: CardPurseData){

        tvAmount.text = cardData.amount
        tvNameCustomer.text = cardData.nameCustomer
        tvExpiration.text = cardData.expiration
        tvType.text = cardData.type.displayName
        cardData.imageCustomer?.let { url ->
            if (url.isNotEmpty()) {
                ivCustomer.loadImageCircleUrl(cardData.imageCustomer)
            }
        }
        applyCardTypeStyles(type = cardData.type)
    }
}
