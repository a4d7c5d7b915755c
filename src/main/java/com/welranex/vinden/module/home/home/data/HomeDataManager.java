/*
 * Connects the home screen to local greenDAO storage and to remote gateways for routes, stop
 * points, arrival times, moving units, version checks and wallet payments. Query methods read the
 * DaoSession directly and return at once. The download, lookup and register methods start a
 * gateway call and hand it one of the private response methods as its callback. Each callback
 * splits an ApiResponse into a Success payload or a Failure and reports the outcome through the
 * single HomeDataManagerListener, so setListener must run before any response arrives. Routes are
 * also kept in a static list shared by every instance, which loadRoutesFromDb refills from the
 * database.
 */
package com.welranex.vinden.module.home.home.data;

import android.content.Context;
import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.data.dao.CheckerDao;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.PointDao;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.SavePointAndCheckers;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.network.gateway.home.IHomeGateway;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;
import com.welranex.vinden.network.gateway.routes.response.NearbyRoute;
import com.welranex.vinden.network.gateway.routes.response.NearbyRouteDTO;
import com.welranex.vinden.network.gateway.routes.response.PointDTO;
import com.welranex.vinden.network.gateway.routes.response.RouteDTO;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.routes.response.RouteUnitActiveDTO;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.routes.response.VersionDTO;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;

import org.greenrobot.greendao.query.QueryBuilder;

public class HomeDataManager extends BaseDataManager implements HomeDataManagerInterface {

    /**
     * Static, so every instance and the static getRouteById read the same list. It starts empty
     * and only changes when loadRoutesFromDb replaces it with a fresh list.
     */
    public static List<Route> routeListCache = new ArrayList<>();

    private final SessionManager sessionManager;
    private DaoSession daoSession;
    private IHomeGateway homeGateway;
    private IUserDataGateway userDataGateway;
    /**
     * Set only through setListener. Every response handler and getNearbyRoutes call it without a
     * null check, so it must be assigned before any request is started.
     */
    private HomeDataManagerListener homeDataManagerListener;
    private Context context;
    private final ITopUpBalanceGatewayV2 topUpBalanceGatewayV2;
    private final IRouterGatewayImp iRouterGatewayImp;

    /**
     * The DaoSession and Context go to the base class as well as into this class's own fields, so
     * base methods such as getCurrentUser work on the same session.
     */
    @Inject
    public HomeDataManager(DaoSession daoSession, SessionManager sessionManager, IHomeGateway homeGateway, IUserDataGateway userDataGateway, Context context, ITopUpBalanceGatewayV2 topUpBalanceGatewayV2, IRouterGatewayImp iRouterGatewayImp) {
        super(daoSession, context);
        this.daoSession = daoSession;
        this.homeGateway = homeGateway;
        this.userDataGateway = userDataGateway;
        this.sessionManager = sessionManager;
        this.context = context;
        this.topUpBalanceGatewayV2 = topUpBalanceGatewayV2;
        this.iRouterGatewayImp = iRouterGatewayImp;
    }

    @Override
    public void closeSession() {
        sessionManager.clearSession();
    }

    @Override
    public void downloadPoint(int idCity, Route route, boolean isPoint) {
        // The route and the isPoint flag are captured by the lambda, so the response handler can
        // pass them back to the listener together with the saved result.
        iRouterGatewayImp.downloadPoint(idCity, result -> onDownloadPointResponse(route, isPoint, result));
    }

    @Override
    public void downloadRouteSchedule() {
        iRouterGatewayImp.downloadRouteSchedule(this::onDownloadRouteScheduleResponse);
    }

    @Override
    public void downloadRoutes(int type, String idRegion, List<String> colorArray) {
        iRouterGatewayImp.downloadRoutes(idRegion, result -> onDownloadRoutesResponse(colorArray, result));
    }

    @Override
    public void getArrivalTime(String code, int index, String status, Marker arrivalTimeCallback) {
        // The Marker is only carried through to the listener, on success and on error, so the
        // caller can tell which marker the arrival times belong to.
        iRouterGatewayImp.getArrivalTimes(code, index, status, result -> onArrivalTimeResponse(arrivalTimeCallback, result));
    }

    @Override
    public List<Checker> getCheckerRouteSelected(int idRoute) {
        // Returns every checker row whose RouteId matches. The list is empty when the route has no
        // stored checkers.
        QueryBuilder queryBuilder = daoSession.getCheckerDao().queryBuilder();
        queryBuilder.where(CheckerDao.Properties.RouteId.eq(idRoute));
        return queryBuilder.list();
    }

