/*
 * A two-step dialog contract: show it, then cancel it while it is displayed.
 */
package com.welranex.vinden.common.view.dialogs.base

interface DialogBase {
    fun show()

    fun cancelDialogShowing()
}
