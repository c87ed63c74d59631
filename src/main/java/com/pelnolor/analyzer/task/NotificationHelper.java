/*
 * Builds a custom-layout notification showing the app name, the logo and a suggestion string, and
 * posts it so that tapping it opens the main activity and dismisses it. showNotification fills the
 * RemoteViews in order: title and icon first, then the text through setNewCountText, then it hands
 * the views to postNotification. The last two methods are public, so a caller can fill or post a
 * RemoteViews of its own.
 */
package com.pelnolor.analyzer.task;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.AnalyzerMainActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class NotificationHelper {
    /**
     * Shared by the builder and by the channel created in postNotification, so both refer to the
     * same channel.
     */
    private static final String CHANNEL_ID = "scan_notice";

    public void showNotification(Context context) {
        final RemoteViews remoteView = new RemoteViews(context.getPackageName(), AppResources.LayoutResources.view_notification_layout);
        remoteView.setTextViewText(AppResources.IdResources.tv_title_notification, context.getString(AppResources.StringResources.app_name));
        remoteView.setImageViewResource(AppResources.IdResources.iv_notification, AppResources.DrawableResources.logo2);
        setNewCountText(context, remoteView);
        postNotification(context, remoteView);
    }

    public void setNewCountText(Context context, RemoteViews remoteView) {
         remoteView.setTextViewText(AppResources.IdResources.tv_notification_new_count,
                 context.getString(AppResources.StringResources.suggest_channel));
    }

    public void postNotification(Context context, RemoteViews remoteView) {
        Intent notificationIntent = new Intent(context, AnalyzerMainActivity.class);
        // The uptime in milliseconds, narrowed to int, serves as the PendingIntent request code,
        // so posts made at different moments usually get separate PendingIntents rather than one
        // shared entry.
        int requestID = (int) SystemClock.uptimeMillis();
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent, and FLAG_IMMUTABLE
        // stops the receiving side from altering the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContent(remoteView)
                .setSmallIcon(AppResources.DrawableResources.logo2)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        final Notification notification = notificationBuilder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification shows only on a channel; it is created on the first post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.lock_notice_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id means each post replaces the previous notification rather than stacking; 1,
        // as the speed notice in the same app posts with id 0.
        manager.notify(1, notification);
    }
}
