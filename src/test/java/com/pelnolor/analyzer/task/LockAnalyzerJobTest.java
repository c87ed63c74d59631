package com.pelnolor.analyzer.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelnolor.analyzer.activity.AnalyzerMainActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LockAnalyzerJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    /** Runs the job as JobScheduler would: a fresh service, onStartJob with the job's id. */
    private static void run(int jobId) {
        Robolectric.setupService(ScanJobSchedulerService.class)
                .onStartJob(new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null));
    }

    private Set<Integer> pendingIds() {
        Set<Integer> ids = new HashSet<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(ScanJobSchedulerService.class.getName())) {
                ids.add(job.getId());
            }
        }
        return ids;
    }

    @Test
    public void notificationSwitchRunsChainToChannelSuggestion() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        settings.findViewById(R.id.setting_switch_notification).performClick();

        Set<Integer> ran = new HashSet<>();
        while (!ran.containsAll(pendingIds())) {
            for (int id : pendingIds()) {
                if (ran.add(id)) {
                    run(id);
                }
            }
        }
        assertEquals(6, ran.size());
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(ScanNoticeService.class.getName(), started.getComponent().getClassName());
            ScanNoticeService notice = Robolectric.buildService(ScanNoticeService.class, started).create().startCommand(0, 1).get();
            assertTrue(shadowOf(notice).isStoppedBySelf());
        }

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(0);
        assertNotNull(nm.getNotificationChannel(notification.getChannelId()));
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AnalyzerMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachJobIdLeadsToItsNextId() {
        int[][] chain = {{11, 14}, {12, 13}, {16, 15}};
        for (int[] step : chain) {
            run(step[0]);
            assertTrue(pendingIds().contains(step[1]));
        }
        for (int id : new int[] {13, 14, 15}) {
            run(id);
            assertEquals(ScanNoticeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(13, 14, 15)), pendingIds());
    }
}
