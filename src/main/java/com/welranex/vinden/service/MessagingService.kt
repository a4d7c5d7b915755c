/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. Each incoming message
 * is sorted into data, mixed or automatic. Data and mixed messages go through checkActionMessage,
 * which posts EventBus events or shows a local alert. Automatic messages are shown straight from
 * their notification payload. Alerts go through showNotificationAlert, which builds them on the
 * channel created in onCreate, or shows a Toast when notifications are disabled. A new token is
 * first stored in AppPreferences as unsynced and then sent to the server; only the success
 * callback marks it synced again.
 */
package com.welranex.vinden.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.network.ApiModule
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.DeviceInfo
import com.welranex.vinden.helper.FinalRouterManager
import com.welranex.vinden.helper.event_bus.DeleteEventTicket
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManager
import com.welranex.vinden.module.session.login_option.data.LoginTokenNotificationDataManagerListener
import com.welranex.vinden.network.gateway.accounts.AccountGatewayImp
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateTokenNotificationRequestDTO
import com.welranex.vinden.network.gateway.userdata.UserDataGatewayImp
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.service.models.NotificationType
import com.welranex.vinden.service.models.RemotePushActionCode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    companion object {
        const val TAG_FIREBASE = "MessagingService"
    }

    /**
     * Hilt injects this in the generated base class's onCreate, so it cannot be read before
     * super.onCreate has run.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Used only to build the API client in sendTokenToServer.
     */
    @Inject
    lateinit var routerManager: FinalRouterManager

    /**
     * Returns true only when a known action was fully handled. It returns false in three cases:
     * the default branch, a LOGOUT sent from this same device, or an exception.
     */
    private fun checkActionMessage(remoteMessage: RemoteMessage): Boolean {
        val messageData = remoteMessage.data

        try {
            // A missing key gives the text "null" through toString instead of throwing. The same
            // applies to each value read below.
            when (messageData["actionCode"].toString()) {
                RemotePushActionCode.MARK_TICKET_USED.value -> {
                    // Passes the ticket ID and the "claveApp" value to whichever EventBus
                    // subscribers remove tickets.
                    EventBus.getDefault().post(
                        DeleteEventTicket(
                            messageData["uIdTicket"].toString(),
                            messageData["claveApp"].toString()
                        )
                    )
                    return true
                }

                RemotePushActionCode.AUTO_NOTIFICATION.value -> {
                    showNotificationAlert(
                        messageData["title"].toString(),
                        messageData["body"].toString()
                    )
                    return true
                }

                RemotePushActionCode.LOGOUT.value -> {
                    // When the push came from this same device, control leaves the when block, and
                    // the method returns false without showing anything.
                    val message = messageData["body"].toString()
                    // Only log out when the push was not sent for this same device
                    if (appPreferences.idDevice != remoteMessage.data["data"].toString()) {
                        appPreferences.logout = true
                        appPreferences.logoutMessage = message
                        EventBus.getDefault().post(
                            LogoutEventTicket(true, message)
                        )
                        return true
                    }
                }

                else -> {
                    // An unknown code still shows its title and body, but the method reports it as
                    // unhandled.
                    showNotificationAlert(
                        messageData["title"].toString(),
                        messageData["body"].toString()
                    )
                }
            }
        } catch (exception: Exception) {
            // Any exception is recorded to Crashlytics and swallowed, so the method returns false.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        return false
    }

    private fun createNotificationChannel() {
        val name = getString(R.string.channel_name)
        val descriptionText = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // The first argument of NotificationChannel is the channel ID, so the channel_name string
        // becomes the ID and descriptionText the visible name. showNotificationAlert must use this
        // same string as its channelId.
        val channel = NotificationChannel(name, descriptionText, importance).apply {
            description = descriptionText
        }
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs each time the service is created. Creating an ID that already exists only
        // updates its name and description.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Only a successful save has any effect. Every other callback is ignored, so after a failure
     * synchronizedWithServer stays false until the next token is sent.
     */
    private fun createTokenNotificationListener(): LoginTokenNotificationDataManagerListener =
        object : LoginTokenNotificationDataManagerListener {
            override fun successCode() {}
            override fun successSaveTokenNotification() {
                handleSuccessSaveTokenNotification()
            }
            override fun onInvalidCode() {}
            override fun onError(message: String) {}
            override fun onWarning(message: String) {}
            override fun onCode(message: String) {}
            override fun onMap(message: String) {}
            override fun onGender(genders: List<GenderDTO>) {}
        }

    /**
     * Writes the modified object back through the setter, the same read-modify-write pattern as
     * updateRemoteNotificationPreferences.
     */
    private fun handleSuccessSaveTokenNotification() {
        val remoteNotification = appPreferences.remoteNotification
        remoteNotification.synchronizedWithServer = true
        appPreferences.remoteNotification = remoteNotification
    }

    /**
     * A null payload shows nothing. A null title or body is shown as the text "null".
     */
    private fun executeNotificationForeground(remoteNotification: RemoteMessage.Notification?) {
        remoteNotification?.let {
            showNotificationAlert(
                title = remoteNotification.title.toString(),
                message = remoteNotification.body.toString(),
            )
        }
    }

    private fun getBuilderNotification(
        channelId: String,
        color: Int,
        title: String,
        message: String,
    ): NotificationCompat.Builder

    {
        // The large icon is decoded from the same drawable as the small icon. No content intent is
        // set, so auto-cancel only dismisses the alert when it is tapped.
        val largeIcon = BitmapFactory.decodeResource(this.applicationContext.resources, R.drawable.ic_logo_noti)
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo_noti)
            .setLargeIcon(largeIcon)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }

    /**
     * The caller checks areNotificationsEnabled before this runs. No ID is passed from
     * showNotificationAlert, so every alert uses ID 1 and replaces the previous one.
     */
    @SuppressLint("MissingPermission")
    private fun postAlertNotification(notificationId: Int = 1, builder: NotificationCompat.Builder,  notificationManager: NotificationManagerCompat) {
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * FCM callbacks run off the main thread. The Toast is therefore posted to the main looper.
     */
    private fun showNotificationAlert(title: String, message: String) {
        try {
            val notificationManager = NotificationManagerCompat.from(this)
            val context = this.applicationContext
            if (!notificationManager.areNotificationsEnabled()) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        context,
                        context.getString(R.string.notifications_permission_disabled),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Must match the ID given to the channel in createNotificationChannel.
                val channelId = getString(R.string.channel_name)
                postAlertNotification(
                    builder = getBuilderNotification(
                        channelId = channelId,
                        color = this.resources.getColor(R.color.colorGreen),
                        title = title,
                        message = message
                    ),
                    notificationManager = NotificationManagerCompat.from(this)
                )
            }
        } catch (exception: Exception) {
            // A failure to build or post the alert is recorded, and nothing is shown.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Stores the token and marks it unsynced before any send. If sendTokenToServer returns early
     * or the server call fails, the flag stays false.
     */
    private fun updateRemoteNotificationPreferences(token: String) {
        val remoteNotification = appPreferences.remoteNotification
        remoteNotification.notificationToken = token
        remoteNotification.synchronizedWithServer = false
        appPreferences.remoteNotification = remoteNotification
    }

    /**
     * Sends the token as the home screen does (a guest sends none; without a session it goes with the
     * login) through the login data manager; its listener marks the token synced once the server takes it.
     */
    private fun sendTokenToServer(token: String) {
        if (!appPreferences.existSession || appPreferences.isUserGuest) return
        // A new client stack is built on each call, in this order: manager, then token manager,
        // then API client, then the two gateways.
        val manager = ApiModule.provide(applicationContext)
        val apiClient = ApiModule.provideApiClient(manager, ApiModule.provideTokenManager(manager, appPreferences),
            routerManager, applicationContext, appPreferences)
        val dataManager = LoginOptionDataManager(DaoSessionClient(this).session(), AccountGatewayImp(apiClient),
            UserDataGatewayImp(apiClient), applicationContext)
        dataManager.setListener(createTokenNotificationListener())
        // The request carries the token, the Android ID and the device info. The result arrives
        // only through the listener set above.
        dataManager.saveTokenNotification(UpdateTokenNotificationRequestDTO(token, AndroidID.androidId(this), DeviceInfo.deviceInfo()))
    }

    override fun onCreate() {
        // Must run first so Hilt injects the fields. The channel is then created before any
        // message is handled.
        super.onCreate()
        createNotificationChannel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logPushRemoteDetails(remoteMessage)
        // Any other type is ignored. The result of checkActionMessage is not used here.
        when (getNotificationType(remoteMessage)) {
            NotificationType.DATA, NotificationType.MIXED -> checkActionMessage(remoteMessage)
            NotificationType.AUTOMATIC -> executeNotificationForeground(remoteMessage.notification)
            else -> {}
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Storing the token first keeps it marked unsynced until the server accepts it.
        updateRemoteNotificationPreferences(token)
        sendTokenToServer(token)
    }
}
