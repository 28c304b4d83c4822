// Stand-in for an AMap SDK internal exception (com.amap.api.col.jmsl; absent from the AMap 3dmap/location/search
// artifacts on Maven Central). unnamed/ExceptionThrower throws it with a message.
package com.amap.api.col.jmsl;

public class at extends Exception {
    public at(String message) {
        super(message);
    }
}
