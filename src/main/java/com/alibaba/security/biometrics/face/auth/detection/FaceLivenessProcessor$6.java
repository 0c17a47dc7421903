/*
 * Task for one queued face frame. It passes the frame to handleFrame only when the shared phase is
 * 5 and the processor's four-argument method, given the frame's image data, size and angle,
 * returns true. Any Throwable is swallowed.
 */
package com.alibaba.security.biometrics.face.auth.detection;

import com.alibaba.security.biometrics.face.auth.FaceAuthManager;
import com.alibaba.security.biometrics.liveness.face.FaceFrame;

public class FaceLivenessProcessor$6 implements Runnable {
    public final FaceLivenessProcessor processor;
    public final FaceFrame frame;

    public FaceLivenessProcessor$6(FaceLivenessProcessor processor, FaceFrame frame) {
        this.processor = processor;
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            // && short-circuits, so outside phase 5 the image data is never passed to the check.
            if (FaceAuthManager.getInstance().getDetectionState().getPhase() == 5
                    && processor.a(frame.getImageData(), frame.getImageWidth(),
                        frame.getImageHeight(), frame.getImageAngle())) {
                FaceLivenessProcessor.handleFrame(processor, frame);
            }
        } catch (Throwable e) {
        }
    }
}
