/*
 * Downloads the points and checkers of stored routes and saves them locally. onCreate reads a
 * route id from preferences. With id 0 it starts two timers: one refreshes a foreground progress
 * notification every second, and the other calls downloadRoute every 500 ms until no route is left
 * to download. With any other id it downloads only that route, once. Each response goes through
 * processResponse, which turns the reply into Point and Checker records, marks the route
 * downloaded, stores the new percentage and reopens the executeSync gate.
 */
package com.welranex.vinden.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.PointResponseImasd;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.module.session.splash.view.SplashActivity;
import com.welranex.vinden.service.logic.iterator.RouteDownloadIterator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class RoutesDownloadService extends Hilt_RoutesDownloadService {

    /**
     * Drives the repeated downloadRoute calls; it is created only when the stored route id is 0
     * and otherwise stays null.
     */
    private Timer timer;
    private Timer timerNotification;
    /**
     * Gate for the polling path: 1 while a request is in flight and 0 when the next tick may send
     * one. It is cleared from the response callbacks, which need not run on the timer thread.
     */
    private volatile int executeSync = 0;
    @Inject
    public RouteDownloadIterator iterator;
    @Inject
    public AppPreferences pref;

    public RoutesDownloadService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Initialize the service
     */
    @Override
    public void onCreate() {
        // super.onCreate performs the injection, so pref and iterator are set before they are read
        // below.
        super.onCreate();

        int idRoute = pref.getIdRoute();
        // Id 0 selects polling over every pending route with a notification; any other id
        // downloads that one route with no timers.
        if(idRoute == 0){
            pref.setStatusDownloadRoutes(2);
            timerNotification = new Timer();
            // Delay 0 and period 1000 ms: the notification text is rebuilt once a second with the
            // latest stored percentage.
            timerNotification.schedule(new TimerTask() {
                @Override
                public void run() {
                    startNotification();
                }
            },0, 1000);
            timer = new Timer();
            // A java.util.Timer runs its tasks on one background thread, so ticks never overlap;
            // executeSync still stops a tick from sending a request while an earlier one is
            // waiting for its reply.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    downloadRoute();
                }
            }, 0, 500); //each 0.5 seconds
        }else{
            downloadRoute(idRoute);
        }


    }

    /**
     * Destroy the service thread call
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // In the single-route path both timers are null, so the first cancel throws
        // NullPointerException and the empty catch absorbs it.
        try {
            timer.cancel();
            timer.purge();
            timer = null;

            timerNotification.cancel();
            timerNotification.purge();
            timerNotification = null;
        }catch (Exception e){}
    }

    /**
     * Validate and execute routes
     */
    private void downloadRoute() {
        // A plain check followed by a set is enough here, because only the timer thread calls this
        // method.
        if (executeSync == 0) {
            executeSync = 1;
            Route route = iterator.getRouteNotDownload();
            // The code treats a null route as nothing left to fetch, which ends the polling path.
            if(route != null){ //Exist
                iterator.downloadPoint(route.getRouteId(), new Callback<PointResponseImasd>()
                {
                    @Override
                    public void onResponse(Call<PointResponseImasd> call, Response<PointResponseImasd> response) {
                        processResponse(response, route,false);
                    }
                    @Override
                    public void onFailure(Call<PointResponseImasd> call, Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        // The failure is only logged, and reopening the gate lets the next tick
                        // try again.
                        executeSync = 0;
                    }
                });
            }else{
                // Stores status 3, tells the requesting screen, removes the notification and ends
                // the service; onDestroy then cancels both timers.
                pref.setStatusDownloadRoutes(3);
                sendFinishedBroadcast();
                stopForeground(true);
                stopSelf();
            }
        }
    }

    /**
     * Validate and execute routes
     */
    private void downloadRoute(int idRoute) {
        // The lookup result is passed on without a null check, and the request itself uses idRoute
        // directly.
        Route route = iterator.getRouteNotIDDownload(idRoute);
        iterator.downloadPoint(idRoute, new Callback<PointResponseImasd>()
        {
            @Override
            public void onResponse(Call<PointResponseImasd> call, Response<PointResponseImasd> response) {
                processResponse(response, route,true);
            }
            @Override
            public void onFailure(Call<PointResponseImasd> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                // In the single-route path a failure ends the service without sending the finished
                // broadcast.
                stopSelf();
            }
        });
    }

    /**
     * Process the downloaded route response
     */
    private void processResponse(Response<PointResponseImasd> response, Route route,boolean isStartRoute) {
        PointResponseImasd pointResponse = response.body();
        // A non-OK code or empty body stores nothing.
        if (NetworkCoreHelperImasd.isOKResponse(response.code()) && pointResponse != null) {
            List<PointResponseImasd.PointModelResponse> pointsList = pointResponse.getPointList();
            List<PointResponseImasd.Checker> checkerList = pointResponse.getCheckerList();

            //region Points
            ArrayList<Point> listPoints = new ArrayList<>();
            if (pointsList != null && pointsList.size() > 0) {
                // Null entries are skipped; an empty or null list gives no points, but the route
                // is still marked downloaded.
                for (PointResponseImasd.PointModelResponse pointModel : pointsList) {
                    if (pointModel != null) {

                        Point pointTemp = new Point();
                        pointTemp.setRouteId(pointModel.getRouteId());
                        // Coordinates arrive as strings: parseDouble turns "19.43" into 19.43 and
                        // throws NumberFormatException for text that is not a number.
                        pointTemp.setLatitude(Double.parseDouble(pointModel.getLatitude()));
                        pointTemp.setLongitude(Double.parseDouble(pointModel.getLongitude()));
                        pointTemp.setIsReturn(pointModel.getIsReturn());

                        listPoints.add(pointTemp);
                    }
                }
            }
            //endregion Points

            //region Checker
            ArrayList<Checker> listCheckers = new ArrayList<>();
            if (checkerList != null && checkerList.size() > 0) {
                for (PointResponseImasd.Checker checkerModel : checkerList) {
                    if (checkerModel != null) {

                        Checker checker = new Checker();
                        checker.setName(checkerModel.getName());
                        checker.setLatitude(Double.parseDouble(checkerModel.getLatitude()));
                        checker.setLongitude(Double.parseDouble(checkerModel.getLongitude()));
                        checker.setPhotoPath(checkerModel.getPhotoPath());
                        checker.setType(checkerModel.getType());
                        checker.setTypeText(checkerModel.getTypeText());
                        // The checker's route id comes from the local route, whereas points keep
                        // the route id sent in the response.
                        checker.setRouteId(route.getRouteId());
                        checker.setIsGoing(checkerModel.getIsGoing());
                        checker.setIsStart(checkerModel.getIsStart());
                        checker.setIsReturn(checkerModel.getIsReturn());
                        checker.setIsEnd(checkerModel.getIsEnd());
                        checker.setServerId(checkerModel.getId());
                        checker.setIndexPosition(checkerModel.getIndex());
                        listCheckers.add(checker);
                    }
                }
            }
            //endregion Checker

            route.setIsDownload(true);
            // The percentage is read only after the route update and the inserts, so it is
            // computed over the data just written.
            iterator.updateRoute(route);
            iterator.insertPointsAndCheckerRoute(listPoints, listCheckers);

            pref.setDownloadRoutesPercentage(iterator.getPercentageDownload());

            // The gate is reset on both branches so that a bad reply does not block later ticks;
            // after a non-OK reply the route is left unmarked.
            executeSync = 0;
            if (isStartRoute) {
                sendFinishedBroadcast();
            }
        } else {
            executeSync = 0;
        }
        // In the single-route path the service stops whether or not the reply was usable, but only
        // a usable reply sends the finished broadcast.
        if (isStartRoute) {
            stopSelf();
        }
    }

    /**
     * Tells the screen that asked for the download (its action is kept in preferences) that it has finished.
     */
    private void sendFinishedBroadcast() {
        // LocalBroadcastManager delivers only inside this app's process, to receivers registered
        // for that exact action.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(pref.getReceiverRoutesServices().getAction()));
    }

    /**
     * Build and start the notification bar
     */
    private void startNotification(){
        // Exceptions are recorded instead of thrown, because an uncaught exception in a TimerTask
        // ends the Timer's thread and would stop further updates.
        try {
            Intent notificationIntent = new Intent(getApplicationContext(), SplashActivity.class);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            // NEW_TASK together with CLEAR_TASK makes the action open SplashActivity in a fresh
            // task.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent
                    = PendingIntent.getActivity(VindenApp.getContext(),
                    0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            String message = "Descargando rutas: "+pref.getDownloadRoutesPercentage()+"%";

            String channelId = "notification_route_download";

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(VindenApp.getContext(), channelId);
            notificationBuilder.addAction(R.mipmap.ic_launcher, "Va-y-Ven", pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentText(message);
            notificationBuilder.setLights(Color.GREEN, 2000, 2000);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            notificationBuilder.setVibrate(new long[]{0});
            Notification notifi = notificationBuilder.build();

            NotificationManager notificationManager =
                    (NotificationManager) VindenApp.getContext().getSystemService(NOTIFICATION_SERVICE);

            CharSequence name = "Notification Route Download";
            int importance = NotificationManager.IMPORTANCE_NONE;
            // Android keeps an existing channel's importance when the channel is created again, so
            // the calls made each second leave the first settings in place.
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            long[] vibrate = {0};
            mChannel.setVibrationPattern(vibrate);
            mChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            if (notificationManager != null) {
                // Reusing the same id on each tick replaces the shown notification with the new
                // percentage instead of adding another one.
                startForeground(12345, notifi);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
