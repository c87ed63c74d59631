/*
 * Builds and posts a custom-layout notification with a title, an icon and a text taken from a
 * string resource; tapping it opens SpeedMainActivity. showSpeedNotification fills the RemoteViews
 * and hands them to postNotification. postNotification creates the notification channel if needed,
 * then posts.
 */
package com.dalvetix.internetspeedmeter.task;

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

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.activity.SpeedMainActivity;

public class NotificationHelper {
	private static final String CHANNEL_ID = "scan_notice";

	/**
	 * countTextResId is a string resource id, not a count value.
	 */
	public void showSpeedNotification(Context context, int countTextResId) {
		RemoteViews remoteView = new RemoteViews(context.getPackageName(), ResourceIds.layout.view_speed_notification_layout);
		remoteView.setTextViewText(ResourceIds.id.tv_title_notification, context.getString(ResourceIds.string.internet_speed_test));
		remoteView.setImageViewResource(ResourceIds.id.iv_notification, ResourceIds.drawable.icon);
		setCountText(context, remoteView, countTextResId);
		postNotification(context, remoteView);
	}

	/**
	 * Public so a caller holding its own RemoteViews can change just this text. getString throws
	 * if countTextResId is not a valid string resource.
	 */
	public void setCountText(Context context, RemoteViews remoteView, int countTextResId) {
		remoteView.setTextViewText(ResourceIds.id.tv_notification_new_count, context.getString(countTextResId));
	}

	public void postNotification(Context context, RemoteViews remoteView) {
		Intent intent = new Intent(context, SpeedMainActivity.class);
		// The request code is the uptime in milliseconds cast to int, so it usually differs
		// between posts. FLAG_UPDATE_CURRENT refreshes the extras of a matching intent.
		// FLAG_IMMUTABLE stops the receiver from altering it.
		PendingIntent pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// setAutoCancel dismisses the notice once it is tapped.
		Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID).setContent(remoteView).setSmallIcon(ResourceIds.drawable.icon)
				.setContentIntent(pi).setAutoCancel(true).build();
		final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// From API 26 a notification shows only on a channel; it is created on the first post.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.lock_notice_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
		}
		// The fixed id 0 makes each post replace the previous notice rather than add another.
		nm.notify(0, notification);
	}
}
