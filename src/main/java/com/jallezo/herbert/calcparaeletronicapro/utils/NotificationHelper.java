/*
 * Builds and posts tray notifications that open a given Intent when tapped. One variant shows the
 * title and message with the app icon; the other adds a big picture fetched over HTTP. Both post
 * on channel id "notification" and create that channel first on Android 8.0 and above. Each
 * variant uses its own fixed notification id, so a new notification replaces the previous one of
 * the same kind while the two kinds can be shown side by side.
 */
package com.jallezo.herbert.calcparaeletronicapro.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.jallezo.herbert.calcparaeletronicapro.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressWarnings("ALL")
public class NotificationHelper {
    /**
     * Supplies resources, the NotificationManager and the PendingIntent, and is held for the
     * helper's whole lifetime.
     */
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showBigPictureNotification(String title, String message, String imageUrl, Intent intent) {
        int mNotificationId = 234;
        // With request code 234 and FLAG_UPDATE_CURRENT, a later call reuses the same
        // PendingIntent and replaces its extras with those of the new intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 234, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channel_id = "notification";

        NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
        notificationStyle.setBigContentTitle(title);
        // Html.fromHtml strips markup for the expanded summary, while setContentText below keeps
        // the raw message text.
        notificationStyle.setSummaryText(Html.fromHtml(message).toString());
        // The download runs synchronously on the calling thread and yields null on an I/O error,
        // so the expanded view may lack a picture.
        notificationStyle.bigPicture(downloadBitmap(imageUrl));

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channel_id)
                        .setSmallIcon(R.mipmap.icon) // required
                        .setTicker(title)
                        .setWhen(0L)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setStyle(notificationStyle)
                        .setSmallIcon(R.mipmap.icon)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                        .setContentText(message)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        Notification notification = builder.build();
        // The flag repeats setAutoCancel(true) on the built object, so a tap dismisses the
        // notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationChannel exists only from API 26. Creating an existing channel id again keeps
        // the user's settings for it, so it is safe to do before every post.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager);
        }
        // Id 234 differs from showNotification's 235, so a picture notification and a plain one
        // can coexist.
        notificationManager.notify(mNotificationId, notification);
    }

    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    private Bitmap downloadBitmap(String url) {

        HttpURLConnection connection = null;
        try  {
            URL urlObject = new URL(url);
            connection = (HttpURLConnection) urlObject.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // decodeStream returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a malformed URL, yields null; other exceptions propagate
            // to the caller.
            return null;
        }
    }

    public void showNotification(String title, String message, Intent intent) {
        int mNotificationId = 235;
        // The request code and notification id are both 235, kept apart from the picture variant's
        // 234.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channel_id = "notification";

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channel_id)
                        .setSmallIcon(R.mipmap.icon) // required
                        .setTicker(title) // required
                        .setWhen(0L)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.icon)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentText(message);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager);
        }
        notificationManager.notify(mNotificationId, notification);
    }

    /**
     * Registers channel "notification" with default importance and blue lights. The id must match
     * the channel_id both builders use, or notifications posted on Android 8.0 and above are not
     * shown.
     */
    @TargetApi(26)
    private void createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "notification";
        CharSequence channelName = "notification";
        String channelDescription = "Notifications for download status";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription(channelDescription);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
