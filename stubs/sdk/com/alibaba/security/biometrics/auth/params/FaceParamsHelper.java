// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// reader of a request's face parameters.
package com.alibaba.security.biometrics.auth.params;

import android.os.Bundle;

public class FaceParamsHelper {
    private final Bundle params;

    private FaceParamsHelper(Bundle params) {
        this.params = params == null ? new Bundle() : params;
    }

    public static FaceParamsHelper explain(Bundle authParams) {
        return new FaceParamsHelper(authParams);
    }

    public Bundle getParams() {
        return params;
    }
}
