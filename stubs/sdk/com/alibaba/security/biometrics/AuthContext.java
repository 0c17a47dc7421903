// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the request
// context that the SDK's processors read: parameters, type, state and the caller's callback.
package com.alibaba.security.biometrics;

import android.content.Context;
import android.os.Bundle;

public class AuthContext {
    public enum AuthType { BIO_FACE }

    public enum AuthState { PROCESSING }

    /**
     * The caller's callback; processors report records, results and errors through it.
     */
    public interface IAuthCallback {
        void onSuccess(Context context, Bundle resultData);

        void onError(Context context, int errorCode, Bundle resultData);

        void onMessage(Context context, String message, Bundle resultData);

        void doRecord(Bundle record);
    }

    private final Context context;
    private final AuthType authType;
    private final Bundle authParams;
    private final IAuthCallback authCallback;
    private AuthState authState;
    private AuthProcessor actualProcessor;

    public AuthContext(Context context, AuthType authType, Bundle authParams, IAuthCallback authCallback) {
        this.context = context;
        this.authType = authType;
        this.authParams = authParams;
        this.authCallback = authCallback;
    }

    public Context getContext() {
        return context;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public Bundle getAuthParams() {
        return authParams;
    }

    public IAuthCallback getAuthCallback() {
        return authCallback;
    }

    public void setAuthState(AuthState authState) {
        this.authState = authState;
    }

    public void setActualProcessor(AuthProcessor actualProcessor) {
        this.actualProcessor = actualProcessor;
    }
}
