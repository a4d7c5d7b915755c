/*
 * Callbacks through which an e-ticket detail dialog reports button presses and asks to regenerate
 * a count of tickets of one type.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket

import com.welranex.vinden.module.home.home.view.component.TypeTicketGenerated

interface ETicketDetailDialogListener {
    fun onBtnCancelClicked();

    fun onBtnCloseClicked();

    fun onMenuButtonPressed();

    fun reGenerateTickets(count: Int, type: TypeTicketGenerated)
}
