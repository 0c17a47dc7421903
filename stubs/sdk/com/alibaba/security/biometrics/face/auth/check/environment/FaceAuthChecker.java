// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// check of the device before a capture.
package com.alibaba.security.biometrics.face.auth.check.environment;

import android.os.Bundle;

public interface FaceAuthChecker {
    boolean check(Bundle authParams);

    int getErrorCode();
}
