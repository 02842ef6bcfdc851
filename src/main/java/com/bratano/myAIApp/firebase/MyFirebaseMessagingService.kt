/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification. When a message
 * arrives, the service first makes sure the channel exists and reports data payloads to Adobe
 * Campaign Classic. It reads the title, body and image from the notification part, falling back to
 * data keys, and raises an app-wide notification event. It then builds a PendingIntent to
 * MyAIMainActivity with deep-link extras, downloads the image if there is one, and posts the
 * notification under a random id. A refreshed token is only logged.
 */
package com.bratano.myAIApp.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.adobe.marketing.mobile.CampaignClassic
import com.bratano.myAIApp.R
import com.bratano.myAIApp.main.MyAIMainActivity
import com.bratano.myAIApp.utils.NotificationEvents
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.InputStream
import java.net.URL
import java.util.HashMap
import java.util.UUID

import kotlin.random.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * This id is used both to create the channel and to build the notification. The two must match
     * for the notification to appear on Android 8 and later.
     */
    private val channelId = "myAI"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // This runs for every message. Creating a channel whose id already exists only updates its
        // name and description, so repeating the call is harmless.
        createNotificationChannel()
        Log.d("Firebase", "Refreshed token: ${remoteMessage.data}")

        // A message with no notification part and an empty data map produces no notification at
        // all.
        if (remoteMessage.notification != null || remoteMessage.data.isNotEmpty()) {
            if (remoteMessage.data.isNotEmpty()) {
                // Report the push receipt to Adobe Campaign Classic
                val trackInfo = HashMap<String, String?>()
                trackInfo["deepLinkURL"] = remoteMessage.data["deepLinkURL"]
                CampaignClassic.trackNotificationReceive(trackInfo)
            }
            // Notification fields take precedence over data keys. For example, a data-only message
            // with "title" and "_msg" shows those values, but if a notification part has a title,
            // data["title"] is ignored.
            val title =
                remoteMessage.notification?.title ?: remoteMessage.data["title"]
            val message =
                remoteMessage.notification?.body ?: remoteMessage.data["_msg"]
            // A null value here means no image is fetched.
            val image = remoteMessage.notification?.imageUrl?.let {
                Uri.parse(it.toString()).toString()
            } ?: remoteMessage.data["imageURL"]


            Log.d("Update", "$title")

            NotificationEvents.getInstance().setNotificationEvent(Unit)
            val intent = Intent(this, MyAIMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("EXTRA_NOTIFICATION_CLICK", true)
            intent.putExtra("deepLinkURL", remoteMessage.data["deepLinkURL"])
            intent.putExtra("screenType", remoteMessage.data["screenType"])
            // Each intent gets a fresh random action so it never matches an earlier one in
            // PendingIntent lookup. Without this, FLAG_UPDATE_CURRENT could overwrite the extras
            // of a notification that is already showing.
            intent.action = UUID.randomUUID().toString()
            // This value can be any Int. It serves as both the PendingIntent request code and the
            // notification id, so two notifications replace each other only if the same number is
            // drawn twice.
            val notificationId = Random.nextInt()
            val pendingIntent =
                PendingIntent.getActivity(
                    this, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val sound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.airindia_logo)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(sound)
                .setAutoCancel(true)
                .setColor(
                    applicationContext.resources.getColor(
                        android.R.color.holo_red_light
                    )
                )

            // The image is downloaded before notify; if the download fails, the notification is
            // posted without the image.
            image?.let {
                try {
                    // The download blocks the thread that onMessageReceived runs on. The input
                    // stream is closed by use after decoding finishes.
                    val input: InputStream = URL(it).openConnection().getInputStream()
                    val bitmap = input.use { stream -> BitmapFactory.decodeStream(stream) }
                    notification.setLargeIcon(bitmap)
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(bitmap)
                    notification.setStyle(bigPictureStyle)
                } catch (e: Exception) {
                    Log.w("Firebase", "Notification image could not be loaded", e)
                }
            }
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.notify(notificationId, notification.build())
        }

    }

    private fun createNotificationChannel() {
        val channelName = "Default Channel"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = "This is the default notification channel"
        }

        // If the NotificationManager service is null, no channel is created.
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onNewToken(token: String) {
        Log.d("Firebase", "Refreshed token received")
    }

}
