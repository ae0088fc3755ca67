/*
 * Samples the ambient light sensor at most once per 200 ms and sorts the lux reading into a dark
 * band (at most 45) or a bright band (at least 100). Readings strictly between 45 and 100 fall in
 * neither band.
 */
package app.feedback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.king.zxing.f_2;

public final class LightSensorListener implements SensorEventListener {
    public f_2 callback;
    public long lastSampleTime;
    public SensorManager sensorManager;
    public Sensor sensor;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        long now = System.currentTimeMillis();
        // Example: accepted events at t and t+250 ms pass, but one at t+150 ms is dropped because
        // 150 < 200; the timestamp moves only when an event is accepted.
        if (now - lastSampleTime < 200) {
            return;
        }

        lastSampleTime = now;
        // The timestamp still advances with no callback, so throttling continues regardless.
        if (callback != null) {
            float ambientLightLux = sensorEvent.values[0];
            // Dark and bright readings only dereference the callback's target.
            if (ambientLightLux <= 45.0f) {
                callback.a.getClass();
            } else if (ambientLightLux >= 100.0f) {
                callback.a.getClass();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
