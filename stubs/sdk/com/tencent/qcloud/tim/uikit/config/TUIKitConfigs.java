// Stand-in for TUIKit's configuration (TUIKit is not served by any registry).
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private boolean logEnabled;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public TUIKitConfigs setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }
}
