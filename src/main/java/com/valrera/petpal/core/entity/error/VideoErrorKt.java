/*
 * Six fixed failure results for choosing a video, each built once when the class loads and
 * returned by its static getter as the same shared instance on every call. Each one passes false,
 * a reason text, a second text, a code from -4000 to -4005 in field order, an empty string and
 * null.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

/**
 * Video selection error definitions.
 */
public final class VideoErrorKt {
    /**
     * The 5-second, 30-second and 30M limits exist here only inside the texts, and no field holds
     * them as numbers.
     */
    private static final ResultEntity VIDEO_SELECT_DURATION_TOO_SHORT = new ResultEntity(false, "视频时长小于5秒", "视频时长不能少于5秒，请重新选择", -4000, "", null);

    private static final ResultEntity VIDEO_SELECT_DURATION_TOO_LONG = new ResultEntity(false, "视频时长大于30秒", "视频时长不能超过30秒，请重新选择", -4001, "", null);

    private static final ResultEntity VIDEO_SELECT_SIZE_TOO_LARGE = new ResultEntity(false, "视频大小超过30M", "视频大小不能超过30M，请重新选择", -4002, "", null);

    /**
     * This entry and the size-read failure below share the same second text, so only their codes,
     * -4003 against -4004, tell them apart.
     */
    private static final ResultEntity VIDEO_SELECT_GET_DURATION_FAILED = new ResultEntity(false, "获取视频时长失败", "无法读取视频信息，请重新选择", -4003, "", null);

    private static final ResultEntity VIDEO_SELECT_GET_SIZE_FAILED = new ResultEntity(false, "获取视频大小失败", "无法读取视频信息，请重新选择", -4004, "", null);

    private static final ResultEntity VIDEO_SELECT_CANCELED = new ResultEntity(false, "用户取消选择视频", "已取消选择", -4005, "", null);

    public static final ResultEntity getVIDEO_SELECT_CANCELED() {
        return VIDEO_SELECT_CANCELED;
    }

    public static final ResultEntity getVIDEO_SELECT_DURATION_TOO_LONG() {
        return VIDEO_SELECT_DURATION_TOO_LONG;
    }

    public static final ResultEntity getVIDEO_SELECT_DURATION_TOO_SHORT() {
        return VIDEO_SELECT_DURATION_TOO_SHORT;
    }

    public static final ResultEntity getVIDEO_SELECT_GET_DURATION_FAILED() {
        return VIDEO_SELECT_GET_DURATION_FAILED;
    }

    public static final ResultEntity getVIDEO_SELECT_GET_SIZE_FAILED() {
        return VIDEO_SELECT_GET_SIZE_FAILED;
    }

    public static final ResultEntity getVIDEO_SELECT_SIZE_TOO_LARGE() {
        return VIDEO_SELECT_SIZE_TOO_LARGE;
    }
}
