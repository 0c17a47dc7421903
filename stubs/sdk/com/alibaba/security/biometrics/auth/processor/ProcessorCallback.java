// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// callback a capture processor is built with.
package com.alibaba.security.biometrics.auth.processor;

public interface ProcessorCallback {
}
