// Stand-in for the Aliyun player SDK (com.aliyun.player; not served by Maven Central).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(536870911),
    ERROR_LOADING_TIMEOUT(537067524),
    ERROR_DATASOURCE_EMPTYURL(537198593);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
