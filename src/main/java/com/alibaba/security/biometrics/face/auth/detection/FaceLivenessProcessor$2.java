/*
 * Task that, for any type other than DONE and only while the shared detection state reports
 * detecting, moves the phase to 3 and hands the type to the processor through startDetectType.
 */
package com.alibaba.security.biometrics.face.auth.detection;

import com.alibaba.security.biometrics.face.auth.FaceAuthManager;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector.DetectType;

public class FaceLivenessProcessor$2 implements Runnable {
    public final FaceLivenessProcessor processor;
    public final DetectType detectType;

    public FaceLivenessProcessor$2(FaceLivenessProcessor processor, DetectType detectType) {
        this.processor = processor;
        this.detectType = detectType;
    }

    @Override
    public void run() {
        // DONE is what nextDetectType returns past the end of the list, so nothing is started for
        // it.
        if (detectType != DetectType.DONE) {
            // Skips the start if detection stopped between posting this task and running it.
            if (FaceAuthManager.getInstance().getDetectionState().isDetecting()) {
                FaceAuthManager.getInstance().getDetectionState().setPhase(3);
                FaceLivenessProcessor.startDetectType(processor, detectType);
            }
        }
    }
}
