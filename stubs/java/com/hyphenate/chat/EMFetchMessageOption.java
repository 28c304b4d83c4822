// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMFetchMessageOption {
    private boolean isSave;
    private long startTime = -1;
    private long endTime = -1;
    private EMConversation.EMSearchDirection direction = EMConversation.EMSearchDirection.UP;

    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setDirection(EMConversation.EMSearchDirection direction) {
        this.direction = direction;
    }

    public EMConversation.EMSearchDirection getDirection() {
        return direction;
    }
}
