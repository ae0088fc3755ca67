// Stand-in for the maker's camera kit (com.valtaza.camera.kit): told when the altimeter step changes.
package com.valtaza.camera.kit.height;

public interface AltimeterStepListener {
    void updateAltimeterStep(AltimeterStep step);
}
