package com.welranex.vinden.module.home.home.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.common.base.view.DialogDisplayable;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.client.HttpCodeApi;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.Brightness.Brightness;
import com.welranex.vinden.common.view.date.DateFormat;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.RegisterDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.LoaderTicketMode;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.LocationUpdateUnitActiveModelImas;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.SocketHelperImasd;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.AppVersionUtils;
import com.welranex.vinden.helper.CodeStatus;
import com.welranex.vinden.helper.ConnectToServerRSginal;
import com.welranex.vinden.helper.ConstantValuesHelper;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.EnableNotification;
import com.welranex.vinden.helper.GooglePlaceModelImasd;
import com.welranex.vinden.helper.KeyboardHelperImasd;
import com.welranex.vinden.helper.ListStatusOrder;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.MapElementCoreHelperImasd;
import com.welranex.vinden.helper.MapResourceHelper;
import com.welranex.vinden.helper.MessagePayload;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.DeleteEventTicket;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.helper.event_bus.RouteEmitDelete;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.helper.extensions.ImageExtensionsKt;
import com.welranex.vinden.helper.extensions.UserExtensionKt;
import com.welranex.vinden.helper.model.AutobusModel;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManager;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketAppSingles;
import com.welranex.vinden.module.home.home.models.MapMarkerInfo;
import com.welranex.vinden.module.home.home.models.MapMarkerInfoType;
import com.welranex.vinden.module.home.home.view.adapter.InfoMarkerCheckerAdapter;
import com.welranex.vinden.module.home.home.view.adapter.InfoUnitMapAdapter;
import com.welranex.vinden.module.home.home.view.component.TypeTicketGenerated;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.ConfigurationsAppResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity principal del módulo Home.
 * Maneja el mapa, localización, rutas, notificaciones, tickets virtuales y navegación.
 */
