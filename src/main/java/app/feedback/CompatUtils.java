/*
 * Static one-line wrappers around platform calls from newer API levels, such as VibrationEffect,
 * JobWorkItem and camera2 OutputConfiguration. None checks the SDK level itself, so callers guard
 * by version, as AlarmVibrator does before createShortVibration.
 */
package app.feedback;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.util.Size;

import androidx.core.app.JobIntentService;

public abstract class CompatUtils {
    /**
     * 200 ms at the device's default strength, matching the 200 ms fallback used on older
     * versions.
     */
    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void enqueueJobWork(
            JobScheduler service,
            JobInfo jobInfo,
            JobWorkItem work
    ) {
        service.enqueue(jobInfo, work);
    }

    public static void setColorMode(Configuration config, int colorMode) {
        // The value is stored as given, with no range or flag check.
        config.colorMode = colorMode;
    }

    public static IBinder getJobBinder(android.app.job.JobServiceEngine jobService) {
        return jobService.getBinder();
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> klass) {
        return new OutputConfiguration(size, klass);
    }
}
