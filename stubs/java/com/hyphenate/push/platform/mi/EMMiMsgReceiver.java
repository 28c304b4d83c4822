// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.push.platform.mi;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/** The IM SDK's receiver for Xiaomi push; the app's receiver extends it. */
public class EMMiMsgReceiver extends PushMessageReceiver {
}
