/*
 * Runs when a scheduled job fires. Jobs 1, 2 and 6 chain by scheduling jobs 4, 3 and 5 in turn.
 * Jobs 3, 4 and 5 start ScanNoticeService. Any other id does nothing. All work happens within the
 * call.
 */
package com.dalvetix.internetspeedmeter.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

@SuppressWarnings("all")
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScanJobSchedulerService extends JobService {

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        // return true to reschedule, otherwise false.
        return false;
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        // Some jobs schedule a follow-up job, the others show the scan notice
        switch (jobId) {
            case 1:
                JobSchedulerHelper.getInstance().scheduleJob(this, 4);
                break;
            case 2:
                JobSchedulerHelper.getInstance().scheduleJob(this, 3);
                break;

            case 3:
            case 4:
            case 5:
                startService(new Intent(this, ScanNoticeService.class));
                break;
            case 6:
                JobSchedulerHelper.getInstance().scheduleJob(this, 5);
                break;
        }
        // Returning false tells the system that no work continues after this method, so the job
        // counts as finished at once.
        return false;
    }
}
