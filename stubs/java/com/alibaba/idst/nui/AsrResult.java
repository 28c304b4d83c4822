// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui; not served by Maven Central).
package com.alibaba.idst.nui;

/** One recognition answer: asrResult is the result JSON, allResponse the whole response JSON. */
public class AsrResult {
    public boolean finish;
    public String asrResult;
    public String allResponse;

    public AsrResult() {
    }

    AsrResult(boolean finish, String asrResult, String allResponse) {
        this.finish = finish;
        this.asrResult = asrResult;
        this.allResponse = allResponse;
    }
}
