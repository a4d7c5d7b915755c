/*
 * A header bar that switches between two states: a collapsed search button beside an expanded
 * right panel, or an expanded search field beside a collapsed right panel. Each switch is animated
 * by scaling horizontally. Tapping the left collapsed container opens the search field and the
 * keyboard. The back icon reverses this, clears the text, hides the keyboard and notifies the
 * listener. The right containers get click handlers only once isGuest is called: non-guests get QR
 * callbacks and guests get a register dialog. setOnlySearchWidget and showButtonQR hide parts of
 * the bar.
 */
package com.welranex.vinden.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.RegisterDialog
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.setSafeOnClickListener
import com.welranex.vinden.helper.extensions.show

class ToggleSearchAndTicketLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var leftCollapContainer: LinearLayout
    private var leftExpanContainer: LinearLayout
    private var iv_back: ImageView
    private var et_search: EditText
    private var rightCollapContainer: LinearLayout
    private var rightExpanContainer: LinearLayout
    private var toggleSearchListener: ToggleSearchListener? = null
    private var isGuest: Boolean = false
    private var rightContainer: LinearLayout
    private var layDownArrow: LinearLayout

    /**
     * Inflating with attachToRoot set to true adds the layout under this view, so the findViewById
     * calls below search its children. Every non-null view field must be assigned here, because
     * none has an initializer.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toggle_search_and_ticket_layout, this, true)
        leftCollapContainer = view.findViewById(R.id.leftCollapContainer)
        leftExpanContainer = view.findViewById(R.id.leftExpanContainer)
        iv_back = view.findViewById(R.id.iv_back)
        et_search = view.findViewById(R.id.et_search)
        rightContainer = view.findViewById(R.id.rightContainer)
        rightCollapContainer = view.findViewById(R.id.rightCollapContainer)
        rightExpanContainer = view.findViewById(R.id.rightExpanContainer)
        layDownArrow = view.findViewById(R.id.layDownArrow)
        // Runs last because the listeners it attaches use the fields assigned above.
        setupViews()
    }

    companion object {

        /**
         * @property DURATION_ANIMATION the animation expand duration's
         */
        private const val DURATION_ANIMATION = 300L
    }

    /**
     * This method sets up the views by attaching click listeners to them.
     */

    private fun setupViews() {
        leftCollapContainer.setSafeOnClickListener {
            handleEventLeftCollapContainer()
        }
        iv_back.setSafeOnClickListener {
            onBackButtonPressed()
        }
    }

    /**
     * Requests focus on [view] and shows the soft keyboard for it.
     */
    private fun showSoftKeyboard(context: Context, view: View) {
        try {
            // requestFocus returns false when the view cannot take focus, and then no keyboard is
            // requested.
            if (view.requestFocus()) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the toggle still completes if the keyboard
            // call fails.
            AppUtils.logError("Error while showing the soft keyboard: ", e.message, "Error")
        }
    }

    /**
     * Hides the soft keyboard for the view currently focused in the hosting activity.
     */
    fun closeKeyboard() {
        // this will give us the view which currently has focus in the activity
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This only works when the context is an Activity; with any other context the safe cast
        // gives null and nothing is hidden.
        val currentFocusedView = (context as? Activity)?.currentFocus
        currentFocusedView?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Hides the soft keyboard for [view] and clears its focus.
     */
    private fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * method to handle the back button click from the UI
     */

    fun onBackButtonPressed() {
        // expand the right container and collapse the search ui
        rightCollapContainer.remove()
        // The right panel grows out from its right edge while the search field shrinks toward its
        // left edge. leftCollapContainer reappears only when that shrink ends, 300 ms later.
        this@ToggleSearchAndTicketLayout.expandView(rightExpanContainer, DURATION_ANIMATION, DirectionAnimate.RIGHT)
        this@ToggleSearchAndTicketLayout.collapseView(
            leftExpanContainer, DURATION_ANIMATION, leftCollapContainer, DirectionAnimate.LEFT
        )
        // The text is cleared before the listener is notified, so the listener sees an empty
        // search field.
        this@ToggleSearchAndTicketLayout.et_search.text = null
        hideSoftKeyboard(context, et_search)
        toggleSearchListener?.onBackButtonPressed()
    }

    /**
     * handle the event when click on container for lef button
     */
    fun handleEventLeftCollapContainer() {
        // Mirrors onBackButtonPressed. The search field grows from its left edge, and
        // rightCollapContainer is shown only after the right panel finishes shrinking.
        leftCollapContainer.remove()

        expandView(
            leftExpanContainer, DURATION_ANIMATION, DirectionAnimate.LEFT
        )

        this@ToggleSearchAndTicketLayout.collapseView(
            rightExpanContainer, DURATION_ANIMATION, rightCollapContainer, DirectionAnimate.RIGHT
        )
        // The keyboard is requested at once, while leftExpanContainer is still scaling up from 0.
        showSoftKeyboard(context, et_search)
    }

    /**
     * Shrinks hideView toward one edge, then swaps visibility in onAnimationEnd. For example, with
     * RIGHT and a width of 200, the pivot is 200 and the view shrinks toward its right edge. A
     * view that has not been laid out yet has width 0, so its pivot falls at the left edge.
     */
    private fun collapseView(hideView: View, duration: Long, showView: View, direction: DirectionAnimate) {
        val start = when (direction) {
            DirectionAnimate.LEFT -> 0f
            DirectionAnimate.RIGHT -> hideView.width.toFloat()
        }
        hideView.pivotX = start
        val scaleX = ObjectAnimator.ofFloat(hideView, "scaleX", 1f, 0f)
        scaleX.duration = duration
        scaleX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hideView.visibility = GONE
                showView.show()
            }
        })
        scaleX.start()
    }

    private fun expandView(showView: View, duration: Long, direction: DirectionAnimate) {
        // Made visible before the scale starts at 0, so the growth is drawn; the RIGHT pivot uses
        // whatever width the view currently reports.
        showView.visibility = View.VISIBLE
        val start = when (direction) {
            DirectionAnimate.LEFT -> 0f
            DirectionAnimate.RIGHT -> showView.width.toFloat()
        }
        showView.pivotX = start

        val scaleX = ObjectAnimator.ofFloat(showView, "scaleX", 0f, 1f)
        scaleX.duration = duration
        scaleX.start()
    }

    /**
     * Despite the parameter name, true selects the guest branch. Both branches replace the click
     * handlers of both right containers.
     */
    fun isGuest(isOnlySearch: Boolean){
        this.isGuest = isOnlySearch
        if (!isOnlySearch) {
            rightCollapContainer.addClickOpacityEffect()
            rightCollapContainer.setSafeOnClickListener {
                // pres the back button programmatically
                onBackButtonPressed()
                closeKeyboard()
                // The 500 ms delay is longer than the 300 ms panel animations started by
                // onBackButtonPressed, so qrClicked fires after they end.
                Handler(Looper.getMainLooper()).postDelayed({
                    toggleSearchListener?.qrClicked()
                }, 500)

            }
            rightExpanContainer.addClickOpacityEffect()
            // The expanded panel needs no toggle first, so it calls qrClicked directly.
            rightExpanContainer.setSafeOnClickListener {
                toggleSearchListener?.qrClicked()
            }
        } else {
            // Each tap builds a new RegisterDialog and shows it through DialoogAppManager.
            rightCollapContainer.setOnClickListener {
                val dialog = RegisterDialog(context)
                DialoogAppManager(context, dialog).show()
            }

            rightExpanContainer.setOnClickListener {
                val dialog = RegisterDialog(context)
                DialoogAppManager(context, dialog).show()
            }
        }
    }
    /**
     * Set listener for toggle event (from search to ticket and viceversa)
     *
     * @param listener listener for the toggle event
     */
    fun setOnToggleSearchListener(listener: ToggleSearchListener) {
        // Only one listener is kept. Until it is set, every callback is skipped by the safe call.
        this.toggleSearchListener = listener
    }

    /**
     * Returns the same EditText whose text onBackButtonPressed clears.
     */
    fun getSearchEditText(): EditText {
        return et_search
    }

    fun setOnlySearchWidget(isOnlySearch: Boolean) {
        // false does nothing; views already hidden by onlySearchUI are not restored.
        if (isOnlySearch) {
            onlySearchUI()
        }
    }

    private fun onlySearchUI() {
        // Only the expanded search field is left, without the back icon or the collapsed button,
        // so neither toggle can be reached.
        rightCollapContainer.remove()
        rightExpanContainer.remove()
        leftCollapContainer.remove()
        iv_back.remove()
        leftExpanContainer.show()
    }

    fun showButtonQR(show: Boolean) {
        // Affects rightContainer only and leaves the click wiring set by isGuest unchanged.
        if (show) {
            rightContainer.show()
        } else {
            rightContainer.remove()
        }
    }
}
