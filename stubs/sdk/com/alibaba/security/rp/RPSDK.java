// Stand-in for Alibaba Cloud's real-person verification SDK (com.alibaba.security.rp, not served).
// Verification is a camera capture checked by Alibaba's servers, neither of which is rebuilt: a
// started verification ends at once, on the main thread, with `result`: not finished (AUDIT_NOT)
// unless a test sets another.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    /** The outcome that a started verification reports; only a test sets another. */
    public static AUDIT result = AUDIT.AUDIT_NOT;

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The verifyToken and context are ignored here, while the SDK opens the verification for that
     * token.
     */
    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(result, result == AUDIT.AUDIT_PASS ? "1" : "-1"));
    }
}
