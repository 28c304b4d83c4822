// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui; not served by Maven Central).
package com.alibaba.idst.nui;

/** Keyword-spotting answer; this stand-in never spots keywords. */
public class KwsResult {
}
