// Stand-in for AliPlayer's ErrorInfo (Aliyun player SDK, not served by any registry).
package com.aliyun.player.bean;

public class ErrorInfo {
}
