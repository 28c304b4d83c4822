// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private List<T> data;
    private String cursor;

    public EMCursorResult() {
    }

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
