// Stand-in for the Aliyun player SDK (com.aliyun.player; not served by Maven Central).
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
    /** Clears the last rendered frame from the display. */
    void clearScreen();
}
