// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): the
// listener of its capture widgets.
package com.alibaba.security.biometrics.face.auth.widget;

public interface WidgetListener {
}
