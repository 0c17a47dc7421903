// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// collector of a capture's results.
package com.alibaba.security.biometrics.face.auth.detection;

import android.content.Context;

public class FaceResultHelper {
    private final Context context;

    public FaceResultHelper(Context context) {
        this.context = context;
    }
}
