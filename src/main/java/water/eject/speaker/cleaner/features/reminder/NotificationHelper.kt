/*
 * Builds and posts the cleaning reminder. Posting first makes sure the channel exists, then wraps
 * the app's launch intent in an immutable PendingIntent. It then posts the notification under a
 * fixed ID on that channel.
 */
package water.eject.speaker.cleaner.features.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import water.eject.speaker.cleaner.R

/**
 * The cleaning reminder's channel and notification. Tapping the notification opens the app.
 */
object NotificationHelper {
    const val CHANNEL_ID = "cleaning_reminder"
    /**
     * A fixed ID means a new reminder replaces one still in the shade rather than stacking.
     */
    private const val NOTIFICATION_ID = 1

    /**
     * Channels exist only from Android 8.0, and earlier versions post without one. Creating a
     * channel that already exists leaves the user's settings for it in place, so this can run
     * before every post.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.cleaning_reminder), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun showReminderNotification(context: Context) {
        createNotificationChannel(context)
        val openApp = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications_active)
            .setContentTitle(context.getString(R.string.reminder_notification_title))
            .setContentText(context.getString(R.string.reminder_notification_text))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }
}