@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeViewInterface, DialogDisplayable {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(HomeActivity.class);

    // Estado de la app
    private boolean isAppInForeground = false;
    /**
     * Checked in onResume; regenerateTickets clears it before doing any work.
     */
    private boolean requireRegenerateTicketsOnResume = false;

    // Dialogs
    private DrawerLayout drawer;
    /**
     * Holds only the most recent simple alert; showDialogAlert and showDialogAlertDefault dismiss
     * it before showing another.
     */
    private androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Created in showDialogDownload and dismissed in hideDialogDownload together with
     * timerDialogDownload.
     */
    private AlertDialog adServiceRequest;
    private androidx.appcompat.app.AlertDialog dialogCancelTicketsConfirm = null;
    private androidx.appcompat.app.AlertDialog alertDialogPublicity;

    // Referencias opcionales
    WalletValidityResponseDTO walletResponse = null;

    // Preferencias y configuraciones
    @Inject
    public AppPreferences pref;
    /**
     * Loaded from AppConfigurations in onCreate and gates the resend of stored payment orders.
     */
    private boolean activeStatusPay = false;
    private Activity activity;

    // UI
    TextView tvProgress;
    ProgressBar progressBarDownload;

    // Banderas de visibilidad
    boolean showBanner = true;

    // Otros
    private ActivityResultLauncher<String> notificationPermissionLauncher;
    private User user;
    /**
     * Filled from remote config each time units are drawn.
     */
    List<String> statusVisibleBus = null;

    // Según lógica del flujo
    private Timer timerDialogDownload;

    /**
     * Valida si la versión instalada es inferior a la configurada y redirige a actualización.
     * Se ejecuta en onCreate y onResume.
     */
    private void CheckVersionApp() {
        // Any failure while reading remote config or the installed version skips the check without
        // redirecting.
        try {
            RemoteConfigValueModelPref currentPref = pref.getRemoteConfigs();
            if (currentPref.getForceUpdateApp()) {
                long codeVersion = currentPref.getUpdateAppVersion();
                long version = AppVersionUtils.Companion.getInstalledVersionCode(this);
                // Strict comparison: for example, installed 41 with required 42 redirects, while
                // 42 with 42 does not.
                if (version < codeVersion){
                    presenter.goToUpdate();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Borra todos los marcadores activos del mapa.
     */
    private void clearAllMarkers() {
        // Only markerList is cleared; unitsInMap keeps its entries.
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    /** The ticket dialog listener's answer to the cancel confirmation (see HomeDialogClickHandler). */
    interface CancelDialogCallback {
        void confirmCancelTickets(DialogInterface dialogInterface, int n);

        void discardCancelTickets(DialogInterface dialogInterface, int n);

        static void invokeCancelConfirm(CancelDialogCallback callback, DialogInterface dialog, int which) {
            callback.confirmCancelTickets(dialog, which);
        }

        static void invokeCancelDismiss(CancelDialogCallback callback, DialogInterface dialog, int which) {
            callback.discardCancelTickets(dialog, which);
        }
    }

    static androidx.appcompat.app.AlertDialog getDialogCancelTicketsConfirm(HomeActivity home) {
        return home.dialogCancelTicketsConfirm;
    }

    static void setDialogCancelTicketsConfirm(HomeActivity home, androidx.appcompat.app.AlertDialog dialog) {
        home.dialogCancelTicketsConfirm = dialog;
    }

    static void closeDeleteTicketsConfirmDialog(HomeActivity home) {
        home.closeDialogConfirmDeleteTicketsConfirm();
    }

    static boolean isAppInForegroundState(HomeActivity home) {
        return home.isAppInForeground;
    }

    static void clearRequireRegenerateTickets(HomeActivity home) {
        home.requireRegenerateTicketsOnResume = false;
    }

    static void regenerateTicketsFromActivity(HomeActivity home) {
        home.regenerateTickets();
    }

    /**
     * Cierra el dialog de confirmación de borrado de tickets si está visible.
     */
    private void closeDialogConfirmDeleteTicketsConfirm() {
        try {
            if (dialogCancelTicketsConfirm != null) {
                if (dialogCancelTicketsConfirm.isShowing()) {
                    dialogCancelTicketsConfirm.dismiss();
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Configuración inicial según origen.
     */
    private void configure() {
        // Missing extra defaults to 0. Only 301 and 302 take the version path, and they skip the
        // delayed camera move.
        int homeOrigin = getIntent().getIntExtra("homeOrigin", 0);
        if (homeOrigin == 302 || homeOrigin == 301) {
            presenter.getVersion();
            return;
        }

        if (!isFavoriteOriginActivity()) {
            // Fires 2000 ms later, and only when no favorite was passed in the intent.
            new Handler().postDelayed(this::moveCameraToCurrentOnConfigure, 2000);
        }

    }

    /**
     * Configura encabezado del NavigationView (nombre usuario, tipo de cuenta, foto, etc.).
     */
    @SuppressLint("SetTextI18n")
    private void configureHeaderNavigation(User user) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        if (navigationView == null) return;
        // Obtener el header layout del NavigationView
        View headerView = navigationView.getHeaderView(0);
        if (headerView == null) return;

        TextView txtUserName = headerView.findViewById(R.id.tvUserName);
        txtUserName.setText(user.getName());
        setupTarifType();
        setImageProfileMenuOption(headerView);
    }

    /**
     * Agrega un espacio inferior (footer) en el drawer.
     *
     * @param menu   Menú del navigation
     * @param height Altura deseada en px
     */
    private void createSpaceMenuBottom(Menu menu, int height) {
        // Crear elemento del menu para el espacio
        MenuItem itemSpace = menu.add(" ");
        itemSpace.setEnabled(false);
        itemSpace.setVisible(true);

        addSpaceToMenu(menu, height);
    }

    /**
     * Ajusta la altura de la última opción del menú añadiendo espacio.
     */
    private void addSpaceToMenu(Menu menu, int height) {
        // Asociar con el ultimo item del menu como si fuera el espacio
        MenuItem item = menu.getItem(menu.size() - 1);
        CharSequence title = item.getTitle();
        SpannableString spannableTitle;

        if (title instanceof SpannableString) {
            spannableTitle = (SpannableString) title;
        } else {
            // Non-spannable titles are copied into a SpannableString so the height span can be
            // attached.
            spannableTitle = new SpannableString(title.toString());
        }

        spannableTitle.setSpan(new LineHeightSpan() {
            @Override
            public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
                // Worked example: with height 120 and font ascent -30, descent 10, the natural
                // line is 40 px, so heightChange is 80 and descent and bottom each grow by 80. The
                // row reaches 120 px and the extra space sits below the text.
                int heightChange = height - (fm.descent - fm.ascent);
                fm.descent += heightChange;
                fm.bottom += heightChange;
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(spannableTitle);

        // The action view, when present, gets the same height so it lines up with the taller title
        // row.
        if (item.getActionView() != null) {
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            item.getActionView().setLayoutParams(params);
        }

    }

    /**
     * Aplica estilo bold recursivamente a todos los ítems del menú.
     */
    private void applyBoldStyleToMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Recurses into submenus; only leaf item titles are bolded.
            if (item.hasSubMenu()) {
                applyBoldStyleToMenu(item.getSubMenu());
            } else {
                SpannableString spanString = new SpannableString(item.getTitle());
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
                item.setTitle(spanString);
            }
        }
    }

    /**
     * Determina si la lista de tickets contiene tickets virtuales válidos.
     */
    private boolean areVirtualTickets(List<VirtualTicketRootResponse> virtualTicketResponse) {
        // An empty list is not valid. Only the first ticket's QR signatures are checked, and a
        // null anywhere in that chain returns false after being recorded.
        if (virtualTicketResponse.isEmpty()) return false;

        try {
            Boolean verifyQrSignatures = virtualTicketResponse.get(0).getQrs().getSignatures().isEmpty();
            return !verifyQrSignatures;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Obtiene el tipo definitivo de tickets según cantidad.
     * prevalece el valor inicial si ya se había seleccionado explícitamente multi-ticket.
      */
    private TypeTicketGenerated getFixedTicketType(List<VirtualTicketRootResponse> virtualTicketResponse) {
        // An explicit MULTI_TICKETS choice is kept. Otherwise the count decides: with SINGLE
        // selected, 3 tickets give MULTI_TICKETS, while 0 or 1 ticket gives SINGLE_TICKETS.
        TypeTicketGenerated inTicket = typeTicketMode;
        if (inTicket != TypeTicketGenerated.MULTI_TICKETS) {
            if (virtualTicketResponse.size() > 1) {
                return TypeTicketGenerated.MULTI_TICKETS;
            } else {
                return TypeTicketGenerated.SINGLE_TICKETS;
            }
        } else {
            return inTicket;
        }
    }

    /**
     * ¿Se llegó desde una pantalla de favoritos?
     */
    private boolean isFavoriteOriginActivity() {
        boolean isFavorite;

        try {
            // An unreadable favorite extra counts as no favorite.
            Favorite favoriteMark = (Favorite) IntentParameterHelper.getParameterJV(getIntent(), ParameterKey.FAVORITE_MARK_HOME, Favorite.class);
            if (favoriteMark != null) {
                isFavorite = true;
            } else {
                isFavorite = false;
            }
        } catch (Exception e) {
            isFavorite = false;
        }

        return isFavorite;
    }

    /**
     * Se desuscribe de las notificaciones y cierra sesión.
     */
    private Unit logoutFromPref() {
        // The user id is passed as text to the topic unsubscription before the session closes.
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        // The local name shadows the injected field; this.pref is the preferences object and pref
        // is the remote config snapshot.
        RemoteConfigValueModelPref pref = this.pref.getRemoteConfigs();
        presenter.closeSession(pref, this.pref.getListTopic());

        return null;
    }

    /**
     * Callback vacío que se ejecuta al recibir un CodeStatus.
     */
    private static Unit codeStatusCallback() {
        return null;
    }

    /**
     * Cierra sesión desde la pantalla de tickets.
     */
    private Unit closeSessionFromTicket() {
        // Nos desuscribimos de las notificaciones push
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());

        RemoteConfigValueModelPref pref = this.pref.getRemoteConfigs();
        String topics = this.pref.getListTopic();

        presenter.closeSession(pref, topics);

        return null;
    }

    /**
     * Mueve la cámara al ubicación actual una vez configurado el mapa.
     */
    private void moveCameraToCurrentOnConfigure() {
        moveMapCameraCurrentLocation(true);
    }

    /**
     * Reintenta obtener versión luego de un error al descargar rutas.
     */
    private void retryGetVersionFromError(DialogInterface dialog, int i) {
        presenter.getVersion();
    }

    /**
     * Maneja el tap de regreso a ubicación actual:
     * - Si permiso permanente denegado: muestra diálogo.
     * - Si no, mueve la cámara a la ubicación actual.
     */
    private void handleLocationButton(View view) {
        if (LocationHelper.isLocationPermissionDeniedPermanently(getActivity())) {
            showDialogLocationPermissionDenied();
        } else {
            moveMapCameraCurrentLocation(true);
        }
    }

    /**
     * Tap sobre el FAB de ubicación actual.
     */
    private void handleCurrentLocationClick(View view) {
        moveMapCameraCurrentLocation(true);
    }

    /**
     * Alterna panel de rutas cercanas (por ubicación actual).
     * Si se vuelve a tocar lo oculta.
     */
    private void toggleNearbyRoutes(View view) {
        // Each tap tears down the socket, stop-time updates and map data before either opening or
        // closing the panel.
        ConnectToServerRSginal.INSTANCE.disconnect();
        destroyServiceUpdateStopTime();
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        loadSearchContainer();

        // Ejecutar Validar
        if (!showNearbyRoutesContainer) {
            // Prefers the current-location marker's position and falls back to the raw location
            // fix.
            LatLng pointLatLng = null;
            if (markerCurrentLocation != null) {
                pointLatLng = markerCurrentLocation.getPosition();
            } else if (mCurrentLocation != null) {
                pointLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            }

            if (pointLatLng != null) {
                presenter.loadNearbyRoutes(pointLatLng);

                // Define color
                int textColor = ContextCompat.getColor(this, R.color.txtColorGray);
                tvNightRoutes.setTextColor(textColor);

                int textColorGreen = ContextCompat.getColor(this, R.color.txtColorGrenn);
                tvNearbyRoutes.setTextColor(textColorGreen);

                changeStyleMap(1);
                // Nearby and night panels are exclusive; opening one clears the other's flag.
                showNearbyRoutesContainer = true;
                showNightRoutesContainer = false;

            } else {
                // With no position, the flag stays false, so the next tap tries again.
                LocationHelper.promptEnableGPS(activity);
                Toast.makeText(getActivity(), getString(R.string.home_get_location), Toast.LENGTH_SHORT).show();
            }
        } else {
            // wenn schon die Off Gesetzt ist
            // Definir color
            int textColor = ContextCompat.getColor(this, R.color.txtColorGray);
            tvNearbyRoutes.setTextColor(textColor);
            flRouteList.setVisibility(View.GONE);

            showNearbyRoutesContainer = false;
        }

    }

    /**
     * Alterna rutas nocturnas (night buses).
     */
    private void toggleNightRoutes(View view) {
        // Funcion disconnect wird engebunden
        ConnectToServerRSginal.INSTANCE.disconnect();
        destroyServiceUpdateStopTime();
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        loadSearchContainer();

        // Ejecutar Validar
        if (!showNightRoutesContainer) {
            // Definir color
            int txtColorGray = ContextCompat.getColor(this, R.color.txtColorGray);
            int txtColorGrenn = ContextCompat.getColor(this, R.color.txtColorGrenn);
            tvNearbyRoutes.setTextColor(txtColorGray);
            tvNightRoutes.setTextColor(txtColorGrenn);
            changeStyleMap(2);
            List<Route> nightRoutes = presenter.getNightRoutes();
            String nightSB = getString(R.string.night_routes);
            // Mostrar lista de rutas
            showRoutesListContainer(nightRoutes, nightSB,false, false);
            showNightRoutesContainer = true;
            showNearbyRoutesContainer = false;

        } else {
            // wenn schon die Off Gesetzt ist
            // Definir color
            int txtColorGray = ContextCompat.getColor(this, R.color.txtColorGray);
            tvNightRoutes.setTextColor(txtColorGray);
            changeStyleMap(1);
            showNightRoutesContainer = false;
            flRouteList.setVisibility(View.GONE);
        }

    }

    /**
     * Navega al flujo de configuración de viaje partiendo de la ubicación actual.
     */
    private void goToJourneySetupFromLocation(View view) {
        if (mCurrentLocation != null) {
            // Coordinates travel as strings; both are empty when there is no fix yet.
            presenter.goToJourneySetup(String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()));
        } else {
            presenter.goToJourneySetup("", "");
        }

    }

    /**
     * Cierra sesión del usuario invitado.
     */
    private void closeSessionOnly(RemoteConfigValueModelPref pref, DialogInterface dialog, int i) {
        presenter.closeSession(pref, this.pref.getListTopic());
    }

    /**
     * Se desuscribe de tópicos y cierra sesión completa.
     */
    private void unsubscribeAndCloseSession(RemoteConfigValueModelPref pref, DialogInterface dialog, int i) {
        // Unsubscribes from the user's topics before closing the session; the guest path skips
        // this step.
        TopicFirebase.Companion.UnSubscription(this.pref.getIdUser());
        presenter.closeSession(pref, this.pref.getListTopic());
    }

    /**
     * Actualiza el menú lateral cuando la configuración remota está lista.
     */
    private Unit updateMenuIfConfigReady(Boolean configReady) {
        if (configReady) {
            NavigationView navigationView = findViewById(R.id.nav_view);
            Menu menu = navigationView.getMenu();
            updateMenuDrawerForRemoteConfigs(menu);
        }
        return null;
    }

    /**
     * Actualiza únicamente las opciones del menú cuyos feature flags cambiaron.
     */
    private Unit updateMenuIfConfigUpdated(ConfigUpdate configUpdate) {
        Set<String> updatedKeys = configUpdate.getUpdatedKeys();

        AppConfigurations.Companion companion = AppConfigurations.Companion;
        // Only these three remote keys trigger a menu refresh. A new flag read in
        // updateMenuDrawerForRemoteConfigs also needs its key added here, or live config updates
        // will not reach the menu.
        if (updatedKeys.contains(companion.getKEYS_REMOTE_CONFIG().getWalletApp()) ||
                updatedKeys.contains(companion.getKEYS_REMOTE_CONFIG().getNotificationsApp()) ||
                updatedKeys.contains(companion.getKEYS_REMOTE_CONFIG().getQrApp())) {
            NavigationView navigationView = findViewById(R.id.nav_view);
            Menu menu = navigationView.getMenu();
            updateMenuDrawerForRemoteConfigs(menu);
        }
        return null;
    }

    /**
     * Callback vacío al cerrar el aviso de wallet del menú lateral.
     */
    private static Unit navigationCallback() {
        return null;
    }

    /**
     * Remueve units en el mapa que ya no están activas.
     */
    private void removeUnitsFromMapSet(Set<Integer> unitsToRemove) {
        // Only unitsInMap is updated here; markerList and markerListBus keep their references.
        for (int unitId : unitsToRemove) {
            // Si la unidad existe en el mapa, eliminar el marcador
            Marker marker = unitsInMap.get(unitId);
            if (marker != null) {
                marker.remove(); // Elimina el marcador del mapa
            }

            // Eliminar la unidad del mapa de unidades
            unitsInMap.remove(unitId);
        }
    }

    /**
     * Remueve autobuses del mapa (similar a removeUnitsFromMapSet).
     */
    private void removeAutobusUnitsFromMapSet(Set<Integer> idsToRemove) {
        for (int id : idsToRemove) {
            // Si la unidad existe en el mapa, eliminar el marcador
            Marker marker = unitsInMap.get(id);
            if (marker != null) {
                marker.remove(); // Elimina el marcador del mapa
            }

            // Eliminar la unidad del mapa de unidades
            unitsInMap.remove(id);
        }
    }

    /**
     * Acción del menú para ir a actualización de perfil.
     */
    private void goToProfileUpdateFromDrawer(View view) {
        presenter.goToProfileUpdate();
    }

    /**
     * Callback vacío del diálogo de error por defecto.
     */
    private static Unit defaultAlertCallback() {
        return null;
    }

    /**
     * Reintento de obtención de versión desde diálogo de actualización.
     */
    private void retryGetVersionFromDialog(DialogInterface dialogInterface, int i) {
        presenter.getVersion();
    }

    /**
     * Reintenta descargar rutas si falló previamente.
     */
    private void retryDownloadRoutes(DialogInterface dialogInterface, int i) {
        presenter.downloadRoutes();
    }

    /**
     * Cierra la sesión por completo desde el diálogo de publicidad.
     */
    private Unit closeSessionFromPublicity() {
        presenter.closeSession(pref.getRemoteConfigs(), pref.getListTopic());
        return null;
    }

    /**
     * Tap al botón cerrar del diálogo de publicidad.
     * Mueve la cámara a la ubicación actual del usuario.
     */
    private void onPublicityCloseClick(View v) {
        alertDialogPublicity.dismiss();
        moveMapCameraCurrentLocation(true);
        boolean isRequireLogoutFromWallet = presenter.requireLogoutFromWallet();

        if (!isRequireLogoutFromWallet){
            // Validar info complementaria
            navigateToAddComplementaryUserInfoIfRequired();
        } else {
            // Logout from Wallet
            if (!pref.isUserGuest()) {
                showOnWarningSimpleDialogClose(
                        getString(R.string.attention),
                        getString(R.string.home_activity_no_wallet_detect_migration),
                    this::closeSessionFromPublicity
                );
            }
        }
    }

    /**
     * Controla el click sobre el InfoWindow de un marcador:
     * abre el detalle de la parada o muestra el estado del bus.
     */
    private void updateInfoWindowForMarker(Marker markerNew, Marker markerOld) {
        // The tag type is read from markerNew, while the title used for the station detail comes
        // from markerOld, the marker that was actually clicked.
        Object tag = markerNew.getTag();
        if (tag instanceof MapMarkerInfo<?>) {
            String title;
            String[] splitTitle;

            MapMarkerInfoType markerInfoType = ((MapMarkerInfo<?>) tag).getType();
            switch (markerInfoType) {
                case BUS_STATION:
                    /**
                     * Estacion (checker) {EL DETALLE DE LA PARADA}
                     */
                    try {
                        title = markerOld.getTitle();
                        // The station title is expected to hold at least four comma-separated
                        // fields, and field 0 must parse as an int. Any parse or index failure
                        // stops the stop-time updates and is recorded.
                        splitTitle = Objects.requireNonNull(title).split(",");
                        presenter.goToCheckerStopTimes(Integer.parseInt(splitTitle[0]), splitTitle[1], splitTitle[3]);
                    } catch (Exception e) {
                        destroyServiceUpdateStopTime();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case BUS_STATUS:
                    destroyServiceUpdateStopTime();
                    /**
                     * Estado del autobus
                     */
                    googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                        @Override
                        public View getInfoWindow(Marker marker) {
                            View myContentsView = null;
                            View imageInfo;
                            // Bus status titles are built as "<OCCUPANCY>{*}<color>" by the
                            // updateLocationUnit* methods. Markers without the separator get no
                            // custom window, and null is returned.
                            if (marker.getTitle() != null && marker.getTitle().contains("{*}")) {
                                // CUANDO el marker tiene infowindow significa que esta siendo seleccionado

                                // Descartar Anterior
                                if (stopTimeSelected != null) {
                                    stopTimeSelected.hideInfoWindow();
                                }
                                //FIN DESCARTAR

                                // Construir el nuevo Test
                                String title = marker.getTitle();
                                // The separator is regex-escaped because split takes a pattern.
                                // Example: "ABC{*}#00AA00" splits into ["ABC", "#00AA00"], giving
                                // the label text and the border/text color.
                                String[] parts = Objects.requireNonNull(title).split("\\{\\*\\}");
                                // Crear un fondo redondeado
                                GradientDrawable shape = new GradientDrawable();
                                shape.setShape(GradientDrawable.RECTANGLE);
                                shape.setColor(ContextCompat.getColor(getActivity(), R.color.white)); // Color de fondo
                                try {
                                    // A null color_hex is concatenated as the text "null".
                                    // Color.parseColor rejects it with IllegalArgumentException,
                                    // so the border falls back to black.
                                    shape.setStroke(2, Color.parseColor(parts[1]));
                                } catch (IllegalArgumentException e) {
                                    shape.setStroke(2, Color.BLACK); // Color de borde negro

                                }

                                // Ajustar el radio de las esquinas
                                shape.setCornerRadius(50);

                                myContentsView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_marker_info, null);
                                imageInfo = myContentsView.findViewById(R.id.dialogLayout);
                                imageInfo.setBackground(shape);
                                TextView textViewInfo = (TextView) myContentsView.findViewById(R.id.tvInfoMessage);
                                // Aquí puedes personalizar el color del texto
                                try {
                                    textViewInfo.setTextColor(Color.parseColor(parts[1])); // Cambiar al  color deseado
                                } catch (IllegalArgumentException e) {
                                    textViewInfo.setTextColor(Color.BLACK); // Cambiar al  color deseado

                                }
                                textViewInfo.setText(parts[0]);

                            }
                            return myContentsView;
                        }

                        @Override
                        public View getInfoContents(Marker marker) {
                            return null;
                        }
                    });
                    markerOld.hideInfoWindow();
                    markerOld.showInfoWindow();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Reenvía al servidor los pedidos de pago pendientes o abandonados guardados en preferencias.
     */
    private void listRegisterOrder() {
        // Orders are resent only when the pay status feature is active. A null stored list is
        // treated as empty.
        if (activeStatusPay) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<EstatusResquestDto>>() {}.getType();
            List<EstatusResquestDto> orders = gson.fromJson(pref.getListOrder(), listType);
            for (EstatusResquestDto order : orders == null ? new ArrayList<EstatusResquestDto>() : orders) {
                // Only the ABANDONED code goes to registerAbandonedPay; every other status code is
                // resent as pending.
                if (order.getTypeStatus() == ListStatusOrder.STATUS.ABANDONED.getCode()) {
                    presenter.registerAbandonedPay(order);
                } else {
                    presenter.registerPendingPay(order);
                }
            }
        }
    }

    /**
     * Muestra la confirmación para cerrar sesión (invitado o usuario registrado).
     */
    private void logOutPressed() {
        drawer.closeDrawers();
        // The remote config is read once here and captured by the dialog callbacks.
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
        if (pref.isUserGuest()) {
            DialogHelperImasd.showTwoButtonDialog(getActivity(), getString(R.string.menu_option_item_guest),
                    getString(R.string.close_session_message_guest), getString(R.string.option_agree),
                    (dialog, which) -> closeSessionOnly(remoteConfigs, dialog, which),
                    getString(R.string.option_cancel));
        } else {
            DialogHelperImasd.showTwoButtonDialog(getActivity(), getString(R.string.menu_option_item_logout),
                    getString(R.string.close_session_message), getString(R.string.option_agree),
                    (dialog, which) -> unsubscribeAndCloseSession(remoteConfigs, dialog, which),
                    getString(R.string.option_cancel));
        }
    }

    /**
     * Cierra sesión si al usuario registrado le falta un teléfono confirmado.
     */
    private void navigateToAddComplementaryUserInfoIfRequired() {
        // Guests are never checked. An exception from the phone check is ignored and the user
        // stays logged in.
        if (!pref.isUserGuest()) {
            try {
                if (!UserExtensionKt.hasPhoneNumberAndIsConfirmed(user)) {
                    presenter.logoutDueToMissingInfo();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Abre un enlace externo en la aplicación correspondiente.
     */
    private void navigateToExternalResource(String url) {
        // A URL with no app able to open it is ignored without feedback.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * Muestra el detalle de los tickets válidos dentro del rango de fecha y hora.
     */
    private void redirectDetailTicket(List<VirtualTicketRootResponse> virtualTickets) {
        // The type is computed from the filtered list, so tickets outside their date/time range do
        // not push the view into multi-ticket mode.
        List<VirtualTicketRootResponse> validTickets = eTicketDetailDialog.getValidTicketsWithinDateTimeRange(virtualTickets);

        eTicketDetailDialog.setOnListener(new ETicketDetailListener(this, true, validTickets));

        eTicketDetailDialog.configInitialSettings(getFixedTicketType(validTickets));
        // Abre el dialogo donde se muestra el ticket
        dialogManagerDetail.show();
        // Eleva el brillo del dispositivo
        Brightness.Companion.setBrightnessMax(activity);
        eTicketDetailDialog.setVirtualTicketsInitial(validTickets, pref.getNameTypeRate());
        eTicketDetailDialog.setTicketType(getFixedTicketType(validTickets));
        eTicketDetailDialog.updateShowInfoTickets(getFixedTicketType(validTickets));
    }

    /**
     * Lógica para la autoregeneración de tickets cuando ya expiraron.
     */
    private void regenerateTickets() {
        // Cleared first so the next onResume does not start a second regeneration.
        requireRegenerateTicketsOnResume = false;
        // cerramos el dialog interno para mostrar el loader de regenerar tickets
        eTicketDetailDialog.notifyDismissDialog();
        // Abrimos el dialog principal con el tipo de ticket y el loader
        handleVirtualTicketOption();
        eTicketOptionsDialog.toggleLoadingState(true, false, LoaderTicketMode.RE_CREATING);
        // Ahora hacemos la petición de la regeneración.
        presenter.reGenerateVirtualTickets();
    }

    /**
     * Ajusta parámetros de layout del ImageView genérico (match parent).
     */
    private void setLayoutParamsForImageEmpty(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(params);
    }

    /**
     * Configura y persiste idioma por defecto cuando no hay uno definido.
     */
    private void saveLanguage() {
        // Runs only when no language is stored. An English locale stores en and every other
        // language stores es; for example, "fr" is stored as es.
        if (pref.getLanguage().isEmpty()) {
            if (getCurrentLocale().getLanguage().equals("en")) {
                pref.setLanguage("en");
                return;
            }
            pref.setLanguage("es");

        }
    }

    /**
     * Persiste el requestID en prefs para tickets “single”.
     * Si ya existía se actualiza; si no, se crea uno nuevo.
     */
    private void saveTicketAppSinglesPref(List<VirtualTicketRootResponse> virtualTicketResponse) {
        try {
            if (virtualTicketResponse.isEmpty()) {
                // Thrown only to reach the catch so the empty case gets recorded; the stored
                // TicketAppSingles is left untouched.
                throw new Exception("There are no tickets to save the request ID, the process is ignored.");
            }

            String requestID = virtualTicketResponse.get(0).getRequestID();
            TicketAppSingles ticketAppSingles = pref.getTicketAppSingles();

            // An existing entry is reused and only its requestID is replaced, keeping any other
            // stored fields.
            if (ticketAppSingles != null) {
                ticketAppSingles.setRequestID(requestID);
            } else {
                ticketAppSingles = new TicketAppSingles(requestID);
            }

            pref.setTicketAppSingles(ticketAppSingles);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Carga la imagen de perfil en el header del drawer.
     */
    private void setImageProfileMenuOption(View headerView) {
        // Uses the user field, not a parameter, and does nothing while it is null.
        if (user == null) return;

        // Cargar imagen usando Glide
        ImageView img_profile = headerView.findViewById(R.id.img_profile);
        img_profile.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP));

        // Both branches resize the view to match its parent once the image is ready. The listeners
        // return false so the loader still sets the image on the view.
        if (!ImageExtensionsKt.isLikelyURL(user.getPhotoProfileUrl())) {
            Glide.with(getActivity())
                    .load(user.getPhotoProfileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
                            setLayoutParamsForImageEmpty(img_profile);
                            return false;
                        }
                    })
                    .into(img_profile);
        } else {
            Glide.with(getActivity())
                    .load(user.getPhotoProfileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .circleCrop()
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
                            setLayoutParamsForImageEmpty(img_profile);
                            return false;
                        }
                    })
                    .into(img_profile);
        }

    }

    /**
     * Retorna el Locale actual (para validaciones de idioma).
     */
    private Locale getCurrentLocale() {
        // Reads the primary locale of the current resource configuration.
        return getResources().getConfiguration().locale;
    }

    /**
     * Cambia dinámicamente el idioma de la app (es ↔ en).
     */
    private void setLanguage(Locale locale) {
        // Sets both the JVM default locale and the resource configuration. Calling code recreates
        // the activity for the change to show.
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Configura el drawer lateral, toggle hamburguesa y listener del NavigationView
     * (opciones con ícono, lógica de visibilidad condicional, etc.).
     */
    private void setNavigationDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);

        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                getActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                KeyboardHelperImasd.hideKeyboard(getActivity());
            }
        });

        toggle.syncState();
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.sub_title_sections));

        boolean userGuest = pref.isUserGuest();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headView = navigationView.getHeaderView(0);
        Menu menu = navigationView.getMenu();
        MenuItem menuItemRegister = menu.findItem(R.id.menu_option_logout);

        // default
        Button btnChangeLanguage = headView.findViewById(R.id.change_language_button);
        btnChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLanguage();

                // Es necesario recrear la actividad para que se apliquen los cambios del idioma
                recreate();
            }
        });

        // default
        MenuItem menuQr = menu.findItem(R.id.menu_option_virtual_ticket);
        // Visible by default; updateMenuDrawerForRemoteConfigs later applies the QR flag.
        menuQr.setVisible(true);
        if (userGuest) {
            TextView tvUserName = headView.findViewById(R.id.tvUserName);
            TextView tvAccountType = headView.findViewById(R.id.tvAccountType);
            LinearLayout layProfileContent = headView.findViewById(R.id.layProfileContent);
            tvUserName.setText(R.string.home_navigation_header_welcome);
            tvAccountType.setText(R.string.home_navigation_header_guest);
            layProfileContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RegisterDialog registerDialog = new RegisterDialog(getActivity());
                    DialoogAppManager dialogManager = new DialoogAppManager(getActivity(), registerDialog);
                    dialogManager.show();
                }
            });


            // Guests lose account-only items. Transport card and notifications are also hidden by
            // the remote config pass below.
            menu.findItem(R.id.menu_option_transport_card).setVisible(false);
            menu.findItem(R.id.menu_option_favorite_locations).setVisible(false);
            menu.findItem(R.id.menu_option_notifications).setVisible(false);
            menu.findItem(R.id.menu_option_settings).setVisible(false);
            menu.findItem(R.id.menu_option_suggestions).setVisible(false);

            View indicateGoTo = headView.findViewById(R.id.ivIndicateGoTo);
            indicateGoTo.setVisibility(View.GONE);
            // The same item doubles as register for guests; logOutPressed picks the guest dialog
            // from pref.
            menuItemRegister.setTitle(getString(R.string.menu_option_item_register));
        } else {
            LinearLayout layProfileContent = headView.findViewById(R.id.layProfileContent);
            layProfileContent.setOnClickListener(this::goToProfileUpdateFromDrawer);
            menuItemRegister.setTitle(getString(R.string.menu_option_item_logout));

        }
        // This must run after the guest branch because it sets the visibility of the same items
        // again. The transport card and notification items stay hidden for guests only because it
        // also checks !isGuest.
        updateMenuDrawerForRemoteConfigs(menu);
        View footer = navigationView.findViewById(R.id.layFooterView);
        ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
        // The footer's layout height is taken as a fixed pixel value. A layout that used
        // WRAP_CONTENT (-2) or MATCH_PARENT (-1) would pass a negative height, and the spacer row
        // would shrink instead of matching the footer.
        int height = layoutParams.height;

        createSpaceMenuBottom(menu, height);
        // revisar si requiere ser registrado el push token en el servidor
        presenter.updateNotificationTokenIfNeeded();
    }

    /**
     * Actualiza en el header del drawer el tipo de tarifa del usuario (desde prefs).
     */
    private void setupTarifType() {
        if (!pref.isUserGuest()) {
            NavigationView navigationView = findViewById(R.id.nav_view);
            if (navigationView == null) return;
            // Obtener el header layout del NavigationView
            View headerView = navigationView.getHeaderView(0);
            if (headerView == null) return;

            TextView txtAccountType = headerView.findViewById(R.id.tvAccountType);
            txtAccountType.setText(pref.getNameTypeRate());
        }
    }

    /**
     * Muestra el dialog de vigencia de la tarjeta si se cumplen las condiciones
     * (se cerró publicidad, showModal=true).
     */
    private void showDialogVigency() {
        // Requires both the publicity to have closed and a wallet response to be present.
        if (showDialogVigency && closeDialogPublicity) {
            if (walletResponse != null) {
                if (walletResponse.getShowModal()) {
                    String message = getString(R.string.title_message_expire, walletResponse.getValidity().get(0).getCardType(),
                            walletResponse.getValidity().get(0).getExpirationDate(),
                            walletResponse.getValidity().get(0).getRenewalLocation());
                }
                showDialogVigency = true;
            }
        }
    }

    /**
     * Both flags start false. closeDialogPublicity turns true only from the publicity dialog
     * listeners.
     */
    Boolean showDialogVigency = false;
    Boolean closeDialogPublicity = false;

    /**
     * Cambia el idioma actual (es ↔ en) y persiste la preferencia.
     */
    private void toggleLanguage() {
        Locale targetLocale;
        // Any language other than English switches to English. Example: a device in "fr" goes to
        // en, while saveLanguage would store es.
        if (getCurrentLocale().getLanguage().equals("en")) {
            targetLocale = new Locale("es");
        } else {
            targetLocale = Locale.ENGLISH;
        }
        // The preference is saved before the resources change, so the choice survives the recreate
        // that follows.
        pref.setLanguage(targetLocale.getLanguage());
        // Aplicar el nuevo idioma a los recursos
        setLanguage(targetLocale);
    }

    /**
     * Actualiza un marcador existente con datos de movimiento.
     * Solo se aplica si el marcador ya existe en `unitsInMap`.
     */
    private void updateBackgroundInfoUnits(LocationUpdateUnitActiveModelImas unitLocation) {
        try {
            // unitId arrives as a string; a non-numeric id is recorded and the marker is left
            // unchanged.
            int unitId = Integer.parseInt(unitLocation.getUnitId());
            Marker existingMarker = unitsInMap.get(unitId);

            if (existingMarker != null) {
                existingMarker.setTag(new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unitLocation));
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void updateMenuDrawerForRemoteConfigs(Menu menu) {
        boolean isGuest = pref.isUserGuest();
        // This local shadows the injected field, so the guest check above has to read the field
        // first. From here on the field is only reachable as this.pref.
        RemoteConfigValueModelPref pref = this.pref.getRemoteConfigs();

        menu.findItem(R.id.menu_option_transport_card).setVisible(pref.getWalletApp() && !isGuest);
        menu.findItem(R.id.menu_option_notifications).setVisible(pref.getNotificationsApp() && !isGuest);
        // The virtual ticket item depends only on the remote flag, so guests can see it too.
        // onNavigationItemSelected answers a guest tap with the register dialog.
        menu.findItem(R.id.menu_option_virtual_ticket).setVisible(pref.getQrApp());
    }

    /**
     * Verifica/solicita permiso de notificaciones en Android 13+.
     */
    private void validateSetupNotifications() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    // Este metodo se ejecuta automáticamente cuando se recibe el evento
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent codeStatusEvent) {

        // The progress dialog is hidden after the status dialog is shown.
        DialogEvent dialogLogout = new DialogEvent(getActivity(), codeStatusEvent.getCodeStatus(), HomeActivity::codeStatusCallback);
        DialoogAppManager dialogManager = new DialoogAppManager(this, dialogLogout);
        dialogManager.show();

        hideProgressDialog();
    }

    // Este metodo se ejecuta automáticamente cuando se recibe el evento
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logoutEventTicket) {

        // Nothing happens unless the event asks for logout.
        if (logoutEventTicket.getLogout()) {

            LogoutDialog logoutDialog = new LogoutDialog(getActivity(), logoutEventTicket.getMessage(), this::closeSessionFromTicket);
            DialoogAppManager dialogManager = new DialoogAppManager(activity, logoutDialog);
            dialogManager.show();
        }
    }

    // Este metodo se ejecuta automáticamente cuando se recibe el evento
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRouteEmitDeleteEvent(RouteEmitDelete routeEmitDelete) {
        presenter.routeEmitDelete(routeEmitDelete);
    }

    /**
     * Cancela procesos de generación o consulta de tickets pendientes (requests).
     */
    public void cancelAllFetchTickets() {
        // All three ticket request kinds are cancelled: generate, fetch and regenerate.
        presenter.cancelGenerateTickets();
        presenter.cancelFetchTickets();
        presenter.cancelReGenerateTickets();
    }

    /**
     * Limpia los marcadores del mapa.
     */
    @Override
    public void cleanMarkerBus() {
        clearAllMarkers();
    }

    public void createFavoriteMarker() {
        try {
            // The favorite's tag becomes the place name. placeId and secondName are empty because
            // this place comes from the intent and not from a place search.
            Favorite favoriteMark = (Favorite) IntentParameterHelper.getParameterJV(getIntent(), ParameterKey.FAVORITE_MARK_HOME, Favorite.class);

            // clickFavoriteButton is set only when a favorite is present; any parse failure leaves
            // the map unchanged.
            if (favoriteMark != null) {
                clickFavoriteButton = true;

                GooglePlaceModelImasd googlePlaceApp = new GooglePlaceModelImasd();
                googlePlaceApp.setPlaceId("");
                googlePlaceApp.setAddress(favoriteMark.getAddress());
                googlePlaceApp.setLocation(new LatLng(favoriteMark.getLatitude(), favoriteMark.getLongitude()));
                googlePlaceApp.setName(favoriteMark.getTag());
                googlePlaceApp.setSecondName("");
                createMarkerInMap(googlePlaceApp, true);

                showMenuCustomLocationSelectedSingle(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Muestra diálogo de error al descargar rutas (con opción de reintentar).
     */
    public void errorDownloadRoutes() {
        // Dialogs are not shown on a finishing activity.
        if (!getActivity().isFinishing()) {
            // Ocultar el teclado
            KeyboardHelperImasd.hideKeyboard(getActivity());
            DialogHelperImasd.showOneButtonDialog(getActivity(),
                    getString(R.string.download_routes), getString(R.string.error_download_routes), getString(R.string.option_agree), this::retryGetVersionFromError);
        }
    }

    /**
     * Obtiene los checkers (paradas) asociados a una ruta dada (usa el presenter).
     */
    @Override
    public List<Checker> getCheker(Route route) {
        return presenter.getCheckerRouteSelected(route.getRouteId());
    }

    /**
     * Retorna el Context útil para diálogos (se sobreescribe con esta Activity).
     */
    @Override
    public Context getContextFromDialog() {
        return this;
    }

    /**
     * Devuelve el usuario actual en memoria (no necesariamente refrescado de BD).
     */
    @Override
    public User getCurrentUser() {
        return this.user;
    }

    @Override
    public DrawerLayout getDrawerLayoutApp() {
        return drawer;
    }

    /**
     * Número máximo de tickets permitidos por usuario según configuración del servidor.
     * Si no hay configuración, por defecto 1.
     */
    @Override
    public int getMaxTicketCount() {
        // With no server configuration stored, the limit is 1.
        ConfigurationsAppResponse configAppData = pref.getAppConfigurationServer();
        if (configAppData != null) {
            return configAppData.getMaxTicketCount();
        } else {
            return 1;
        }
    }

    @Override
    public MessagePayload getMessagePayload() {
        return locationShow;
    }

    /**
     * Obtiene información puntual de una ruta por routeId.
     */
    @Override
    public Route getRouteOnly(int routeId) {
        return presenter.getRouteOnly(routeId);
    }

    /**
     * Obtiene puntos de la ruta seleccionada (para map polylines / markers).
     */
    @Override
    public List<Point> getRoutePoints(Route route) {
        return presenter.getPointRouteSelected(route.getRouteId());
    }

    /**
     * Helper de Socket para interacciones con servicios en tiempo real (no requerido aquí).
     */
    @Override
    public SocketHelperImasd getSocketHelper() {
        // Always returns null here.
        return null;
    }

    /**
     * Oculta el diálogo de descarga.
     */
    @Override
    public void hideDialogDownload() {
        if (!getActivity().isFinishing()) {
            try {
                if (adServiceRequest != null)
                    adServiceRequest.dismiss();

                // Cancel stops future runs of the progress task and purge drops it from the timer
                // queue. Nulling the field lets a later showDialogDownload start a fresh timer.
                if (timerDialogDownload != null) {
                    // Cancelar y purgar el Timer para evitar fugas de memoria
                    timerDialogDownload.cancel();
                    timerDialogDownload.purge();
                    timerDialogDownload = null; // Establecer a null para liberar memoria
                }

                // Obtener banner.
                presenter.getPublicity();
                loadSearchContainer();

            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Cierra el diálogo de progreso si está visible.
     */
    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                Activity activity = getActivity();

                // The dismiss is skipped for a finishing or destroyed activity. Any other dismiss
                // failure is swallowed.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Any calls to dismiss() will be here and will not throw for stopped activities.
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void hideProgressDialogValidateVersion() {
        hideProgressDialog();
        // The current-location marker is created only while no banner has been shown.
        if (!ConstantValuesHelper.isVisibleBanner) {
            createCurrentMarkerLocation(true);
        }

        // Obtener banner.
        presenter.getPublicity();
    }

    @Override
    public void initView() {
        // Obtener referencia al layout para las rutas disponibles
        flRouteList = findViewById(R.id.routes_container);

        // Asociar Botones
        cvMenuBottomHome = findViewById(R.id.cv_menu_bottom_home);
        llLocationSelectedOptions = findViewById(R.id.location_select_options);
        btnCurrentLocation = findViewById(R.id.ly_current_location);
        btnCurrentLocation.setOnClickListener(this::handleLocationButton);

        fabCurrentLocation = findViewById(R.id.fab_current_location);
        fabCurrentLocation.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(this::handleCurrentLocationClick);

        tvNearbyRoutes = findViewById(R.id.tv_nearby_routes);
        btnNearbyRoutes = findViewById(R.id.ly_nearby_routes);
        btnNearbyRoutes.setOnClickListener(this::toggleNearbyRoutes);

        tvNightRoutes = findViewById(R.id.tv_night_routes);
        btnNightRoutes = findViewById(R.id.ly_night_routes);
        btnNightRoutes.setOnClickListener(this::toggleNightRoutes);

        btnPlan = findViewById(R.id.btnPlan);
        btnPlan.setOnClickListener(this::goToJourneySetupFromLocation);


        // Mostrar contenido de la busqueda
        loadSearchContainer();
    }

    /**
     * Indica si el diálogo de progreso está visible.
     */
    @Override
    public boolean isShowingProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void loadRoutesList(List<Route> routes, String title) {
        // Mostrar lista de rutas
        showRoutesListContainer(routes, title, false, true);

    }

    /**
     * Abre / cierra el menú lateral.
     */
    @Override
    public void notifyMenuPressedComponent() {
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Maneja resultados de otras Activities:
     * - 100002: selección de ubicación personalizada.
     * - 100003: selección de favorito.
     */
    @Override
    public void onActivityResult(int requestCodeActivity, int resultCodeActivityResult, Intent intent) {
        super.onActivityResult(requestCodeActivity, resultCodeActivityResult, intent);
        switch (requestCodeActivity) {
            // Request 100002 returns the chosen point as LatLng JSON in "locationSelected", for
            // example {"latitude":1.5,"longitude":2.5}. An empty or missing extra clears the
            // custom marker.
            case 100002:
                try {
                    if (intent != null) {
                        String locationSelected = intent.getStringExtra("locationSelected");
                        if (!TextUtils.isEmpty(locationSelected)) {
                            Gson gson = new Gson();
                            LatLng latLng = gson.fromJson(locationSelected, LatLng.class);

                            if (latLng != null) {
                                createCustomMarkerLocation(latLng, true, true);
                                showMenuCustomLocationSelected(false);
                                showOneButtonMenu(showLocationIconSingle);
                                resetStyleMenuBottom();
                                presenter.loadNearbyRoutes(latLng);
                                // Si se selecciono anteiror ya no tiene efecto
                                llLocationSelectedOptions.setVisibility(View.GONE);
                                loadSearchContainer();
                            }
                        } else {
                            resetElementCloseCustomMarker();
                        }
                    } else {
                        resetElementCloseCustomMarker();
                    }

                } catch (Exception ex) {

                }
                break;
            // clickFavoriteButton is set for this request code regardless of the result. Only
            // RESULT_OK with a location draws a marker.
            case 100003:
                clickFavoriteButton = true;

                if (intent != null) {
                    String locationSelected = intent.getStringExtra("locationSelected");
                    if (locationSelected != null) {
                        if (resultCodeActivityResult == Activity.RESULT_OK) {
                            try {
                                clickFavoriteButton = true;
                                // Buscar coordenada del Punto seleccionado
                                Gson gson = new Gson();
                                LatLng latLng = gson.fromJson(intent.getStringExtra("locationSelected"), LatLng.class);

                                // Crear marcador custom
                                resetElementCloseCustomMarker();
                                createCustomMarkerLocation(latLng, true, true);
                                showMenuCustomLocationSelected(true);
                                showOneButtonMenu(showLocationIconSingle);
                                // Mostrar Estilos del menu bottom
                                resetStyleMenuBottom();
                            } catch (Exception e) {
                            }
                        }
                        if (resultCodeActivityResult == Activity.RESULT_CANCELED) {
                            clickFavoriteButton = true;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is only closed; the default back handling runs when the drawer is closed.
        boolean isDrawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (isDrawerOpen) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCloseDialogGenerateTicket() {
        eTicketOptionsDialog.toggleLoadingState(false, false, LoaderTicketMode.NONE);
        eTicketOptionsDialog.notifyDismissDialog();
    }

    /**
     * Ciclo de vida: inicializa tema, layout, navegación, mapa y configura estados iniciales.
     * Registra el launcher del permiso de notificaciones, observa la configuración remota y valida versión de app.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Asociar tema principal
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());

        // Inicializar la clase padre
        super.onCreate(savedInstanceState);

        // A restored instance skips the publicity banner, for example after recreate() from the
        // language button.
        if (savedInstanceState != null) {
            showBanner = false;
        }
        setContentView(R.layout.activity_home);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        buildGoogleApiClient(R.id.map_container, this);


        setNavigationDrawer();
        // mostreamos en el componente
        initView();
        // configure may return early, for origins 301 and 302, after requesting the version.
        configure();
        // Must be read before listRegisterOrder below, which returns early while this is false.
        activeStatusPay = AppConfigurations.Companion.getACTIVE_ESATUS_PAY();
        pref.setStatusUpdateUnits(true);
        // The user must be loaded before the header and pending orders are handled; a null user
        // skips both.
        this.user = presenter.getUser();

        if (user != null) {
            configureHeaderNavigation(user);
            listRegisterOrder();
        }
        saveLanguage();
        // registerForActivityResult has to be called before the activity is started, so this stays
        // in onCreate. Both grant and denial are accepted without further action.
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                // Permission accepted

            } else {
                // Permission denied

            }
        });

        // Se ejecuta cuando el diseño esté listo
        getWindow().getDecorView().post(this::validateSetupNotifications);
        // activity stays null until this line; code that runs earlier in onCreate must use
        // getActivity() instead.
        activity = getActivity();

        // Aplicar el estilo en negrita a cada elemento del menú
        applyBoldStyleToMenu(((NavigationView) findViewById(R.id.nav_view)).getMenu());
        new RemoteConfigManager(this, pref).setupRemoteConfig(
            this::updateMenuIfConfigReady,
            this::updateMenuIfConfigUpdated
        );
        moveMapCameraCurrentLocation(true);
        // The version check runs on both create and resume, so returning from the update screen
        // checks again.
        CheckVersionApp();
    }

    private void LogoutForPref() {
        // Chekea si en la configuarcion de Remoteconfig  cerramos sesion
        if (!pref.isUserGuest()) {
            // Guests are skipped; for registered users the stored logout flag from remote config
            // decides.
            boolean logout = pref.getLogout();
            if (logout) {
                LogoutDialog logoutDialog = new LogoutDialog(getActivity(), pref.getLogoutMessage(), this::logoutFromPref);
                DialoogAppManager dialogManager = new DialoogAppManager(activity, logoutDialog);
                dialogManager.show();
            }
        }
    }

    // Este metodo se ejecuta automáticamente cuando se recibe el evento
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEventTicket(DeleteEventTicket deleteEventTicket) {
        try {

            String idTicket = deleteEventTicket.getIdTicket();
            String claveApp = deleteEventTicket.getClaveApp();

            // Marcar el ticket como usado
            eTicketDetailDialog.markTicketAsUsed(idTicket);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onDestroy() {
        // Stop-time updates, the ticket timer and the server connection are all stopped after the
        // base class teardown.
        super.onDestroy();
        destroyServiceUpdateStopTime();
        eTicketDetailDialog.forceStopTimerTicket();
        if (timerDialogDownload != null) {
            timerDialogDownload.cancel();
            timerDialogDownload = null;
        }
        // Desconectarnos del servidor
        ConnectToServerRSginal.INSTANCE.disconnect();
    }

    @Override
    public void onErrorSimpleDialog(String title, String subtitle, Function0<Unit> callback) {
        showOnErrorSimpleDialog(title, subtitle, callback);
    }

    /**
     * Captura las teclas:
     * - Cierra drawer si está abierto.
     * - Si estaba visible panel de búsqueda lo oculta y muestra botones iniciales.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open drawer or search panel consumes the key by closing itself.
        boolean isDrawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (isDrawerOpen) {
            drawer.closeDrawers();
            return false;
        }
        if (panelSearchIsVisible) {
            loadSearchContainer();
            showButtonsHome();
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }

        // Every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callback llamado desde el componente de mapa tras su inicialización.
     * Crea marcador favorito si aplica.
     */
    @Override
    public void onMapReadyParent() {
        createFavoriteMarker();
    }

    /**
     * Maneja la selección de items del menú lateral.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Items are made non-checkable so a tapped item does not stay highlighted.
        item.setCheckable(false);
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.menu_option_settings:
                presenter.goToConfiguration();
                break;
            case R.id.menu_option_city_routes:
                presenter.goToCityRoutes();
                break;
            case R.id.menu_option_connection_routes:
                navigateToExternalResource(getString(R.string.connection_routes_pdf));
                break;
            case R.id.menu_option_favorite_locations:
                presenter.goToFavorites();
                break;
            case R.id.menu_option_transport_card:
                // Wallet access needs no forced logout and a confirmed phone; a missing phone logs
                // the user out. An exception from the phone check leaves the user where they are.
                boolean isRequireLogoutFromWallet = presenter.requireLogoutFromWallet();
                if (!isRequireLogoutFromWallet){
                    // Validar info complementaria
                    try {
                        if (UserExtensionKt.hasPhoneNumberAndIsConfirmed(user)){
                            presenter.goToTransportCard();
                        } else {
                            presenter.logoutDueToMissingInfo();
                        }
                    } catch (Exception ex){
                    }
                } else {
                    // Logout from Wallet
                    showOnWarningSimpleDialogClose(
                        getString(R.string.attention),
                        getString(R.string.home_ticket_noWallet),
                        HomeActivity::navigationCallback
                    );
                }
                break;
            case R.id.menu_option_virtual_ticket:
                // Verificar si el usuario es Guest, ya que de serlo  no tiene acceso a la generación de tickets.
                if (pref.isUserGuest()) {
                    RegisterDialog registerDialog = new RegisterDialog(this);
                    DialoogAppManager dialogManager = new DialoogAppManager(this, registerDialog);
                    dialogManager.show();
                } else {
                    try {
                        if (UserExtensionKt.hasPhoneNumberAndIsConfirmed(user)){
                            // Resetting to SINGLE before fetching lets getFixedTicketType decide
                            // from the ticket count on this attempt.
                            typeTicketMode = TypeTicketGenerated.SINGLE_TICKETS;
                            handleVirtualTicketOption();
                            invokeFetchHasTickets();
                        } else {
                            presenter.logoutDueToMissingInfo();
                        }
                    } catch (Exception ex){
                    }
                }
                // Runs for guests and registered users alike after the ticket item is tapped.
                EnableNotification.Companion.verifyNotification(this);

                break;
            case android.R.id.home:
                drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.menu_option_notifications:
                presenter.goToNotifications();
                break;
            case R.id.menu_option_about:
                presenter.goToAbout();
                break;
            case R.id.menu_option_social_media:
                navigateToExternalResource(getString(R.string.follow_social_media_link));
                break;
            case R.id.menu_option_reports_emergencies:
                presenter.goToEmergency();
                break;
            case R.id.menu_option_suggestions:
                presenter.goToSuggestionOption();
                break;
            case R.id.menu_option_logout:
                logOutPressed();
                break;
        }

        // The drawer is closed after any item, including ones not handled above.
        drawer.closeDrawers();
        return true;
    }

    /**
     * Pause de ciclo de vida: detiene servicios secundarios y marca estado background.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stop-time updates stop while paused and restart in onResume.
        isAppInForeground = false;
        destroyServiceUpdateStopTime();
    }

    /**
     * Resume de ciclo de vida: reinicia servicios y actualiza datos según flags.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The signal connection is restarted on every resume.
        presenter.restartOnSingal();

        isAppInForeground = true;

        // A pending regeneration runs before the stop-time service restarts.
        if (requireRegenerateTicketsOnResume) {
            regenerateTickets();
        }

        if (showUnitsInMap) {
            hideProgressDialog();
            // Obtener mapa otra vez
            pref.setStatusUpdateUnits(true);
        }

        // Metodo para actualizar la parada
        startServiceUpdateStopTime();
        // Cargar tipos de tarifas
        setupTarifType();

        // Chekea si en la configuarcion de Remoteconfig  cerramos sesion
        LogoutForPref();
        CheckVersionApp();
    }

    /*
    Location
     */
    @Override
    public void onStart() {
        // Validate the status of the GPS
        LocationHelper.validateGPSStatus(this);
        // Start Update Location
        startLocationUpdates();

        try {
            super.onStart();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        stopLocationUpdates();
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Callback cuando se cancela exitosamente un ticket (o lote).
     */
    @Override
    public void onSuccessCancelTicket() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Limpiar la preferencia de ticketsingle
        pref.setTicketAppSingles(null);
    }

    @Override
    public void onSuccessSimpleDialog(String title, String subtitle, Function0<Unit> callback) {
        showOnSuccessSimpleDialog(title, subtitle, callback);
    }

    // Este metodo se ejecuta automáticamente cuando se recibe el evento
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(TaskCompletedEvent<VirtualTicketsDataManager.FlowNoInternet> taskCompletedEvent) {
        switch (taskCompletedEvent.getTaskType()) {
            case NO_INTERNET_CONNECTION: {
                // Only the generate and active-ticket fetch flows close the ticket dialog on loss
                // of connection; other flow values are ignored.
                if (taskCompletedEvent.getData() != null) {
                    switch (taskCompletedEvent.getData()) {
                        case GENERATE_TICKETS:
                        case GET_ACTIVE_TICKETS:
                            onCloseDialogGenerateTicket();
                            break;
                    }
                }
            }
            break;
        }
    }

    /**
     * Determina flujo luego de generación de ticket/s.
     * Pasos:
     * 1. Validar si hay tickets.
     * 2. Persistir requestId para flujo single.
     * 3. Preparar dialog detalle.
     * 4. Ajustar brillo.
     * 5. Cargar datos y tipo.
     */
    @Override
    public void onVirtualTicketGenerated(List<VirtualTicketRootResponse> virtualTicketResponse) {
        // Ocultar diáglogos
        this.onCloseDialogGenerateTicket();
        if (areVirtualTickets(virtualTicketResponse)) {
            // Save the requestId in preferences to make requests with the ticket -> Method single
            saveTicketAppSinglesPref(virtualTicketResponse);
            eTicketDetailDialog.setFormatDateExpirationTicket(DateFormat.YYYY_MM_DD_T_HH_MM_SS_Z_OFFSET);
            redirectDetailTicket(virtualTicketResponse);
        } else {
            // warningSimpleDialog
            showOnWarningSimpleDialog(
                getString(R.string.attention),
                getString(R.string.home_ticket_empty_generation),
                null
            );
        }
    }

    @Override
    public void onVirtualTicketReGenerated(List<VirtualTicketRootResponse> virtualTicketResponse) {
        // Ocultar dialogs
        this.onCloseDialogGenerateTicket();

        // ¿Debemos mostrar tickets?
        if (areVirtualTickets(virtualTicketResponse)) {
            // Store ID in SharedPreferences
            saveTicketAppSinglesPref(virtualTicketResponse);
            eTicketDetailDialog.setFormatDateExpirationTicket(DateFormat.YYYY_MM_DD_T_HH_MM_SS_Z_OFFSET);
            redirectDetailTicket(virtualTicketResponse);

        } else {
            // warningSimpleDialog
            showOnWarningSimpleDialog(
                getString(R.string.attention),
                getString(R.string.home_ticket_empty_generation),
                null
            );
        }

    }

    /**
     * Maneja listas de tickets virtuales devueltas al consultar / refrescar estado.
     */
    @Override
    public void onVirtualTickets(List<VirtualTicketRootResponse> virtualTicketResponse) {
        // Ocultar diáglogos
        if (eTicketOptionsDialog.toggleLoadingState(false, true, LoaderTicketMode.NONE)) {

            // ¿Debemos mostrar tickets?
            if (areVirtualTickets(virtualTicketResponse)) {
                // Cerramos el anterior
                eTicketOptionsDialog.notifyDismissDialog();
                // Cambiamos el formato de fecha para que muestre proximo turno en Tickets
                eTicketDetailDialog.setFormatDateExpirationTicket(DateFormat.YYYY_MM_DD_T_HH_MM_SS_Z_OFFSET);
                redirectDetailTicket(virtualTicketResponse);
            } else {
                // Abrimos el dialog principal con el tipo de ticket y el wallet de usuario
                eTicketOptionsDialog.displayGenerateTicketScreen();
            }
        } else {
            // Ocultar diáglogos
            Brightness.Companion.resetBrightness(activity);
            // No debe ser mostrado entonces cancelamos todo
            dialogCancelTicketsConfirm = null;
            cancelAllFetchTickets();

            // Limpiamos el timer
            eTicketDetailDialog.requireCancelTimer();
            eTicketDetailDialog.forceStopTimerTicket();

            // cerramos el dialog interno
            dialogManagerDetail.closeDialog();

            // Cancelamos rq
            presenter.cancelVirtualTickets();
            // Limpiamos la información del pref
            pref.setTicketAppSingles(null);
        }
    }

    @Override
    public void onWarningSimpleDialog(String title, String subtitle, Function0<Unit> callback) {
        showOnWarningSimpleDialog(title, subtitle, callback);
    }

    @Override
    public void reSavePreferencesDevice(RemoteConfigValueModelPref remoteConfigValueModelPref, String listTopic) {
        // The current environment is stored next to the topics and remote config so all three stay
        // consistent.
        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
        // Guardamos el entorno
        pref.setCurrentEnvironment(environment.getRawValue());
        // Actualizamos la lista de topicos
        pref.setListTopic(listTopic);
        // Salvamos en el pref.
        pref.setRemoteConfigs(remoteConfigValueModelPref);
    }

    /**
     * Remueve todos los autobuses (marcadores) del mapa.
     */
    @Override
    public void removeAllAutobus() {
        // All three marker collections are cleared together so no stale reference remains after
        // the markers are removed.
        for (Marker marker : unitsInMap.values()) {
            if (marker != null) {
                marker.remove();
            }
        }
        unitsInMap.clear();

        // Limpiar también las listas
        markerList.clear();
        markerListBus.clear();

    }

    /**
     * Elimina una unidad del mapa al recibir evento removeLocationUnit.
     */
    @Override
    public void removeLocationUnit(UnitMapModelImasd unitLocation) {
        Marker marker;
        try {
            // Buscar el marcador correspondiente a la unidad
            marker = unitsInMap.get(unitLocation.getUnitId());

            if (marker != null) {
                // Eliminar el marcador del mapa
                marker.remove();
                unitsInMap.remove(unitLocation.getUnitId());
                markerList.remove(marker);
                markerListBus.remove(marker);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Obtener mapa otra vez
        pref.setStatusUpdateUnits(true);
    }

    /**
     * Elimina marcador de autobus (id_bus) cuando se borra de la lista.
     */
    @Override
    public void removeLocationUnitAutobus(AutobusModel autobusModel) {
        Marker marker;

        try {
            // The same id is used for the lookup and the removal from all three collections.
            Integer idBs = autobusModel.getId_bus();
            // Buscar el marcador correspondiente a la unidad
            marker = unitsInMap.get(autobusModel.getId_bus());

            if (marker != null) {
                // Eliminar el marcador del mapa
                marker.remove();

                // Eliminar la unidad del mapa de unidades
                unitsInMap.remove(idBs);
                markerList.remove(marker);
                markerListBus.remove(marker);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Obtener mapa otra vez
        pref.setStatusUpdateUnits(true);
    }

    /**
     * Remueve del mapa las unidades que ya no vienen en la respuesta del servidor.
     */
    @Override
    public void removeVerifyUnits(List<UnitMapModelImasd> unitsFindInServer) {
        try {
            final Gson gson = new Gson();

            // Create a Set to store unmatched units
            Set<Integer> unmatchedUnits = new HashSet<>();

            // Create a Set of unit IDs found in the server response for quick lookups
            Set<Integer> foundUnitIds = new HashSet<>();
            // Worked example: unitsInMap keys {1, 2, 3} and server ids {2, 3, 4} give
            // unmatchedUnits {1}. Unit 4 is not added here; new units come through the update
            // methods.
            for (UnitMapModelImasd unit : unitsFindInServer) {
                foundUnitIds.add(unit.getUnitId());
            }

            // Iterate over the keys in the unitsInMap map
            for (int unitId : unitsInMap.keySet()) {
                // Check if this unit ID was found in the server response
                if (!foundUnitIds.contains(unitId)) {
                    // Add the unit ID to the unmatchedUnits Set if not found in the server response
                    unmatchedUnits.add(unitId);
                }
            }

            // Remove the units from the map that are not found in the server response
            getActivity().runOnUiThread(() -> removeUnitsFromMapSet(unmatchedUnits));

        } catch (Exception ex) {
        }
    }

    @Override
    public void removeVerifyUnitsAutobus(List<? extends AutobusModel> unitsFindInServer) {
        try {
            final Gson gson = new Gson();

            // Create a Set to store unmatched units
            Set<Integer> unmatchedUnits = new HashSet<>();

            // Create a Set of unit IDs found in the server response for quick lookups
            Set<Integer> foundUnitIds = new HashSet<>();
            // Same difference as removeVerifyUnits, keyed by id_bus instead of unitId. Both flows
            // share unitsInMap, so their ids live in one key space.
            for (AutobusModel unit : unitsFindInServer) {
                foundUnitIds.add(unit.getId_bus());
            }

            // Iterate over the keys in the unitsInMap map
            for (int unitId : unitsInMap.keySet()) {
                // Check if this unit ID was found in the server response
                if (!foundUnitIds.contains(unitId)) {
                    // Add the unit ID to the unmatchedUnits Set if not found in the server response
                    unmatchedUnits.add(unitId);
                }
            }

            // Remove the units from the map that are not found in the server response
            getActivity().runOnUiThread(() -> removeAutobusUnitsFromMapSet(unmatchedUnits));

        } catch (Exception ex) {
        }
    }

    @Override
    public void setRegisterAbandonedError(String message) {
    }

    @Override
    public void setRegisterAbandonedSucess(EstatusResquestDto Esatus, Boolean needInternet) {
        // A successful resend removes exactly this order from the stored list, so
        // listRegisterOrder will not send it again on the next start.
        pref.setListOrder(ListStatusOrder.Companion.RemoveOnlyOrder(pref.getListOrder() , Esatus));
    }

    @Override
    public void setRegisterPendingError(String message) {
    }

    @Override
    public void setRegisterPendingSucess(EstatusResquestDto Esatus, Boolean needInternet) {
        // Same removal as the abandoned case, so each order is resent until one registration
        // succeeds.
        pref.setListOrder(ListStatusOrder.Companion.RemoveOnlyOrder(pref.getListOrder() , Esatus));
    }

    /**
     * Error al consultar la vigencia de la tarjeta (wallet validity).
     */
    @Override
    public void setWalletValidityError(String message) {
        Log.e("aviso", "setWalletValidityError");

    }

    /**
     * Guarda la vigencia de la tarjeta y muestra el aviso si corresponde.
     */
    @Override
    public void setWalletValiditySucess(WalletValidityResponseDTO walletValidityResponseDTO) {
        walletResponse = walletValidityResponseDTO;
        showDialogVigency();

    }

    /**
     * Muestra diálogo simple con mensaje/título.
     */
    @Override
    public void showDialogAlert(String title, String message) {
        if (!getActivity().isFinishing()) {
            // Only one alert is tracked; showing a new one dismisses the previous one.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            alertDialog = DialogHelperImasd.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree));
        }
    }

    /**
     * Muestra diálogo de error genérico (fallo interno).
     */
    @Override
    public void showDialogAlertDefault(String message, boolean needShowError) {
        if (!getActivity().isFinishing()) {
            hideProgressDialogValidateVersion();

            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            CodeStatus codeStatus = new CodeStatus(HttpCodeApi.WARNING.getCode(),
                getActivity().getString(R.string.error_default_system));
            // Mostrar alerta
            DialogEvent dialogLogout = new DialogEvent(getActivity(), codeStatus, HomeActivity::defaultAlertCallback);
            DialoogAppManager dialogManager = new DialoogAppManager(this, dialogLogout);
            dialogManager.show();
        }
    }

    /**
     * Diálogo para reintentar cuando falla la obtención de la versión.
     */
    @Override
    public void showDialogAlertErrorGetVersion(String title, String message) {
        DialogHelperImasd.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_update),
            this::retryGetVersionFromDialog);
    }

    /**
     * Diálogo cuando no hay WiFi, con opción de descargar las rutas.
     */
    @Override
    public void showDialogAlertNoWifi(String title, String message) {
        DialogHelperImasd.showTwoButtonDialog(getActivity(), title, message, getString(R.string.option_agree),
            this::retryDownloadRoutes, getString(R.string.option_cancel));
    }

    /**
     * Muestra el diálogo de descarga con su progreso.
     */
    @Override
    public void showDialogDownload(String title, String message) {
        View mView = getLayoutInflater().inflate(R.layout.layout_dialog_download, null);
        android.app.AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Translucent);

        mBuilder
            .setView(mView)
            .setCancelable(false);

        progressBarDownload = mView.findViewById(R.id.progressBar);

        TextView tvTitle = mView.findViewById(R.id.tv_title);
        tvProgress = mView.findViewById(R.id.tv_progress);

        tvTitle.setText(title);
        tvProgress.setText(message);

        adServiceRequest = mBuilder.create();
        adServiceRequest.show();

        if (timerDialogDownload != null) {
            timerDialogDownload.cancel();
        }
        timerDialogDownload = new Timer();
        // First run is immediate, then every 1000 ms, on the java.util.Timer background thread. It
        // stops when hideDialogDownload, a later show or onDestroy cancels the timer.
        timerDialogDownload.schedule(new DownloadProgressTimerTask(this), 0, 1000);
    }

    /**
     * Muestra el diálogo de publicidad con la imagen indicada.
     */
    @Override
    public void showDialogPublicity(String imagePublicity) {
        try {
            // showBanner is false after a restored instance, so the banner shows once per fresh
            // start.
            if (showBanner) {

                if (alertDialogPublicity != null && alertDialogPublicity.isShowing())
                    return;

                // A finishing activity, or a null or empty image URL, shows no banner.
                if (getActivity().isFinishing() || imagePublicity == null || TextUtils.isEmpty(imagePublicity))
                    return;


                // Cleared when the banner is shown, so hideProgressDialogValidateVersion stops
                // creating the current-location marker.
                ConstantValuesHelper.isVisibleBanner = false;
                View mView = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_publicity, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Translucent);
                builder.setView(mView);
                builder.setCancelable(true);

                alertDialogPublicity = builder.create();
                // Not cancelable by back or outside tap; the close button is the way out.
                alertDialogPublicity.setCancelable(false);
                mView.findViewById(R.id.btn_close_dialog).setOnClickListener(this::onPublicityCloseClick);

                ImageView ivBanner = mView.findViewById(R.id.img_banner);
                ProgressBar progressBar = mView.findViewById(R.id.progress);
                Glide.with(HomeActivity.this)
                    .load(imagePublicity)
                    .fitCenter()
                    .thumbnail(
                        Glide.with(HomeActivity.this)
                            .load(imagePublicity)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    ).listener(
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }
                )
                    .into(ivBanner);

                alertDialogPublicity.show();
                // Both dismiss and cancel mark the publicity as closed, which showDialogVigency
                // requires.
                alertDialogPublicity.setOnDismissListener(dialogInterface -> {
                    closeDialogPublicity = true;
                    showDialogVigency();
                });
                alertDialogPublicity.setOnCancelListener(dialogInterface -> {
                    closeDialogPublicity = true;
                    showDialogVigency();
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Muestra diálogo de progreso bloqueante.
     */
    @Override
    public void showProgressDialog(String title, String message) {
        // Cierra el diálogo si ya está visible
        if (progressDialog != null && progressDialog.isShowing()) {
            // The previous progress dialog is dismissed first so only one is tracked in
            // progressDialog.
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("DialogError", "Error al cerrar el diálogo: " + e.getMessage());
            }
        }

        // Muestra el nuevo diálogo si la actividad no está finalizada ni destruida
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
        }
    }

    /**
     * Oculta el progreso y muestra la ruta descargada.
     */
    @Override
    public void showRouteDownload(String title, Route route, boolean showSingleButtonDialog) {
        // Hide rute
        hideProgressDialog();
        showRouteDownloadComponet(title, route, showSingleButtonDialog);
    }

    @Override
    public void showUnitsInMap(List<UnitMapModelImasd> collection) {
        // The markers drawn so far (the hub's included) are removed and the id map is rebuilt from
        // this collection alone. Only units whose route status appears in the remote visible-status
        // list get a marker.
        removeAllAutobus();
        // Renderizar las unidades en el mapa
        final Gson gson = new Gson();

        statusVisibleBus = pref.getRemoteConfigs().getVisibleBusStatuses();
        for (UnitMapModelImasd unit : collection) {
            // Marcar punto history
            if (statusVisibleBus.contains(unit.getsRouteStatus())) {
                final Marker marker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerRouteUnitActive(unit));

                markerListBus.add(marker);

                MapMarkerInfo<UnitMapModelImasd> iValue = new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unit);
                if (marker != null) {
                    marker.setTag(iValue);
                }

                MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), marker,
                    unit.getOrientation(), true, unit.getUnitType(),
                    R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                    MapResourceHelper.getIconUnit(unit.getUnitType()));


                // Add the newly created marker to the unitsInMap collection
                unitsInMap.put(unit.getUnitId(), marker);
            }
        }
        hideProgressDialog();
        // Obtener mapa otra vez
        pref.setStatusUpdateUnits(true);
    }

    /**
     * Renderiza parada (checker) o estado de bus (status) en el InfoWindow.
     */
    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void updateInfoWindowMarker(StopTimesCheckerDTO stopTimesResponse, Marker marker, int typeMarker) {
        try {

            if (stopTimesResponse != null) {
                if (stopTimesResponse.getPatternModel() != null)
                    createServiceUpdate(stopTimesResponse.getPatternModel());
            }

            // The service update above runs even when no info window is open; only the window
            // redraw is skipped.
            if (!infoWindowIsVisible)
                return;

            Object tag = marker.getTag();
            if (tag instanceof MapMarkerInfo<?>) {
                String title;
                String[] splitTitle;
                MapMarkerInfoType marketInfoType = ((MapMarkerInfo<?>) tag).getType();
                switch (marketInfoType) {
                    case BUS_STATION:
                        /**
                         * Estacion (checker) {EL DETALLE DE LA PARADA}
                         */
                        if (stopTimesResponse != null) {
                            // Verificar si hay models en null
                            if (stopTimesResponse.getTimesModels() != null) {
                                if (!stopTimesResponse.getTimesModels().isEmpty()){
                                    title = marker.getTitle();
                                    // For station markers, field 2 of the comma-separated title is
                                    // the stop name handed to the adapter.
                                    splitTitle = Objects.requireNonNull(title).split(",");

                                    StopTimesCheckerDTO.TimeModel dataFirst = null;
                                    if (stopTimesResponse.getTimesModels() != null) {
                                        if (!stopTimesResponse.getTimesModels().isEmpty()) {
                                            dataFirst = stopTimesResponse.getTimesModels().get(0);
                                        }
                                    }

                                    // With stop times present, the first time model is shown with
                                    // the caller's typeMarker. The empty and missing cases below
                                    // pass null data and type 4 instead.
                                    InfoMarkerCheckerAdapter checkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), dataFirst, true, splitTitle[2], typeMarker);
                                    googleMap.setInfoWindowAdapter(checkerAdapter);
                                    marker.showInfoWindow();

                                    // Asignar la lógica al tocar el InfoWindow
                                    googleMap.setOnInfoWindowClickListener(clickedMarker -> updateInfoWindowForMarker(marker, clickedMarker));
                                } else {
                                    destroyServiceUpdateStopTime();
                                    title = marker.getTitle();
                                    splitTitle = Objects.requireNonNull(title).split(",");

                                    String name = "";
                                    if (splitTitle != null) {
                                        // The name stays empty when the title has fewer than three
                                        // fields, so a short title does not throw here.
                                        if (splitTitle.length > 2) {
                                            name = splitTitle[2];
                                        }
                                    }

                                    InfoMarkerCheckerAdapter checkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), null, true, name, 4);
                                    googleMap.setInfoWindowAdapter(checkerAdapter);
                                    marker.showInfoWindow();
                                }
                            } else {
                                // No hay buses "No hay buses disponibles por el momento"
                                destroyServiceUpdateStopTime();
                                title = marker.getTitle();
                                splitTitle = Objects.requireNonNull(title).split(",");

                                String name = "";
                                if (splitTitle != null) {
                                    if (splitTitle.length > 2) {
                                        name = splitTitle[2];
                                    }
                                }

                                InfoMarkerCheckerAdapter checkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), null, true, name, 4);
                                googleMap.setInfoWindowAdapter(checkerAdapter);
                                marker.showInfoWindow();
                            }
                        } else {
                            // No hay buses "No hay buses disponibles por el momento"
                            destroyServiceUpdateStopTime();
                            title = marker.getTitle();
                            splitTitle = Objects.requireNonNull(title).split(",");

                            String name = "";
                            if (splitTitle != null) {
                                if (splitTitle.length > 2) {
                                    name = splitTitle[2];
                                }
                            }

                            InfoMarkerCheckerAdapter checkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), null, true, name, 4);
                            googleMap.setInfoWindowAdapter(checkerAdapter);
                            marker.showInfoWindow();
                        }


                        break;
                    case BUS_STATUS:
                        destroyServiceUpdateStopTime();
                        /**
                         * Estado del autobus
                         */
                        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                            @Override
                            public View getInfoWindow(Marker marker) {
                                View myContentsView = null;
                                View imageInfo;
                                if (marker.getTitle() != null && marker.getTitle().contains("{*}")) {
                                    // CUANDO el marker tiene infowindow significa que esta siendo seleccionado

                                    // Descartar Anterior
                                    if (stopTimeSelected != null) {
                                        stopTimeSelected.hideInfoWindow();
                                    }
                                    //FIN DESCARTAR

                                    // Construir el nuevo Test
                                    String title = marker.getTitle();
                                    // Same title format as the updateLocationUnit* methods write:
                                    // part 0 is the occupancy text and part 1 is the color. An
                                    // unparseable color falls back to black below.
                                    String[] parts = Objects.requireNonNull(title).split("\\{\\*\\}");
                                    // Crear un fondo redondeado
                                    GradientDrawable shape = new GradientDrawable();
                                    shape.setShape(GradientDrawable.RECTANGLE);
                                    shape.setColor(ContextCompat.getColor(getActivity(), R.color.white)); // Color de fondo
                                    try {
                                        shape.setStroke(2, Color.parseColor(parts[1]));
                                    } catch (IllegalArgumentException e) {
                                        shape.setStroke(2, Color.BLACK); // Color de borde negro

                                    }

                                    // Ajustar el radio de las esquinas
                                    shape.setCornerRadius(50);

                                    myContentsView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_marker_info, null);
                                    imageInfo = myContentsView.findViewById(R.id.dialogLayout);
                                    imageInfo.setBackground(shape);
                                    TextView textViewInfo = (TextView) myContentsView.findViewById(R.id.tvInfoMessage);
                                    // Aquí puedes personalizar el color del texto
                                    try {
                                        textViewInfo.setTextColor(Color.parseColor(parts[1])); // Cambiar al  color deseado
                                    } catch (IllegalArgumentException e) {
                                        textViewInfo.setTextColor(Color.BLACK); // Cambiar al  color deseado

                                    }
                                    textViewInfo.setText(parts[0]);
                                }


                                return myContentsView;
                            }

                            @Override
                            public View getInfoContents(Marker marker) {

                                return null;
                            }
                        });
                        marker.hideInfoWindow();
                        marker.showInfoWindow();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            destroyServiceUpdateStopTime();
            Log.e("aviso", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The title carries the occupancy text and the colour that the BUS_STATUS info window splits at
     * "{*}". A null occupancy status leaves the title as it was.
     */
    private static void setBusStatusTitle(Marker marker, String occupancyStatus, String colorHex) {
        if (occupancyStatus != null)
            marker.setTitle(occupancyStatus.toUpperCase() + "{*}" + colorHex);
    }

    /**
     * Actualiza o crea un marcador para la unidad (tipo BUS_STATUS) y anima su movimiento.
     * Incluye rotación según orientation y opciones visuales.
     */
    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void updateLocationUnit(UnitMapModelImasd unitLocation) {
        if (showUnitsInMap) {
            try {
                // Buscar el marcador correspondiente a la unidad
                Marker marker = unitsInMap.get(unitLocation.getUnitId());

                if (marker != null) {
                    MapMarkerInfo<UnitMapModelImasd> iValue = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATUS, null);
                    // Si el marcador ya existe, actualizar su posición
                    markerListBus.remove(marker);
                    markerListBus.add(marker);
                    marker.setTag(iValue);
                    setBusStatusTitle(marker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());

                    MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), marker,
                        unitLocation.getOrientation(), false, unitLocation.getUnitType(),
                        R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                        MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                    // Actualizar la posicion y la rotación
                    MapElementCoreHelperImasd.animateMarker(marker, unitLocation.getPosition(), this.googleMap);
                } else {
                    // Create a new marker if it doesn't exist
                    final Marker unitMarker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerRouteUnitActive(unitLocation));

                    MapMarkerInfo<UnitMapModelImasd> iValue = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATUS, null);
                    unitMarker.setTag(iValue);

                    setBusStatusTitle(unitMarker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());

                    // Add the newly created marker to the unitsInMap collection
                    markerList.add(unitMarker);
                    markerListBus.add(unitMarker);

                    MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), unitMarker,
                        unitLocation.getOrientation(), false, unitLocation.getUnitType(),
                        R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                        MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                    unitsInMap.put(unitLocation.getUnitId(), unitMarker);

                    // The marker is still stored in unitsInMap and both lists even when this
                    // branch runs, so later updates find it by id.
                    if (presenter.getBreakPaintBus()) {
                        unitMarker.remove();
                    }
                }

            } catch (Exception ex) {
            }

            // Obtener mapa otra vez
            pref.setStatusUpdateUnits(true);
        }
    }

    /**
     * Igual que updateLocationUnit pero para autobuses (AutobusModel).
     */
    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void updateLocationUnitAutobus(AutobusModel autobusModel) {

        if (showUnitsInMap) {
            try {
                // Buscar el marcador correspondiente a la unidad
                Marker marker = unitsInMap.get(autobusModel.getId_bus());

                if (marker != null) {
                    MapMarkerInfo<AutobusModel> iValue = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATUS, null);
                    // Si el marcador ya existe, actualizar su posición
                    markerListBus.remove(marker);
                    markerListBus.add(marker);

                    // Evitar error cuando la unidad viene sin dirección.
                    float direccion = 0;
                    if (autobusModel.getDirection() != null)
                        direccion = autobusModel.getDirection().floatValue();

                    marker.setTag(iValue);

                    setBusStatusTitle(marker, autobusModel.getOccupancy_status(), autobusModel.getColor_hex());

                    MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), marker,
                        direccion, false, autobusModel.getUnitType(),
                        R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                        MapResourceHelper.getIconUnit(autobusModel.getUnitType()));

                    // Without both coordinates the existing marker keeps its last position; only
                    // the tag, title and icon are refreshed.
                    if (autobusModel.getLatitude() != null && autobusModel.getLongitude() != null)
                        MapElementCoreHelperImasd.animateMarker(marker, new LatLng(autobusModel.getLatitude().doubleValue(), autobusModel.getLongitude().doubleValue()), this.googleMap);
                } else {
                    // Evitar error cuando la unidad viene sin dirección.
                    float direccion = 0;
                    if (autobusModel.getDirection() != null)
                        direccion = autobusModel.getDirection().floatValue();

                    // Create a new marker if it doesn't exist
                    if (autobusModel.getLatitude() != null && autobusModel.getLongitude() != null) {
                        final Marker unitMarker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerRouteUnitActiveAutobuses(new LatLng(autobusModel.getLatitude().doubleValue(), autobusModel.getLongitude().doubleValue())));

                        MapMarkerInfo<AutobusModel> iValue = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATUS, null);
                        unitMarker.setTag(iValue);

                        setBusStatusTitle(unitMarker, autobusModel.getOccupancy_status(), autobusModel.getColor_hex());


                        // Add the newly created marker to the unitsInMap collection
                        markerList.add(unitMarker);
                        markerListBus.add(unitMarker);
                        MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), unitMarker,
                            direccion, false, autobusModel.getUnitType(),
                            R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                            MapResourceHelper.getIconUnit(autobusModel.getUnitType()));

                        unitsInMap.put(autobusModel.getId_bus(), unitMarker);

                        if (presenter.getBreakPaintBus()) {
                            unitMarker.remove();
                        }
                    }

                }

            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            // Obtener mapa otra vez
            pref.setStatusUpdateUnits(true);
        }

    }

    @Override
    public void updateLocationUnitMonitoringAdmin(UnitMapModelImasd unitLocation) {
        if (showUnitsInMap) {
            // Buscar el marcador correspondiente a la unidad
            Marker marker = unitsInMap.get(unitLocation.getUnitId());

            if (marker != null) {
                MapMarkerInfo<UnitMapModelImasd> iValue = new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unitLocation);
                // Si el marcador ya existe, actualizar su posición
                markerListBus.remove(marker);
                markerListBus.add(marker);
                marker.setTag(iValue);
                setBusStatusTitle(marker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());
                // icon
                MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), marker,
                    unitLocation.getOrientation(), false, unitLocation.getUnitType(),
                    R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                    MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                MapElementCoreHelperImasd.animateMarker(marker, unitLocation.getPosition(), this.googleMap);


                // Check if the marker is in Windows Info Showing
                if (markerShowInfoUnit != null && markerShowInfoUnit.equals(marker)) {
                    // The arguments follow the order of the info_window_unit_formatted
                    // placeholders. Adding or moving a field means changing both.
                    String data = getString(R.string.info_window_unit_formatted,
                        unitLocation.getuIdAutobus(), unitLocation.getUnit_number(),
                        unitLocation.getdDirection(), unitLocation.getLatitude_offline().toString(),
                        unitLocation.getLongitude_offline().toString(), unitLocation.getdLatitude().toString(),
                        unitLocation.getdLongitude().toString(), unitLocation.getsDrivingStatus(),
                        unitLocation.getsCommunicationStatus(), unitLocation.getsRouteStatus(),
                        unitLocation.getsTripId(), unitLocation.getdSpeed(),
                        unitLocation.getSpeed_gps(), unitLocation.getOccupancy_status());

                    // Establecer el InfoWindowAdapter personalizado
                    InfoUnitMapAdapter infoUnitMapAdapter = new InfoUnitMapAdapter(getActivity(), data);
                    googleMap.setInfoWindowAdapter(infoUnitMapAdapter);

                    // Actualizar la posición
                    markerShowInfoUnit.hideInfoWindow(); // Deseleccionar el marcador

                    // Seleccionar el marcador para redibujar el InfoWindow
                    markerShowInfoUnit.showInfoWindow();

                }

            } else {
                // Cuando no viene en la carga de autobuses
                // Create a new marker if it doesn't exist
                final Marker unitMarker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerRouteUnitActive(unitLocation));

                MapMarkerInfo<UnitMapModelImasd> iValue = new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unitLocation);
                unitMarker.setTag(iValue);
                setBusStatusTitle(unitMarker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());

                // Add the newly created marker to the unitsInMap collection
                markerList.add(unitMarker);
                markerListBus.add(unitMarker);

                MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), unitMarker,
                    unitLocation.getOrientation(), false, unitLocation.getUnitType(),
                    R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                    MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                unitsInMap.put(unitLocation.getUnitId(), unitMarker);

                if (presenter.getBreakPaintBus()) {
                    unitMarker.remove();
                }
            }

            // Obtener mapa otra vez
            pref.setStatusUpdateUnits(true);
        }
    }

    /**
     * Versión AutobusModel para monitoreo admin (info window + animación).
     */
    @Override
    public void updateLocationUnitMonitoringAdminAutobus(AutobusModel unitLocation) {

        if (showUnitsInMap) {
            // Buscar el marcador correspondiente a la unidad
            Marker marker = unitsInMap.get(unitLocation.getId_bus());

            if (marker != null) {
                MapMarkerInfo<AutobusModel> iValue = new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unitLocation);
                // Si el marcador ya existe, actualizar su posición
                markerListBus.remove(marker);
                markerListBus.add(marker);
                marker.setTag(iValue);
                setBusStatusTitle(marker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());

                // Evitar error cuando la unidad viene sin dirección.
                float direccion = 0;
                if (unitLocation.getDirection() != null)
                    direccion = unitLocation.getDirection().floatValue();
                // icon
                MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), marker,
                    direccion, false, unitLocation.getUnitType(),
                    R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                    MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                if (unitLocation.getLatitude() != null && unitLocation.getLongitude() != null) {
                    MapElementCoreHelperImasd.animateMarker(marker, new LatLng(unitLocation.getLatitude().doubleValue(), unitLocation.getLongitude().doubleValue()), this.googleMap);

                    // Check if the marker is in Windows Info Showing
                    if (markerShowInfoUnit != null && markerShowInfoUnit.equals(marker)) {

                        // Same placeholder order as the UnitMapModelImasd version, with
                        // AutobusModel fields and the null-safe direction.
                        String data = getString(R.string.info_window_unit_formatted,
                            unitLocation.getId_bus(), unitLocation.getCode_bus(),
                            direccion, unitLocation.getLatitude_offline().toString(),
                            unitLocation.getLongitude_offline().toString(), unitLocation.getLatitude().toString(),
                            unitLocation.getLongitude().toString(), unitLocation.getDriving_status(),
                            unitLocation.getCommunication_status(), unitLocation.getRoute_status(),
                            unitLocation.getTrip_id(), unitLocation.getSpeed(),
                            unitLocation.getSpeed_gps(), unitLocation.getOccupancy_status());

                        // Establecer el InfoWindowAdapter personalizado
                        InfoUnitMapAdapter infoUnitMapAdapter = new InfoUnitMapAdapter(getActivity(), data);
                        googleMap.setInfoWindowAdapter(infoUnitMapAdapter);

                        // Actualizar la posición
                        markerShowInfoUnit.hideInfoWindow(); // Deseleccionar el marcador

                        // Seleccionar el marcador para redibujar el InfoWindow
                        markerShowInfoUnit.showInfoWindow();

                    }
                }

            } else {
                // Cuando no viene en la carga de autobuses
                // Create a new marker if it doesn't exist
                if (unitLocation.getLatitude() != null && unitLocation.getLongitude() != null) {
                    // Evitar error cuando la unidad viene sin dirección.
                    float direccion = 0;
                    if (unitLocation.getDirection() != null)
                        direccion = unitLocation.getDirection().floatValue();
                    final Marker unitMarker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerRouteUnitActiveAutobuses(new LatLng(unitLocation.getLatitude().doubleValue(), unitLocation.getLongitude().doubleValue())));

                    MapMarkerInfo<AutobusModel> iValue = new MapMarkerInfo<>(MapMarkerInfoType.UNIT_MOVEMENT_INFO, unitLocation);
                    unitMarker.setTag(iValue);
                    setBusStatusTitle(unitMarker, unitLocation.getOccupancy_status(), unitLocation.getColor_hex());

                    // Add the newly created marker to the unitsInMap collection
                    markerList.add(unitMarker);
                    markerListBus.add(unitMarker);
                    MapElementCoreHelperImasd.getUnitTypeIconMarker(getActivity(), unitMarker,
                        direccion, false, unitLocation.getUnitType(),
                        R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                        MapResourceHelper.getIconUnit(unitLocation.getUnitType()));

                    unitsInMap.put(unitLocation.getId_bus(), unitMarker);

                    if (presenter.getBreakPaintBus()) {
                        unitMarker.remove();
                    }
                }

            }

            // Obtener mapa otra vez
            pref.setStatusUpdateUnits(true);
        }
    }

    /**
     * Habilita búsqueda manual tras pantalla de carga inicial.
     */
    @Override
    public void updateSearch() {
        // Restores the search container after the initial loading screen.
        loadSearchContainer();
    }

}
