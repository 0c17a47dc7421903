// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its
// camera capture screen. A camera is not rebuilt: the screen closes at once.
package com.alibaba.security.biometrics.face.auth;

import android.app.Activity;
import android.os.Bundle;

public class FaceLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
