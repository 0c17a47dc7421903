// Stand-in for the OSS SDK's HTTPDNS client, compiled over the AAR's own HttpdnsMini. The served
// one asks Aliyun's HTTPDNS service (a fixed internet address, not rebuilt) for a host's address
// and then sends the request to that address; this one knows no address, so the SDK keeps the
// host name and the system resolver (the hosts file) answers, as when the service is unreachable.
package com.alibaba.sdk.android.oss.common.utils;

public class HttpdnsMini {
    private static final HttpdnsMini instance = new HttpdnsMini();

    public static HttpdnsMini getInstance() {
        return instance;
    }

    public String getIpByHostAsync(String host) {
        return null;
    }
}
