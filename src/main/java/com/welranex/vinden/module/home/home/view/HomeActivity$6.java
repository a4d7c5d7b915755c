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

/**
 * Listener for the e-ticket detail dialog. It keeps the activity, whether cancelling is allowed,
 * and the valid tickets captured when it was built.
 */
class HomeActivity$6 implements ETicketDetailDialogListener, HomeActivity.CancelDialogCallback {
    final HomeActivity this$0;
    final boolean val$cancelTicketEnable;
    final List val$validTickets;

    public HomeActivity$6(HomeActivity activity, boolean boolVal, List listVal) {
        this.this$0 = activity;
        this.val$cancelTicketEnable = boolVal;
        this.val$validTickets = listVal;
    }

    // Positive button of the cancel-tickets confirmation dialog
    public static void onConfirmCancelTickets(HomeActivity$6 listener, DialogInterface dialogInterface, int n) {
        listener.confirmCancelTickets(dialogInterface, n);
    }

    // Negative button of the cancel-tickets confirmation dialog
    public static void onDiscardCancelTickets(HomeActivity$6 listener, DialogInterface dialogInterface, int n) {
        listener.discardCancelTickets(dialogInterface, n);
    }

    /**
     * Order matters. The confirmation dialog is dismissed and cleared first, then every fetch,
     * timer and the detail dialog are stopped. Only then is cancellation requested and the stored
     * single tickets cleared.
     */
    @Override
    public void confirmCancelTickets(final DialogInterface dialogInterface, final int n) {
        if (HomeActivity.getDialogCancelTicketsConfirm(this.this$0) != null) {
            HomeActivity.getDialogCancelTicketsConfirm(this.this$0)
                    .dismiss();
        }

        Brightness.Companion.resetBrightness(this.this$0.getActivity());
        HomeActivity.setDialogCancelTicketsConfirm(this.this$0, null);

        // Cancelar todas las consultas, timers y diálogos potencialmente activos
        this.this$0.cancelAllFetchTickets();
        this.this$0.eTicketDetailDialog.requireCancelTimer();
        this.this$0.eTicketDetailDialog.forceStopTimerTicket();
        this.this$0.dialogManagerDetail.closeDialog();

        this.this$0.presenter.cancelVirtualTickets();
        this.this$0.pref.setTicketAppSingles(null);
    }

    @Override
    public void discardCancelTickets(final DialogInterface dialogInterface, final int n) {
        // Only the stored reference is cleared. No ticket is cancelled and the detail dialog's
        // timers keep running.
        HomeActivity.setDialogCancelTicketsConfirm(this.this$0, null);
    }

    @Override
    public void onBtnCancelClicked() {
        if (this.val$cancelTicketEnable) {
            // The plural text is used only for more than one ticket. An empty list and a single
            // ticket both get the one-ticket message.
            final String message = (this.val$validTickets.size() > 1) ?
                    this.this$0.getString(R.string.e_tickets_dialog_message) :
                    this.this$0.getString(R.string.e_ticket_one_dialog_message);

            final AlertDialog dialog = DialogHelperImasd.showTwoButtonDialog(
                    this.this$0.getActivity(),
                    this.this$0.getString(R.string.attention),
                    message,
                    this.this$0.getString(R.string.e_tickets_agree_message),
                    new HomeDialogClickHandler(this, 0), // 0 — positivo
                    this.this$0.getString(R.string.e_tickets_cancel_option_message),
                    new HomeDialogClickHandler(this, 1)  // 1 — negativo
            );
            // setAllCaps(false) keeps the button labels in the case used by the string resources.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            // Kept on the activity so confirmCancelTickets can dismiss it, and so either answer
            // can clear it.
            HomeActivity.setDialogCancelTicketsConfirm(this.this$0, dialog);
        } else {
            // When cancelling is disabled, the button only closes the detail dialog.
            this.this$0.eTicketDetailDialog.notifyDismissDialog();
        }
    }

    @Override
    public void onBtnCloseClicked() {
        // Resetear brillo
        Brightness.Companion.resetBrightness(this.this$0.getActivity());

        // Cancelar todas las consultas, timers y diálogos potencialmente activos
        this.this$0.cancelAllFetchTickets();
        // Same shutdown as the confirm path, but no confirmation dialog is dismissed and no
        // tickets are cancelled.
        this.this$0.eTicketDetailDialog.requireCancelTimer();
        this.this$0.eTicketDetailDialog.forceStopTimerTicket();
        this.this$0.dialogManagerDetail.closeDialog();
    }

    @Override
    public void onMenuButtonPressed() {
        this.this$0.eTicketDetailDialog.notifyDismissDialog();
        this.this$0.getDrawerLayoutApp().openDrawer(GravityCompat.START);
    }

    @Override
    public void reGenerateTickets(final int n, final TypeTicketGenerated typeTicketGenerated) {
        // The delete-confirmation dialog is closed first in both branches.
        HomeActivity.closeDeleteTicketsConfirmDialog(this.this$0);
        // Tickets are regenerated only in the foreground. Otherwise an invalid-QR event carrying
        // TicketEntityValid(false) is posted to subscribers and the detail dialog is dismissed.
        if (HomeActivity.isAppInForegroundState(this.this$0)) {
            HomeActivity.clearRequireRegenerateTickets(this.this$0);
            HomeActivity.regenerateTicketsFromActivity(this.this$0);
        } else {
            final TaskCompletedEvent taskCompletedEvent =
                    new TaskCompletedEvent<>(
                            TaskType.UPDATE_QR_CODE_INVALID_FOR_VIRTUAL_TICKET,
                            new TicketEntityValid(false)
                    );
            EventBus.getDefault().post(taskCompletedEvent);
            this.this$0.eTicketDetailDialog.notifyDismissDialog();
        }
    }
}
