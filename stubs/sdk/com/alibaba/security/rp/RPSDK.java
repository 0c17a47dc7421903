// Stand-in for Alibaba Cloud's real-person verification SDK (com.alibaba.security.rp, not served).
// Verification is a camera capture checked by Alibaba's servers, neither of which is rebuilt: a
// started verification ends at once as not finished (AUDIT_NOT), on the main thread.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(AUDIT.AUDIT_NOT, "-1"));
    }
}
