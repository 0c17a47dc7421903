// Stand-in for AliPlayer's TrackInfo (Aliyun player SDK, not served by any registry).
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
