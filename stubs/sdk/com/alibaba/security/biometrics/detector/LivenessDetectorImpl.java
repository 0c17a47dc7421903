// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its
// detector. The native engine is not rebuilt: it starts up and keeps the detect type it is given,
// and detects nothing.
package com.alibaba.security.biometrics.detector;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.security.biometrics.liveness.face.DetectConfig;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public class LivenessDetectorImpl extends LivenessDetector {
    private final DetectConfig detectConfig;
    private DetectListener listener;
    private DetectType detectType = DetectType.NONE;

    public LivenessDetectorImpl(DetectConfig detectConfig) {
        this.detectConfig = detectConfig;
    }

    @Override
    public void setDetectListener(DetectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean init(Context context, Bundle params) {
        if (listener != null) {
            listener.onInitResult(0, new Bundle());
        }
        return true;
    }

    @Override
    public void reset() {
        detectType = DetectType.NONE;
    }

    @Override
    public void changeDetectType(DetectType detectType) {
        this.detectType = detectType;
    }
}
