// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its
// camera preview. A camera device is not rebuilt: a plain surface; its frame listener keeps the
// SDK's own (obfuscated) method names, as the tree's FaceLivenessProcessor implements them.
package com.alibaba.security.biometrics.face.auth.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.alibaba.security.biometrics.liveness.face.FaceFrame;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector.DetectType;

public class CameraSurfaceView extends SurfaceView {
    public interface FrameListener {
        void a(byte[] data, Camera camera);

        void a(int width, int height);

        void a(int errorCode);

        void b(int errorCode);

        void a(long time, FaceFrame frame);

        DetectType a(FaceFrame frame, DetectType detectType);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
