/*
 * Holds string keys for merge-forward details: a remote URL key, the name and type of the integer
 * resource read by MergeForwardDetailVersionReader, and a fixed Chinese default text.
 */
package com.valrera.petpal.core.entity.message;

public final class MergeForwardDetailConst {
    public static final String DEFAULT_COMPATIBLE_TEXT = "您当前的版本不支持该消息，请升级到最新版本";
    public static final MergeForwardDetailConst INSTANCE = new MergeForwardDetailConst();
    public static final String KEY_DETAIL_REMOTE_URL = "combineOssUrl";
    public static final String KEY_DETAIL_VERSION_RESOURCE_NAME = "merge_forward_detail_supported_version";
    public static final String KEY_DETAIL_VERSION_RESOURCE_TYPE = "integer";

    private MergeForwardDetailConst() {
    }
}
