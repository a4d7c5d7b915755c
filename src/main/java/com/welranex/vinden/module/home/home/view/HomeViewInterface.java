package com.welranex.vinden.module.home.home.view;

import android.app.Activity;

import com.welranex.vinden.common.base.view.DialogDisplay;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.SocketHelperImasd;
import com.welranex.vinden.helper.MessagePayload;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.helper.model.AutobusModel;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * Interfaz que define el contrato entre la vista y la presentación del módulo Home.
 * <p>
 * Contiene métodos para inicializar la UI, manejar listas de rutas, dibujar unidades, y controlar
 * el estado de los tickets virtuales y de registro propio.
 */
public interface HomeViewInterface extends DialogDisplay {

    /**
     * Obtiene la actividad asociada a la vista.
     *
     * @return Instancia de la actividad activa.
     */
    Activity getActivity();

    /**
     * Inicializa la vista del módulo Home.
     */
    void initView();

    /**
     * Supplies the route list together with the filter to apply to it.
     */
    void loadRoutesList(List<Route> routesList, String filter);

    // Mapas y markers

    /**
     * Muestra unidades de transporte en el mapa.
     *
     * @param units Lista de unidades de tipo {@link UnitMapModelImasd} para mostrar en el mapa.
     */
    void showUnitsInMap(List<UnitMapModelImasd> units);

    void updateInfoWindowMarker(StopTimesCheckerDTO checker, Marker arrivalCallback, int count);

    void cleanMarkerBus();

    // Conexión y datos en tiempo real
    SocketHelperImasd getSocketHelper();

    // Diálogos y progreso
    boolean isShowingProgressDialog();
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void showDialogAlert(String title, String message);
    void showDialogAlertErrorGetVersion(String title, String message);
    void showDialogAlertDefault(String message, boolean fatal);
    void showDialogAlertNoWifi(String title, String message);
    void hideProgressDialogValidateVersion();

    // Mensajería
    MessagePayload getMessagePayload();

    // Tickets virtuales
    void onVirtualTickets(List<VirtualTicketRootResponse> singleTicketList);
    void onVirtualTicketGenerated(List<VirtualTicketRootResponse> singleTicketList);
    void onVirtualTicketReGenerated(List<VirtualTicketRootResponse> singleTicketList);
    void onSuccessCancelTicket();
    void onCloseDialogGenerateTicket();

    // Vigencia del monedero y registros pendientes / abandonados
    void setWalletValiditySucess(WalletValidityResponseDTO walletValidityResponseDTO);
    void setWalletValidityError(String message);
    void setRegisterPendingError(String message);
    void setRegisterAbandonedSucess(EstatusResquestDto oRespEst, Boolean bregistrado);
    void setRegisterAbandonedError(String message);
    void setRegisterPendingSucess(EstatusResquestDto oRespEst, Boolean bregistrado);

    void showDialogPublicity(String url);
    void reSavePreferencesDevice(RemoteConfigValueModelPref oPref, String token);

    // Descarga de rutas
    void showDialogDownload(String message, String url);
    /**
     * The download progress task calls this on the UI thread once the stored percentage reaches
     * 100.
     */
    void hideDialogDownload();
    void showRouteDownload(String message, Route route, boolean fullTest);
    void updateSearch();

    /**
     * Actualiza la ubicación de una unidad específica en el mapa.
     *
     * @param unit Instancia de {@link UnitMapModelImasd} con la información de la unidad.
     */
    void updateLocationUnit(UnitMapModelImasd unit);
    /**
     * Single units and buses have parallel methods: update, monitoring-admin update, remove one,
     * and remove a verified list. Only buses can be removed all at once.
     */
    void updateLocationUnitMonitoringAdmin(UnitMapModelImasd unit);
    void removeLocationUnit(UnitMapModelImasd unit);
    void removeVerifyUnits(List<UnitMapModelImasd> units);

    // Autobús
    void updateLocationUnitAutobus(AutobusModel bus);
    void updateLocationUnitMonitoringAdminAutobus(AutobusModel bus);
    void removeLocationUnitAutobus(AutobusModel bus);
    /**
     * Accepts a list of any AutobusModel subtype.
     */
    void removeVerifyUnitsAutobus(List<? extends AutobusModel> buses);
    void removeAllAutobus();
}
