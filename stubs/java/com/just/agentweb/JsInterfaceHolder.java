// Stand-in for AgentWeb (com.just.agentweb; not served by Maven Central).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
