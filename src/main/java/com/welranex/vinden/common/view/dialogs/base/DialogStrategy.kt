/*
 * Describes what a dialog shows and how it reacts. Every member defaults to null or false, so an
 * implementation overrides only what it needs. The manager shown here reads only title, message,
 * subMessage, positiveButton, isMessageFromHTML, isCancelable and cancelableAction.
 */
package com.welranex.vinden.common.view.dialogs.base

interface DialogStrategy {
    val title: String?
        get() = null
    val message: String?
        get() = null
    val subMessage: String?
        get() = null
    val negativeButton: Pair<String, () -> Unit>?
        get() = null
    val style: DialogStyles?
        get() = null
    val simpleNegativeButton: Pair<CharSequence, () -> Unit>?
        get() = null
    val positiveButton: Pair<String, () -> Unit>?
        get() = null
    val positiveGreenButton: Pair<String, () -> Unit>?
        get() = null
    /**
     * These two callbacks receive a String, unlike the other no-argument button actions.
     */
    val positiveNipButton: Pair<String, (message: String) -> Unit>?
        get() = null
    val positiveExpireButton: Pair<String, (message: String) -> Unit>?
        get() = null
    val subNegativeButton: Pair<String, () -> Unit>?
        get() = null
    val isMessageFromHTML: Boolean
        get() = false
    val isCancelable: Boolean
        get() = false
    /**
     * Typed Any so a drawable resource id such as R.drawable.ic_close can be supplied.
     */
    val icon: Any?
        get() = null
    val cancelableAction: (() -> Unit)?
        get() = null
}
