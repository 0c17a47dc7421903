// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the base of
// the face processors that work on a liveness detector.
package com.alibaba.security.biometrics.face;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.AuthProcessor;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public abstract class FaceAuthProcessor extends AuthProcessor {
    public abstract LivenessDetector getLivenessDetector(AuthContext authContext);

    /**
     * The request is taken when a detector can be had for it.
     */
    @Override
    public boolean doProcess(AuthContext authContext) {
        return getLivenessDetector(authContext) != null;
    }
}
