package com.zennora.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalvetix.internetspeedmeter.activity.SpeedMainActivity;
import com.pelnolor.analyzer.activity.AnalyzerMainActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The settings' notification switch, the two job chains it seeds, run as JobScheduler would, and switching them off. */
@RunWith(RobolectricTestRunner.class)
public class LockNoticeJobsTest {
    private static final Class<? extends JobService> SPEED_JOBS = com.dalvetix.internetspeedmeter.task.ScanJobSchedulerService.class;
    private static final Class<? extends JobService> ANALYZER_JOBS = com.pelnolor.analyzer.task.ScanJobSchedulerService.class;
    private final Application app = RuntimeEnvironment.getApplication();
    private final JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    private static void run(Class<? extends JobService> service, int jobId) {
        Robolectric.setupService(service)
                .onStartJob(new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null));
    }

    private Set<Integer> pendingIds(Class<? extends JobService> service) {
        Set<Integer> ids = new HashSet<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(service.getName())) {
                ids.add(job.getId());
            }
        }
        return ids;
    }

    private void runChain(Class<? extends JobService> service) {
        Set<Integer> ran = new HashSet<>();
        while (!ran.containsAll(pendingIds(service))) {
            for (int id : pendingIds(service)) {
                if (ran.add(id)) {
                    run(service, id);
                }
            }
        }
        assertEquals(6, ran.size());
    }

    private void assertNoticeOpens(NotificationManager manager, int id, Class<?> screen) throws Exception {
        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchRunsBothChainsToTheirNotices() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        settings.findViewById(R.id.setting_switch_notification).performClick();
        runChain(SPEED_JOBS);
        runChain(ANALYZER_JOBS);

        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Service notice = Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                    .create().startCommand(0, 1).get();
            assertTrue(shadowOf(notice).isStoppedBySelf());
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNoticeOpens(manager, 0, SpeedMainActivity.class);
        assertNoticeOpens(manager, 1, AnalyzerMainActivity.class);

        settings.findViewById(R.id.setting_switch_notification).performClick();
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
    }
}
