// Stand-in for the Honor push SDK (com.hihonor.push.sdk; not served by Maven Central).
package com.hihonor.push.sdk;

public class RemoteNotificationContent {
    public String body;
}
