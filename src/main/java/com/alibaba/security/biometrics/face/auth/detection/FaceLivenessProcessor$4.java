/*
 * Task that carries one frame's bytes, width, height and angle so the processor's four-argument
 * frame method can run on whichever thread executes it; any Throwable from that call is swallowed.
 */
package com.alibaba.security.biometrics.face.auth.detection;

public class FaceLivenessProcessor$4 implements Runnable {
    public final FaceLivenessProcessor processor;
    public final byte[] data;
    public final int width;
    public final int height;
    public final int angle;

    public FaceLivenessProcessor$4(FaceLivenessProcessor processor, byte[] data, int width,
            int height, int angle) {
        this.processor = processor;
        // Only the array reference is stored, so changes the caller makes to the buffer before
        // this runs are what the processor sees.
        this.data = data;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    @Override
    public void run() {
        try {
            processor.a(data, width, height, angle);
        } catch (Throwable e) {
        }
    }
}
