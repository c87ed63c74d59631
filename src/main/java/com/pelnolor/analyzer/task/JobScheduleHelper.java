package com.pelnolor.analyzer.task;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Schedules daily, unmetered-network jobs handled by ScanJobSchedulerService; the lazy singleton
 * holds no state.
 */
public class JobScheduleHelper {
    /**
     * The speed chain (com.dalvetix.internetspeedmeter.task) uses job ids 1..6 in the same app, so
     * this chain's ids 1..6 are scheduled as 11..16. Seeds: scheduleJob(context, 1), 2 and 6.
     */
    public static final int JOB_ID_OFFSET = 10;
    private static JobScheduleHelper instance;

    private JobScheduleHelper() {
    }

    public static JobScheduleHelper getInstance() {
        if (instance == null) {
            instance = new JobScheduleHelper();
        }
        return instance;
    }

    public void scheduleJob(Context context, int jobId) {
        // JobScheduler exists only from API 21, so older devices get no jobs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(jobId + JOB_ID_OFFSET, new ComponentName(context.getPackageName(), ScanJobSchedulerService.class.getName()));
        List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
        // skip if a job with this id is already pending
        for (JobInfo jobInfo : jobInfos) {
            if (jobInfo.getId() == jobId + JOB_ID_OFFSET) {
                return;
            }
        }
        // Repeats once a day and waits for an unmetered network before each run.
        builder.setPeriodic(AlarmManager.INTERVAL_DAY);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        // Scheduling a new id is only reached when no pending job already uses it, so existing
        // timers are not reset.
        jobScheduler.schedule(builder.build());
    }
}
