package com.dalvetix.internetspeedmeter.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalvetix.internetspeedmeter.R;

/**
 * Started by ScanJobSchedulerService: posts the speed-test notification once and stops.
 */
public class ScanNoticeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new NotificationHelper().showSpeedNotification(this, R.string.lock_speed_notice_text);
        stopSelf();
        return START_NOT_STICKY;
    }
}
