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
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context.getPackageName(), ScanJobSchedulerService.class.getName()));
        List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
        // skip if a job with this id is already pending
        for (JobInfo jobInfo : jobInfos) {
            if (jobInfo.getId() == jobId) {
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
