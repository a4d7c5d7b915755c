/*
 * Outcome passed to a dialog's result listener: either Confirm or Cancel.
 */
package com.welranex.vinden.module.home.home.view.dialog

sealed class DialogResult {
    object Confirm : DialogResult()
    object Cancel : DialogResult()
}
