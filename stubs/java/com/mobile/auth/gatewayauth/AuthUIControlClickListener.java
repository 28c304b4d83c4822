// Stand-in for the Alibaba number-auth one-click login SDK (com.mobile.auth.gatewayauth; not served by Maven Central).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
