// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its
// display and camera helpers.
package com.alibaba.security.biometrics.face.auth.util;

import android.content.Context;

public class DisplayUtil {
    private static String backCameraConfig;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The rotation of the camera image; no camera is rebuilt, so frames come upright.
     */
    public static int getRotationAngle() {
        return 0;
    }

    public static void setBackCameraConfig(String config) {
        backCameraConfig = config;
    }
}
