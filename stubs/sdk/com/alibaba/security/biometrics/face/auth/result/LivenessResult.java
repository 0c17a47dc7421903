// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the result of
// a whole capture.
package com.alibaba.security.biometrics.face.auth.result;

public class LivenessResult {
}
