package com.pelnolor.analyzer.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by ScanJobSchedulerService: posts the channel suggestion notification once and stops.
 */
public class ScanNoticeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new NotificationHelper().showNotification(this);
        stopSelf();
        return START_NOT_STICKY;
    }
}
