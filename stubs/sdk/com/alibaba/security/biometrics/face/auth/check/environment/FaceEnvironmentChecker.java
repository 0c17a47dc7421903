// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// device environment check. A camera device is not rebuilt: the environment always passes.
package com.alibaba.security.biometrics.face.auth.check.environment;

import android.content.Context;
import android.os.Bundle;

public class FaceEnvironmentChecker implements FaceAuthChecker {
    private final Context context;

    public FaceEnvironmentChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean check(Bundle authParams) {
        return true;
    }

    @Override
    public int getErrorCode() {
        return 0;
    }
}
