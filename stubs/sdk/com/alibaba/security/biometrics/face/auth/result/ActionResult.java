// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the result of
// one detected action.
package com.alibaba.security.biometrics.face.auth.result;

public class ActionResult {
}
