// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): one link of
// the SDK's chain of processors: a request goes to the first processor that can take it.
package com.alibaba.security.biometrics;

import android.content.Context;

public abstract class AuthProcessor {
    public AuthContext authContext;
    private AuthProcessor nextProcessor;

    public boolean canProcess(AuthContext authContext) {
        return false;
    }

    public abstract boolean doProcess(AuthContext authContext);

    /**
     * Runs this processor when it can take the request, else hands it to the next one.
     */
    public boolean process(AuthContext authContext) {
        boolean handled = false;
        if (canProcess(authContext)) {
            setAuthContext(authContext);
            handled = doProcess(authContext);
        }
        if (!handled && nextProcessor != null) {
            handled = nextProcessor.process(authContext);
        }
        return handled;
    }

    public void setAuthContext(AuthContext authContext) {
        this.authContext = authContext;
    }

    public Context getContext() {
        return authContext == null ? null : authContext.getContext();
    }

    public AuthProcessor getNextProcessor() {
        return nextProcessor;
    }
}
