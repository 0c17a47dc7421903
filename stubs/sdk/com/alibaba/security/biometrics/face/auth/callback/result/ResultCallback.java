// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// callback of a capture's result.
package com.alibaba.security.biometrics.face.auth.callback.result;

public interface ResultCallback {
}
