/*
 * Finish task: tells the listener that the session finished, if a listener is set, then passes
 * code 0 to the processor through notifyCode.
 */
package com.alibaba.security.biometrics.face.auth.detection;

public class FaceLivenessProcessor$5 implements Runnable {
    public final FaceLivenessProcessor processor;

    public FaceLivenessProcessor$5(FaceLivenessProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        // Read once into a local so the null check and the call use the same reference.
        FaceLivenessProcessor.Listener listener = processor.listener;
        if (listener != null) {
            listener.onFinish();
        }
        FaceLivenessProcessor.notifyCode(processor, 0);
    }
}