    @Override
    public List<Favorite> getFavorites() {
        return daoSession.getFavoriteDao().loadAll();
    }

    @Override
    public void getNearbyRoutes(LatLng latLng, int size, int idRegion) {
        // Without a position no request is sent. The listener gets the localized position error
        // right away, with the flag set to true.
        if (latLng == null) {
            homeDataManagerListener.onResponseErrorNearby(this.context.getString(R.string.error_position), true);
            return;
        }
        iRouterGatewayImp.getNearbyRoutes(latLng, size, idRegion, this::onNearbyRoutesResponse);
    }

    @Override
    public List<Route> getNightRoutes() {
        // Filters on the stored value of RouteType.NIGHT, so only rows saved with that same value
        // are returned.
        QueryBuilder queryBuilder = daoSession.getRouteDao().queryBuilder();
        queryBuilder.where(RouteDao.Properties.RouteType.eq(RouteType.NIGHT.toValue()));

        List<Route> list = queryBuilder.list();
        // Both map flags are cleared on each loaded entity so the routes start hidden on the map.
        // The entities are not updated in the database here. An empty result is returned as is.
        if (list != null && list.size() > 0) {
            for (Route model : list) {
                model.setShowRouteInMap(false);
                model.setShowUnitInMap(false);
            }
        }

        return list;
    }

    @Override
    public List<Point> getPointRouteSelected(int idRoute) {
        QueryBuilder queryBuilder = daoSession.getPointDao().queryBuilder();
        queryBuilder.where(PointDao.Properties.RouteId.eq(idRoute));
        return queryBuilder.list();
    }

    @Override
    public Route getRoute(int idRoute) {
        // unique() yields null when no row matches and throws when more than one row has this
        // RouteId. Callers rely on RouteId being unique in the table.
        QueryBuilder queryBuilder = daoSession.getRouteDao().queryBuilder();
        queryBuilder.where(RouteDao.Properties.RouteId.eq(idRoute));

        Route model = (Route) queryBuilder.unique();
        // Unlike getRouteDetailOnly, this resets the map flags on the returned entity in memory
        // only.
        if (model != null) {
            model.setShowRouteInMap(false);
            model.setShowUnitInMap(false);
        }
        return model;
    }

    @Override
    public Route getRouteDetailOnly(int idRoute) {
        // Returns the entity exactly as loaded, with no map flags touched, or null when no row
        // matches.
        QueryBuilder queryBuilder = daoSession.getRouteDao().queryBuilder();
        queryBuilder.where(RouteDao.Properties.RouteId.eq(idRoute));
        return (Route) queryBuilder.unique();
    }

    @Override
    public Route getRouteNotIDDownload(int idRoute) {
        QueryBuilder queryBuilder = daoSession.getRouteDao().queryBuilder();
        queryBuilder.where(RouteDao.Properties.RouteId.eq(idRoute));
        return (Route) queryBuilder.unique();
    }

    @Override
    public void getRouteUnitActive(int type, String idRoute) {
        iRouterGatewayImp.getRouteUnitActive(type, idRoute, this::onRouteUnitActiveResponse);
    }

    @Override
    public List<Route> getRoutes() {
        return daoSession.getRouteDao().queryBuilder().list();
    }

    /**
     * Replaces the shared cache with a new list instead of changing the old one. Any reference
     * still held to the old list keeps the old routes.
     */
    public void loadRoutesFromDb() {
        routeListCache = daoSession.getRouteDao().loadAll();
    }

    /**
     * Linear search of the static cache. It returns null when the id is absent or when
     * loadRoutesFromDb has not filled the cache yet. It never touches the database.
     */
    public static Route getRouteById(int idRoute) {
        for (Route m : routeListCache) {
            if (m.getRouteId() == idRoute) return m;
        }
        return null;
    }

    @Override
    public User getUser() {
        return getCurrentUser();
    }

    @Override
    public Version getVersion() {
        // The version table is expected to hold at most one row, which insertVersion ensures by
        // clearing the table before each insert.
        return (Version) daoSession.getVersionDao().queryBuilder().unique();
    }

    @Override
    public String getVersionNumber() {
        // Falls back to "1" in two cases: when no version row exists, and when the row exists but
        // its version field is null.
        Version obj = (Version) daoSession.getVersionDao().queryBuilder().unique();
        if (obj == null) {
            return "1";
        } else {
            if (obj.getVersion() != null) {
                return obj.getVersion();
            } else {
                return "1";
            }
        }
    }

    @Override
    public Wallet getWallet() {
        return getCurrentWallet();
    }

