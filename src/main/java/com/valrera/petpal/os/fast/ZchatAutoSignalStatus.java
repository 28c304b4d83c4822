/*
 * String constants for the status values start, success and failed, with INSTANCE as the only
 * instance.
 */
package com.valrera.petpal.os.fast;

public final class ZchatAutoSignalStatus {
    public static final ZchatAutoSignalStatus INSTANCE = new ZchatAutoSignalStatus();

    public static final String START = "start";
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";

    private ZchatAutoSignalStatus() {
    }
}
