// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// holder of the running capture's detection state.
package com.alibaba.security.biometrics.face.auth;

import com.alibaba.security.biometrics.face.auth.detection.DetectionState;

public class FaceAuthManager {
    private static FaceAuthManager instance;
    private final DetectionState detectionState = new DetectionState();

    public static synchronized FaceAuthManager getInstance() {
        if (instance == null) {
            instance = new FaceAuthManager();
        }
        return instance;
    }

    public DetectionState getDetectionState() {
        return detectionState;
    }

    /**
     * Ready as soon as it exists: the stand-in has no native engine to wait for.
     */
    public boolean isInitialized() {
        return true;
    }
}