    @Override
    public void insertRoute(List<Route> list) {
        // Checkers and points are cleared along with routes, so no stop data from the previous
        // route set survives. The deletes run before the insert and outside its transaction.
        daoSession.getRouteDao().deleteAll();
        daoSession.getCheckerDao().deleteAll();
        daoSession.getPointDao().deleteAll();
        // insertInTx writes the whole list in one transaction, so either all of these routes are
        // added or none are.
        daoSession.getRouteDao().insertInTx(list);
    }

    @Override
    public void insertVersion(Version modelVersion) {
        // Clearing the table first keeps a single version row, which the unique() calls in
        // getVersion and getVersionNumber depend on.
        daoSession.getVersionDao().deleteAll();
        daoSession.getVersionDao().insert(modelVersion);
    }

    @Override
    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    @Override
    public void registerAbandonedPay(EstatusResquestDto dto) {
        // The request DTO is captured and handed back to the listener with the server's result, so
        // the caller can tell which payment the answer belongs to.
        topUpBalanceGatewayV2.registerAbandonedPay(dto, result -> onRegisterAbandonedPayResponse(dto, result));
    }

    @Override
    public void registerPendingPay(EstatusResquestDto dto) {
        topUpBalanceGatewayV2.registerPendingPay(dto, result -> onRegisterPendingPayResponse(dto, result));
    }

    @Override
    public void setListener(HomeDataManagerListener homeDataManagerListener) {
        this.homeDataManagerListener = homeDataManagerListener;
    }

    @Override
    public void updateRoutes(List<RouteScheduleDTO> dto) {
        // A DTO is applied only when it has an id and a schedule that is not blank after trimming.
        // For example, a schedule of "  " is skipped and the stored schedule stays as it was.
        for (RouteScheduleDTO model : dto) {
            if (model.getId() != null) {
                if (model.getCurrentSchedule() != null && !model.getCurrentSchedule().trim().isEmpty()) {
                    QueryBuilder queryBuilder = daoSession.getRouteDao().queryBuilder();
                    queryBuilder.where(RouteDao.Properties.RouteId.eq(model.getId()));

                    // A schedule whose id matches no stored route is dropped silently.
                    Route roure = (Route) queryBuilder.unique();
                    if (roure != null) {
                        roure.setSchedule(model.getCurrentSchedule());
                        // The row is written and then reloaded from the database, so the entity
                        // matches what was stored.
                        daoSession.getRouteDao().update(roure);
                        daoSession.getRouteDao().refresh(roure);
                    }
                }
            }

        }
        // The listener is notified once, after all DTOs are processed, and only then is the static
        // cache reloaded from the database.
        homeDataManagerListener.updateCurrentSchedule();
        loadRoutesFromDb();
    }

    @Override
    public void validateVersion(int idPlatform, String version) {
        iRouterGatewayImp.getVersion(this::onValidateVersionResponse);
    }

    @Override
    public void walletValidity() {
        topUpBalanceGatewayV2.walletValidity(this::onWalletValidityResponse);
    }

