/*
 * Runs when a job scheduled through JobScheduleHelper fires. It turns the system job id back into
 * the chain id by removing the offset, then either schedules the next job in the chain or starts
 * the notice service.
 */
package com.pelnolor.analyzer.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScanJobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // Job ids 1, 2 and 6 (scheduled as 11, 12, 16) only chain to another job (1→4, 2→3, 6→5);
        // ids 3, 4 and 5 start the notice service. Other ids do nothing.
        switch (params.getJobId() - JobScheduleHelper.JOB_ID_OFFSET) {
            case 1:
                JobScheduleHelper.getInstance().scheduleJob(this, 4);
                break;
            case 2:
                JobScheduleHelper.getInstance().scheduleJob(this, 3);
                break;
            case 3:
            case 4:
            case 5:
                startService(new Intent(this, ScanNoticeService.class));
                break;
            case 6:
                JobScheduleHelper.getInstance().scheduleJob(this, 5);
                break;
        }
        // Returning false tells the system the work finished inside this call, so no jobFinished
        // call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the system not to retry a job that was stopped.
        return false;
    }
}
