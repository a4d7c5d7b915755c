/*
 * Packs a case number, a receiver and one argument into a Runnable so that a later run() makes one
 * of three QR-image update calls on the ticket detail adapter or its view holder. Each branch
 * casts the stored objects to the types that branch needs.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets;

import android.graphics.Bitmap;

import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntity;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntityValid;

// Synthetic helper to pass captured values through a Runnable
public final class TicketDetailAction implements Runnable {
    /**
     * Picks the branch in run(): 0 sets a view holder's QR bitmap, 1 passes a TicketEntityValid to
     * the adapter, and any other value falls through to the TicketEntity update.
     */
    public final int selector;
    public final Object target;
    public final Object argument;

    public TicketDetailAction(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                TicketDetailAdapter$ViewHolder$displayQRCodeWithCustomization$1$1.setQrBitmap((TicketDetailAdapter.ViewHolder) target, (Bitmap) argument);
                return;
            }
            case 1: {
                TicketDetailAdapter.invokeInvalidQrImageUpdate((TicketDetailAdapter) target, (TicketEntityValid) argument);
                return;
            }
            // Any selector other than 0 or 1 ends here, so an unmatched number is not rejected;
            // the casts throw ClassCastException if target or argument is not of the expected
            // type.
            default: {
                TicketDetailAdapter.invokeQrImageUpdate((TicketDetailAdapter) target, (TicketEntity) argument);
                return;
            }
        }
    }
}