    /**
     * The return type Unit lets this method serve as the gateway's Kotlin function callback.
     * Returning null stands in for a Unit value. The same applies to each handler below.
     */
    private Unit onDownloadPointResponse(Route model, boolean isPoint, ApiResponse apiResponse) {

        if (apiResponse instanceof ApiResponse.Success) {
            PointDTO dto = (PointDTO) ((ApiResponse.Success) apiResponse).getData();
            SavePointAndCheckers savePointAndCheckers = new SavePointAndCheckers();

            String msj;
            // Builds a status code from which lists came back empty. "3" means both are empty, "1"
            // means only points are empty, "2" means only checkers are empty, and "0" means both
            // have entries. The code is sent alongside the processed result.
            if (dto.getPointList().isEmpty() && dto.getCheckerList().isEmpty()) {
                msj = "3";
            } else if (dto.getPointList().isEmpty()) {
                msj = "1";
            } else if (dto.getCheckerList().isEmpty()) {
                msj = "2";
            } else {
                msj = "0";
            }

            // The route passed to downloadPoint and the DAO session go to SavePointAndCheckers.
            // Its return value is handed to the listener with the code and the isPoint flag.
            homeDataManagerListener.showRouteDownload(msj, savePointAndCheckers.processResponse(daoSession, dto, model), isPoint);

        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;

            String message = failure.getErrorMessage();

            // With no internet connection no listener method is called, so the caller gets no
            // callback for this request. Every other failure reaches the listener with the server
            // or error message. The same pattern repeats in each handler below.
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorPoint(message, true);
            } else {
                homeDataManagerListener.onResponseErrorPoint(message, true);
            }
        }
        return null;
    }

    private Unit onDownloadRouteScheduleResponse(ApiResponse apiResponse) {

        if (apiResponse instanceof ApiResponse.Success) {
            List<RouteScheduleDTO> data = (List<RouteScheduleDTO>) ((ApiResponse.Success) apiResponse).getData();
            // A success with no payload is reported as a general error with an empty message,
            // rather than through the route-specific error callback used for failures.
            if (data == null) {
                homeDataManagerListener.onResponseError("", true);
                return null;
            }
            // The schedules go to the listener as received. Storing them happens only if the
            // listener later calls updateRoutes.
            homeDataManagerListener.onDownloadRouteSchedule(data);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();

            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorRoutes(message, true);
            } else {
                homeDataManagerListener.onResponseErrorRoutes(message, true);
            }
        }

        return null;
    }

    private Unit onDownloadRoutesResponse(List<String> list, ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            List<RouteDTO> data = (List<RouteDTO>) ((ApiResponse.Success) apiResponse).getData();
            if (data == null) {
                homeDataManagerListener.onResponseError("", true);
                return null;
            }

            // Only routes that are both active and visible are converted. The result is passed to
            // the listener but not stored here, since storing is insertRoute's job.
            List<Route> routes = new ArrayList<>();

            // colours are handed out in order to routes without one, restarting when used up
            List<String> listColor = new LinkedList<>(list);
            for (RouteDTO m : data) {
                if (m.isActive() && m.isVisible()) {

                    Route model = new Route();

                    model.setRouteId(m.getId());
                    // The city id is always stored as an empty string, and the route code from the
                    // server is kept in the description field.
                    model.setCityId("");

                    model.setName(m.getName());
                    model.setRouteName(m.getRouteName());

                    model.setRouteNumber(m.getRouteNumber());


                    model.setDescription(m.getRouteCode());


                    model.setShowRouteInMap(false);
                    model.setShowUnitInMap(false);
                    model.setRouteType(m.getRouteType());
                    model.setSchedule(m.getSchedule());
                    // Each new route starts marked as not downloaded and hidden on the map.
                    model.setIsDownload(false);
                    model.setIndex(m.getIndex());

                    if (TextUtils.isEmpty(m.getColor())) {
                        // With colours ["A","B"] and three routes that have no colour, the routes
                        // receive A, then B, then A again after the list is refilled from the
                        // caller's list.
                        if (listColor.size() == 0) {
                            listColor = new LinkedList<>(list);
                        }
                        model.setRouteColor(listColor.get(0));
                        listColor.remove(0);
                    } else {
                        // Server colours are kept after removing every space. For example, "#FF 00
                        // 00" becomes "#FF0000".
                        model.setRouteColor(m.getColor().replace(" ", ""));
                    }

                    routes.add(model);
                }
            }

            homeDataManagerListener.onDownloadRoutes(routes);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorRoutes(message, true);
            } else {
                homeDataManagerListener.onResponseErrorRoutes(message, true);
            }
        }

        return null;
    }

    private Unit onArrivalTimeResponse(Marker arrivalTimeCallback, ApiResponse apiResponse) {

        if (apiResponse instanceof ApiResponse.Success) {
            StopTimesCheckerDTO data = (StopTimesCheckerDTO) ((ApiResponse.Success) apiResponse).getData();

            // A missing payload is reported through the arrival-time error with an empty message,
            // still tied to the same marker.
            if (data == null) {
                homeDataManagerListener.onGetArrivalTimeError("", arrivalTimeCallback);
                return null;
            }

            homeDataManagerListener.onGetArrivalTime(data, arrivalTimeCallback);

        } else if (apiResponse instanceof ApiResponse.Failure) {

            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;

            String message = failure.getErrorMessage();

            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onGetArrivalTimeError(message, arrivalTimeCallback);
            } else {
                homeDataManagerListener.onGetArrivalTimeError(message, arrivalTimeCallback);
            }
        }
        return null;
    }

    private Unit onNearbyRoutesResponse(ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            NearbyRouteDTO nearbyRouteDTO =
                    (NearbyRouteDTO) ((ApiResponse.Success) apiResponse).getData();
            // A missing payload reports a general error with the flag false, while failures use
            // the nearby-specific error with the flag true.
            if (nearbyRouteDTO == null) {
                homeDataManagerListener.onResponseError("", false);
                return null;
            }

            List<NearbyRoute> resultNearbyRoutes = new ArrayList<>();
            List<NearbyRoute> nearbyRoutes = nearbyRouteDTO.getNearbyRoutes();

            // The server's nearby list is passed on unchanged, with no filtering or mapping.
            homeDataManagerListener.onGetNearbyRoutes(nearbyRoutes);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorNearby(message, true);
            } else {
                homeDataManagerListener.onResponseErrorNearby(message, true);
            }
        }

        return null;
    }

    private Unit onRouteUnitActiveResponse(ApiResponse apiResponse) {

        if (apiResponse instanceof ApiResponse.Success) {
            // The payload is iterated directly. Each active unit becomes one UnitMapModelImasd, in
            // server order.
            List<RouteUnitActiveDTO> data = (List<RouteUnitActiveDTO>) ((ApiResponse.Success) apiResponse).getData();

            List<UnitMapModelImasd> list = new ArrayList<>();

            for (RouteUnitActiveDTO m : data) {
                UnitMapModelImasd model = new UnitMapModelImasd();
                // The unit number fills both the name and the unit number fields. Colour and
                // status start as "" and 0, so the map shows no colour or status until something
                // else sets them.
                model.setName(m.getUnitNumber());
                model.setColor("");
                model.setStatus(0);
                // The position is built from the DTO's latitude and longitude, and the same two
                // values are also stored as separate fields below.
                model.setPosition(new LatLng(m.getLatitude(), m.getLongitude()));

                model.setUnitId(m.getUnitId());
                model.setUnitType(m.getUnitType());
                model.setsRouteStatus(m.getRouteStatus());
                // Numeric ids, direction and speeds are stored as strings through String.valueOf,
                // so a numeric zero becomes "0".
                model.setRoute_id(String.valueOf(m.getRoute_id()));
                model.setuIdAutobus(String.valueOf(m.getUnitId()));
                model.setUnit_number(m.getUnitNumber());
                model.setdDirection(String.valueOf(m.getDDirection()));
                model.setsDrivingStatus(m.getSDrivingStatus());
                model.setsCommunicationStatus(m.getSCommunicationStatus());
                model.setsRouteStatus(m.getRouteStatus());
                model.setsTripId(m.getSTripId());
                model.setdSpeed(String.valueOf(m.getDSpeed()));
                model.setSpeed_gps(String.valueOf(m.getDGpsSpeed()));
                model.setdLatitude(m.getLatitude());
                model.setdLongitude(m.getLongitude());
                list.add(model);
            }

            homeDataManagerListener.onGetRouteUnitActive(list);

        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorUnitActive(message, true);
            } else {
                homeDataManagerListener.onResponseErrorUnitActive(message, true);
            }
        }

        return null;
    }

    private Unit onRegisterAbandonedPayResponse(EstatusResquestDto dto, ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            // The Boolean payload is passed on with the original request. It may be null if the
            // server sent no value.
            Boolean result = (Boolean) ((ApiResponse.Success) apiResponse).getData();
            homeDataManagerListener.setRegisterAbandonedSucess(dto, result);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.setRegisterAbandonedError(message);
            } else {
                homeDataManagerListener.setRegisterAbandonedError(message);
            }
        }
        return null;
    }

    private Unit onRegisterPendingPayResponse(EstatusResquestDto dto, ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            // Same flow as the abandoned-payment handler, but the outcome goes to the
            // pending-payment callbacks.
            Boolean result = (Boolean) ((ApiResponse.Success) apiResponse).getData();
            homeDataManagerListener.setRegisterPendingSucess(dto, result);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.setRegisterPendingError(message);
            } else {
                homeDataManagerListener.setRegisterPendingError(message);
            }
        }
        return null;
    }

    private Unit onValidateVersionResponse(ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            // The version DTO goes to the listener unchecked. Comparing it with the stored version
            // is left to the listener.
            VersionDTO result = (VersionDTO) ((ApiResponse.Success) apiResponse).getData();
            homeDataManagerListener.onValidateVersion(result);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.onResponseErrorVersion(message, true);
            } else {
                homeDataManagerListener.onResponseErrorVersion(message, true);
            }
        }
        return null;
    }

    private Unit onWalletValidityResponse(ApiResponse apiResponse) {
        if (apiResponse instanceof ApiResponse.Success) {
            // The wallet validity DTO is passed on as received, with no null check, and errors go
            // to the wallet-specific error callback.
            WalletValidityResponseDTO result = (WalletValidityResponseDTO) ((ApiResponse.Success) apiResponse).getData();
            homeDataManagerListener.setWalletValiditySucess(result);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) apiResponse;
            String message = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // no internet
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                homeDataManagerListener.setWalletValidityError(message);
            } else {
                homeDataManagerListener.setWalletValidityError(message);
            }
        }
        return null;
    }
}
