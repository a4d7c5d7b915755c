/*
 * Callbacks the e-ticket options dialog invokes on close, menu, finished view setup and ticket
 * generation.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket

interface ETicketOptionsDialogListener {

    fun onCloseBtnClicked()

    fun onMenuButtonPressed()

    fun onSuccessLoadedView()

    fun generateTicketsBtnClicked(ticketCount: Int)
}
