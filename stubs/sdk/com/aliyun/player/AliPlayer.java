// Stand-in for AliPlayer (Aliyun player SDK, not served by any registry): a player of URL sources.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
