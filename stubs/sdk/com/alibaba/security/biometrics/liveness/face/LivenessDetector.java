// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// liveness detector (a native engine) and its listener.
package com.alibaba.security.biometrics.liveness.face;

import android.content.Context;
import android.os.Bundle;

public abstract class LivenessDetector {
    public enum DetectType { NONE, DONE, AIMLESS }

    public interface DetectListener {
        void onInitResult(int result, Bundle errorData);

        void onDetectStart(int pointerMask, Bundle extData);

        void onDetectFail(int result, Bundle extData);
    }

    public abstract void setDetectListener(DetectListener listener);

    public abstract boolean init(Context context, Bundle params);

    public abstract void reset();

    public abstract void changeDetectType(DetectType detectType);
}
