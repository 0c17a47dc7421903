// Stand-in for AliPlayer's UrlSource (Aliyun player SDK, not served by any registry): the URL to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() { return uri; }

    public void setUri(String uri) { this.uri = uri; }
}
