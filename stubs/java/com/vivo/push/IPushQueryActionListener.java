// Stand-in for the Vivo push SDK (com.vivo.push; not served by Maven Central).
package com.vivo.push;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
