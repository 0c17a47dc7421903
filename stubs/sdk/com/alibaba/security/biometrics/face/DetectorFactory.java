// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the factory of
// the detector and frame processor of a capture.
package com.alibaba.security.biometrics.face;

import com.alibaba.security.biometrics.auth.params.FaceParamsHelper;
import com.alibaba.security.biometrics.detector.LivenessDetectorImpl;
import com.alibaba.security.biometrics.face.auth.detection.frame.FrameProcessor;
import com.alibaba.security.biometrics.liveness.face.DetectConfig;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public class DetectorFactory {
    public static LivenessDetector createDetector(FaceParamsHelper paramsHelper) {
        return new LivenessDetectorImpl(new DetectConfig());
    }

    public static FrameProcessor createFrameProcessor(FaceParamsHelper paramsHelper) {
        return new FrameProcessor();
    }
}
