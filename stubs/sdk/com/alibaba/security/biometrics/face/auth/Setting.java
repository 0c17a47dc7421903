// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its defaults.
package com.alibaba.security.biometrics.face.auth;

public class Setting {
    /**
     * The capture timeout, in seconds, when the request names none.
     */
    public static final int DEFAULT_TIMEOUT = 20;
}
