// Stand-in for the maker's base framework (stark.common): the torch. It switches the torch of the
// first camera with a flash unit through CameraManager; where there is none (or the camera is
// busy) nothing happens.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.Utils;

public class StkFlashUtil {

    public static void setFlashlightStatus(boolean on) {
        try {
            CameraManager manager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                return;
            }
            for (String id : manager.getCameraIdList()) {
                Boolean hasFlash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception e) {
            // no torch available
        }
    }
}
