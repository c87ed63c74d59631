/*
 * Schedules daily periodic jobs through the platform JobScheduler and points them at
 * ScanJobSchedulerService. Any job id that is already pending is skipped. Callers share one lazily
 * created instance. Below Lollipop, scheduling does nothing.
 */
package com.dalvetix.internetspeedmeter.task;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

@SuppressWarnings("all")
public class JobSchedulerHelper {

    private static JobSchedulerHelper instance;

    private JobSchedulerHelper() {
    }

    public static JobSchedulerHelper getInstance() {
        if (instance == null) {
            instance = new JobSchedulerHelper();
        }
        return instance;
    }

    public void scheduleJob(Context context, int jobId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // The builder is only submitted if the pending check below finds no job with the same
            // id.
            JobInfo.Builder builder = new JobInfo.Builder(jobId,
                    new ComponentName(context.getPackageName(), ScanJobSchedulerService.class.getName()));
            List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
            // Do not schedule a job id that is already pending
            for (JobInfo jobInfo : allPendingJobs) {
                if (jobInfo.getId() == jobId) {
                    return;
                }
            }
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the job repeats once a day.
            builder.setPeriodic(24 * 60 * 60 * 1000);
            // The job runs only while an unmetered network is available.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            jobScheduler.schedule(builder.build());
        }
    }
}
