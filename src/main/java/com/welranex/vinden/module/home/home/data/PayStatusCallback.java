/*
 * Routes a payment-status response to one of two HomeDataManager handlers. The EstatusResquestDto
 * captured at construction is passed along with the ApiResponse that invoke receives, so the
 * handler gets the request together with its answer.
 */
package com.welranex.vinden.module.home.home.data;

import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;

import kotlin.jvm.functions.Function1;

public final class PayStatusCallback implements Function1 {
    public final int caseId;
    public final HomeDataManager manager;
    public final EstatusResquestDto request;

    public PayStatusCallback(HomeDataManager homeDataManager, EstatusResquestDto estatusResquestDto, int caseId) {
        this.caseId = caseId;
        this.manager = homeDataManager;
        this.request = estatusResquestDto;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only caseId 0 selects the abandoned-payment handler. Every other value, 1 or any other
        // number, goes to the pending-payment handler.
        switch (this.caseId) {
            case 0:
                return HomeDataManager.handleRegisterAbandonedPay(this.manager, this.request, (ApiResponse) obj);
            default:
                return HomeDataManager.handleRegisterPendingPay(this.manager, this.request, (ApiResponse) obj);
        }
    }
}
