// Stand-in for AliPlayer's InfoBean (Aliyun player SDK, not served by any registry).
package com.aliyun.player.bean;

public class InfoBean {
}
