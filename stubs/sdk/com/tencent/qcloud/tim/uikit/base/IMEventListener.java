// Stand-in for TUIKit's IM event listener (TUIKit is not served by any registry).
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
