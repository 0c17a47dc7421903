// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// check that the device can run a capture.
package com.alibaba.security.biometrics.face.auth.util;

public class FaceSupportChecker {
    public static boolean isSupported() {
        return true;
    }
}
