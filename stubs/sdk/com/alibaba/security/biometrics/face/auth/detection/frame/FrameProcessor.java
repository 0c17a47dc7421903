// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// processor of camera frames.
package com.alibaba.security.biometrics.face.auth.detection.frame;

public class FrameProcessor {
}
