// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// capture's timeout; its listener keeps the SDK's own (obfuscated) method names, as the tree's
// FaceLivenessProcessor implements them.
package com.alibaba.security.biometrics.face.auth.detection;

public class TimeoutController {
    public interface TimeoutListener {
        void d();

        void e();

        void f();
    }

    private final int timeout;
    private TimeoutListener timeoutListener;

    public TimeoutController(int timeout) {
        this.timeout = timeout;
    }

    /**
     * No timer runs here: unlike the SDK's, the listener never fires.
     */
    public void setTimeoutListener(TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }
}
