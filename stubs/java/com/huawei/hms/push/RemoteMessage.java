// Stand-in for the Huawei HMS push SDK (com.huawei.hms; not served by Maven Central).
package com.huawei.hms.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data != null ? new HashMap<>(data) : new HashMap<>();
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getDataOfMap() {
        return Collections.unmodifiableMap(data);
    }
}
