// Stand-in for the Tencent IM SDK (its native engine and servers can't run here).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
