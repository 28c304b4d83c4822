// Stand-in for the Aliyun player SDK (com.aliyun.player; not served by Maven Central).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
