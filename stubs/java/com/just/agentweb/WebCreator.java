// Stand-in for AgentWeb (com.just.agentweb; not served by Maven Central).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
