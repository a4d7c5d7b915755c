/*
 * Generates, fetches and regenerates virtual tickets, and cancels each of those operations.
 */
package com.welranex.vinden.module.home.home.presenter;

interface VirtualTicketPresenterInterface {
    /**
     * Takes the id of the user's virtual ticket to generate.
     */
    void generateVirtualTickets(int userVirtualTicketId);

    void getVirtualTickets();

    void reGenerateVirtualTickets();

    void cancelFetchTickets();

    void cancelGenerateTickets();

    void cancelReGenerateTickets();

    void cancelVirtualTickets();
}
