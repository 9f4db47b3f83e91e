/*
 * Thin Android helpers that add work to a JobScheduler job and create a notification channel with
 * a fixed id and a caller-supplied name.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class NotificationHelper {
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static NotificationChannel createChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the id is fixed, so every call
        // describes the same channel.
        return new NotificationChannel("jivo_sdk_message", str, 4);
    }
}
