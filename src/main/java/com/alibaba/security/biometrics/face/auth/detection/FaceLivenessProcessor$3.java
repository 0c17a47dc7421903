/*
 * Task that polls every 100 ms, up to 50 times (about five seconds), for the auth manager to
 * finish initialising, and starts detection through startDetection only if initialisation has
 * finished by then.
 */
package com.alibaba.security.biometrics.face.auth.detection;

import com.alibaba.security.biometrics.face.auth.FaceAuthManager;

public class FaceLivenessProcessor$3 implements Runnable {
    public final FaceLivenessProcessor processor;

    public FaceLivenessProcessor$3(FaceLivenessProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        int count = 0;
        try {
            while (count < 50 && !FaceAuthManager.getInstance().isInitialized()) {
                Thread.sleep(100L);
                count++;
            }
        } catch (InterruptedException e) {
        }
        // Checked again because the loop also ends on the 50th try or on an interrupt, and in
        // neither case is the manager known to be ready.
        if (FaceAuthManager.getInstance().isInitialized()) {
            FaceLivenessProcessor.startDetection(processor);
        }
    }
}
