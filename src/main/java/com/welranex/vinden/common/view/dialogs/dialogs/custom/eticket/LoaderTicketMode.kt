/*
 * Selects the e-ticket dialog's loader text; NONE blanks it and shows the wait label instead.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket

/**
 * Defined loading modes
 */
enum class LoaderTicketMode {
    CREATING,
    RE_CREATING,
    NONE
}
