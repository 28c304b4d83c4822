// Stand-in for the Getui push SDK (com.igexin.sdk; not served by Maven Central).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
