/*
 * Resolves named color resources to packed ARGB ints, with one getter per resource and each getter
 * delegating to ContextCompat.getColor with the caller's Context. Nothing is cached, so every call
 * looks the resource up again. The answer can differ between Contexts, for example when a
 * night-mode variant of a color exists and one Context is in dark mode. The class is a stateless
 * singleton reached through INSTANCE.
 */
package com.valrera.petpal.core.resource;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

/**
 * 应用内颜色资源的统一访问入口。
 *
 * <p>工作原理：通过传入的 Context 调用 ContextCompat.getColor 获取颜色值。
 */
public final class ColorManager {

    /** 获取主要文字色（text_primary） */
    public final int getTextPrimary(@NotNull final Context context) {
        // ContextCompat.getColor uses Context.getColor on API 23 and later, so a color state list
        // with theme attributes resolves against this Context's theme; an id with no resource
        // behind it throws Resources.NotFoundException.
        return ContextCompat.getColor(context, R.color.text_primary);
    }

    /** 获取表面色（surface） */
    public final int getSurface(@NotNull final Context context) {
        // The result is a resolved color value, not a resource id, so it can go straight to
        // setters such as setBackgroundColor.
        return ContextCompat.getColor(context, R.color.surface);
    }

    /** 纯白背景（backgroundWhite） */
    public final int getBackgroundWhite(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.backgroundWhite);
    }

    /** 获取背景色（background） */
    public final int getBackground(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.background);
    }

    /** 获取深色背景上的文字色（text_on_dark） */
    public final int getTextOnDark(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_on_dark);
    }

    /** 获取主色 */
    public final int getPrimary(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.primary);
    }

    /** 获取分割线色 */
    public final int getDivider(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.divider);
    }

    /** 获取次要文字色 */
    public final int getTextSecondary(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_secondary);
    }

    /** 获取第三级文字色 */
    public final int getTextTertiary(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_tertiary);
    }

    /** 获取按钮背景色。 */
    public final int getButtonBackground(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.button_background);
    }

    /**
     * Returns the tertiary color resource, resolved on each call like the other getters.
     */
    public final int getTertiary(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.tertiary);
    }

    /**
     * Returns the secondary color resource for the given Context.
     */
    public final int getSecondary(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.secondary);
    }

    /** MD 二级标题色 */
    public final int getTextMarkdownH2(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_markdown_H2);
    }

    /**
     * Returns the primary10 color resource, a separate resource id from the one getPrimary reads.
     */
    public final int getPrimary10(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.primary10);
    }

    /** 获取橙色背景 */
    public final int getBackgroundOrange(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.background_orange);
    }

    /** 报告/进度提示绿色。 */
    public final int getTextReportGreen(@NotNull final Context context) {
        // The report colors come as text and background pairs for green, red and orange; each
        // member is a separate lookup, so styling one tag takes both getters.
        return ContextCompat.getColor(context, R.color.text_report_green);
    }

    /** 报告/进度提示绿色背景。 */
    public final int getBgReportGreen(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.bg_report_green);
    }

    /** 报告/进度提示红色。 */
    public final int getTextReportRed(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_report_red);
    }

    /** 报告/进度提示红色背景。 */
    public final int getBgReportRed(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.bg_report_red);
    }

    /** 报告/进度提示橙色背景。 */
    public final int getBgReportOrange(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.bg_report_orange);
    }

    /** 报告/进度提示橙色文案色。 */
    public final int getTextReportOrange(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_report_orange);
    }

    /** 红色背景（background_red） */
    public final int getBackgroundRed(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.background_red);
    }

    /** 获取 shadow_start_agent 阴影色 */
    public final int getShadowStartAgent(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.shadow_start_agent);
    }

    /** 错误色 */
    public final int getError(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.error);
    }

    /** 轮廓/描边色 */
    public final int getOutline(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.outline);
    }

    /** 绿色轮廓/描边色 */
    public final int getOutlineGreen(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.outline_green);
    }

    /** 获取 primary_history 主色。 */
    public final int getPrimaryHistory(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.primary_history);
    }

    /** 评论发送色（text_comment_send） */
    public final int getTextCommentSend(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_comment_send);
    }

    /** 「查看更多回复」等操作文本色（text_more_replies） */
    public final int getTextMoreReplies(@NotNull final Context context) {
        return ContextCompat.getColor(context, R.color.text_more_replies);
    }

    /**
     * Single shared instance; the class has no fields, so every result depends only on the Context
     * passed in.
     */
    public static final ColorManager INSTANCE = new ColorManager();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ColorManager() {}
}
