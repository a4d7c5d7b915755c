/*
 * Handles the buttons of the virtual-ticket detail dialog and of the confirmation shown before
 * cancelling tickets, acting on the HomeActivity it was built with. Pressing cancel, when allowed,
 * builds a two-button confirmation and stores it in HomeActivity; confirmCancelTickets and
 * discardCancelTickets both clear that stored reference. Confirming also stops ticket fetches,
 * timers and the detail dialog before asking the presenter to cancel the tickets, the same
 * teardown the close button runs. Regeneration either runs at once or, with the app in the
 * background, is reported through EventBus.
 */
package com.welranex.vinden.module.home.home.view;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.Brightness.Brightness;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.ETicketDetailDialogListener;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.helper.event_bus.TaskType;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntityValid;
import com.welranex.vinden.module.home.home.view.component.TypeTicketGenerated;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class ETicketDetailListener implements ETicketDetailDialogListener, HomeActivity.CancelDialogCallback {
    final HomeActivity activity;
    /**
     * Fixed at construction: when false, the cancel button only dismisses the detail dialog.
     */
    final boolean cancelTicketEnable;
    /**
     * Only the size of this raw list is read, to pick singular or plural wording, so it must be
     * non-null whenever cancelling is enabled.
     */
    final List validTickets;

    public ETicketDetailListener(HomeActivity activity, boolean cancelTicketEnable, List validTickets) {
        this.activity = activity;
        this.cancelTicketEnable = cancelTicketEnable;
        this.validTickets = validTickets;
    }

    // Positive button of the cancel-tickets confirmation dialog
    public static void onConfirmCancelTickets(ETicketDetailListener listener, DialogInterface dialogInterface, int n) {
        listener.confirmCancelTickets(dialogInterface, n);
    }

    // Negative button of the cancel-tickets confirmation dialog
    public static void onDiscardCancelTickets(ETicketDetailListener listener, DialogInterface dialogInterface, int n) {
        listener.discardCancelTickets(dialogInterface, n);
    }

    @Override
    public void confirmCancelTickets(final DialogInterface dialogInterface, final int n) {
        // Dismisses the confirmation held by HomeActivity, if any, before the reference is cleared
        // below, so no dismissed dialog stays stored.
        if (HomeActivity.getDialogCancelTicketsConfirm(this.activity) != null) {
            HomeActivity.getDialogCancelTicketsConfirm(this.activity)
                    .dismiss();
        }

        // Brightness is reset here as in onBtnCloseClicked, since this path closes the detail
        // dialog too.
        Brightness.Companion.resetBrightness(this.activity.getActivity());
        HomeActivity.setDialogCancelTicketsConfirm(this.activity, null);

        // Cancelar todas las consultas, timers y diálogos potencialmente activos
        this.activity.cancelAllFetchTickets();
        this.activity.eTicketDetailDialog.requireCancelTimer();
        this.activity.eTicketDetailDialog.forceStopTimerTicket();
        this.activity.dialogManagerDetail.closeDialog();

        // The presenter call comes only after local fetches and timers are stopped, and the stored
        // single tickets are set to null once that call returns.
        this.activity.presenter.cancelVirtualTickets();
        this.activity.pref.setTicketAppSingles(null);
    }

    @Override
    public void discardCancelTickets(final DialogInterface dialogInterface, final int n) {
        HomeActivity.setDialogCancelTicketsConfirm(this.activity, null);
    }

    @Override
    public void onBtnCancelClicked() {
        if (this.cancelTicketEnable) {
            // More than one ticket picks the plural text: a list of 2 gives
            // e_tickets_dialog_message, while 1 or 0 gives e_ticket_one_dialog_message.
            final String message = (this.validTickets.size() > 1) ?
                    this.activity.getString(R.string.e_tickets_dialog_message) :
                    this.activity.getString(R.string.e_ticket_one_dialog_message);

            final AlertDialog dialog = DialogHelperImasd.showTwoButtonDialog(
                    this.activity.getActivity(),
                    this.activity.getString(R.string.attention),
                    message,
                    this.activity.getString(R.string.e_tickets_agree_message),
                    new HomeDialogClickHandler(this, 0), // 0 — positivo
                    this.activity.getString(R.string.e_tickets_cancel_option_message),
                    new HomeDialogClickHandler(this, 1)  // 1 — negativo
            );
            // Keeps both button labels in their written case instead of the all-caps button style.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            // Stored so confirmCancelTickets can find and dismiss it later.
            HomeActivity.setDialogCancelTicketsConfirm(this.activity, dialog);
        } else {
            this.activity.eTicketDetailDialog.notifyDismissDialog();
        }
    }

    @Override
    public void onBtnCloseClicked() {
        // Resetear brillo
        Brightness.Companion.resetBrightness(this.activity.getActivity());

        // Cancelar todas las consultas, timers y diálogos potencialmente activos
        this.activity.cancelAllFetchTickets();
        this.activity.eTicketDetailDialog.requireCancelTimer();
        this.activity.eTicketDetailDialog.forceStopTimerTicket();
        this.activity.dialogManagerDetail.closeDialog();
    }

    @Override
    public void onMenuButtonPressed() {
        this.activity.eTicketDetailDialog.notifyDismissDialog();
        // The detail dialog is dismissed first, then the navigation drawer opens from the start
        // edge.
        this.activity.getDrawerLayoutApp().openDrawer(GravityCompat.START);
    }

    @Override
    public void reGenerateTickets(final int n, final TypeTicketGenerated typeTicketGenerated) {
        // Neither n nor the ticket type is read; only the activity's foreground state decides
        // which path runs.
        HomeActivity.closeDeleteTicketsConfirmDialog(this.activity);
        if (HomeActivity.isAppInForegroundState(this.activity)) {
            // The pending-regeneration flag is cleared before regenerating.
            HomeActivity.clearRequireRegenerateTickets(this.activity);
            HomeActivity.regenerateTicketsFromActivity(this.activity);
        } else {
            // In the background nothing is regenerated; a TaskCompletedEvent carrying
            // TicketEntityValid(false) is posted on the default EventBus and the detail dialog is
            // dismissed.
            final TaskCompletedEvent taskCompletedEvent =
                    new TaskCompletedEvent<>(
                            TaskType.UPDATE_QR_CODE_INVALID_FOR_VIRTUAL_TICKET,
                            new TicketEntityValid(false)
                    );
            EventBus.getDefault().post(taskCompletedEvent);
            this.activity.eTicketDetailDialog.notifyDismissDialog();
        }
    }
}
