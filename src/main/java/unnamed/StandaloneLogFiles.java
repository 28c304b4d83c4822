/*
 * Builds and recognizes standalone log file names made of a version prefix, an optional
 * eight-digit segment, then a logical name. The builders and the base checks first pass the base
 * name through normalizeVersionName, so "3", "V3" and "-3-" all become "v3". The recognizers strip
 * the prefix with OPTIONAL_DATE_PREFIX_PATTERN before testing the logical name's suffix and its
 * .log ending. getLogTimestamp and parseDay turn a matching file into a time, preferring the
 * digits in the name over the file's modification time.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 独立日志文件命名规则：
 * 1. 文件名以 v{版本号}- 开头，其后可带 8 位日期片段
 * 2. 去掉该前缀后的逻辑名用于匹配日志类型与 .log 扩展名
 */
public abstract class StandaloneLogFiles {

    /**
     * Strips the version prefix and, if present, an eight-digit segment plus its dash; a name with
     * no prefix is left unchanged by replaceFirst.
     */
    public static final Regex OPTIONAL_DATE_PREFIX_PATTERN = new Regex(
            "^v\\d+-(\\d{8}-)?");
    /**
     * Requires the eight digits and captures them as group 1 for getLogTimestamp.
     */
    public static final Regex DATED_PREFIX_PATTERN = new Regex(
            "^v\\d+-(\\d{8})-");
    public static final Regex VERSION_PREFIX_PATTERN = new Regex(
            "^v\\d+-");

    /**
     * 基于外部提供的日志基础名，构造网络响应统计日志文件名。
     *
     * @param timestamp 文件时间戳
     * @param baseName 独立日志前缀文件基础名
     */
    public static String buildResponseStatsFileName(long timestamp, String baseName) {
        long normalizedTimestamp = timestamp;
        String normalizedBaseName = baseName;
        String result;

        String timeText = TimeFormatter.format(normalizedTimestamp);
        // Example: base "3" gives "v3", a dash, the TimeFormatter text, then
        // "-network_response_stats.log".
        result = ConcatFormatter.concatFour(normalizeVersionName(normalizedBaseName), "-", timeText,
                "-network_response_stats.log");

        return result;
    }

    /**
     * 基于外部提供的日志基础名，构造日志文件名。
     *
     * @param timestamp 文件时间戳
     * @param baseName 独立日志前缀文件基础名
     * @param suffix 日志后缀
     */
    public static String buildLogFileName(long timestamp, String baseName, String suffix) {
        long normalizedTimestamp = timestamp;
        String normalizedBaseName = baseName;
        String normalizedSuffix = suffix;
        String result;

        String timeText = TimeFormatter.format(normalizedTimestamp);
        result = ConcatFormatter.concatFive(normalizeVersionName(normalizedBaseName), "-", timeText, "-",
                normalizedSuffix);

        return result;
    }

    /**
     * 判断文件是否属于指定基础名族群集合。
     */
    public static boolean isLogFileOfBase(File file, String baseName, String suffix) {
        File checkingFile = file;
        String normalizedBaseName = normalizeVersionName(baseName);
        boolean result;

        if (!checkingFile.isFile() || !isStandaloneLogFile(checkingFile, suffix)) {
            result = false;
        } else {
            String fileName = checkingFile.getName();

            // Example: with base "3" and suffix "app", "v3-app.log" passes both tests, while
            // "v31-app.log" is a valid standalone log but fails the case-sensitive startsWith of
            // "v3-".
            result = StringsKt.startsWith(fileName, normalizedBaseName.concat("-"), false);
        }

        return result;
    }

    /**
     * 判断文件是否属于某个基础名的网络响应统计日志文件。
     */
    public static boolean isBaseResponseStatsFile(File file, String baseName) {
        File checkingFile = file;
        String normalizedBaseName = normalizeVersionName(baseName);
        boolean result;

        if (!checkingFile.isFile() || !isResponseStatsFile(checkingFile)) {
            result = false;
        } else {
            String fileName = checkingFile.getName();
            result = StringsKt.startsWith(fileName, normalizedBaseName.concat("-"), false);
        }

        return result;
    }

    /**
     * 判定文件是否符合当前机制命名规则且以指定后缀结尾。
     */
    public static boolean isStandaloneLogFile(File file, String suffix) {
        File checkingFile = file;
        String normalizedSuffix = suffix;
        boolean result;

        String fileName = checkingFile.getName();

        // Because the prefix is optional in the replace, a bare "app.log" also passes for suffix
        // "app"; the suffix is tested as a prefix of the logical name, so "application.log" passes
        // too.
        String logicalName = OPTIONAL_DATE_PREFIX_PATTERN.replaceFirst(fileName, "");
        result = checkingFile.isFile() && StringsKt.startsWith(logicalName, normalizedSuffix, false)
                && StringsKt.endsWith(logicalName, ".log", false);

        return result;
    }

    /**
     * 判断文件是否为响应统计文件。
     */
    public static boolean isResponseStatsFile(File file) {
        File checkingFile = file;
        boolean result;

        if (!checkingFile.isFile()) {
            result = false;
        } else if (Intrinsics.areEqual(checkingFile.getName(), "network_response_stats.log")) {
            result = true;
        } else {
            String fileName = checkingFile.getName();

            String logicalName = OPTIONAL_DATE_PREFIX_PATTERN.replaceFirst(fileName, "");
            result = logicalName.equals("network_response_stats.log");
        }

        return result;
    }

    /**
     * 判定文件是否符合“带版本片段”的日志命名规则。
     */
    public static boolean isVersionedLogFile(File file, String suffix) {
        File checkingFile = file;
        String normalizedSuffix = suffix;
        boolean result;

        String fileName = checkingFile.getName();

        String logicalName = OPTIONAL_DATE_PREFIX_PATTERN.replaceFirst(fileName, "");
        if (!checkingFile.isFile()) {
            result = false;
        } else {
            String sourceName = checkingFile.getName();

            Regex versionPattern = StandaloneLogFiles.VERSION_PREFIX_PATTERN;
            // Unlike isStandaloneLogFile, this requires the version prefix to be present, so a
            // bare "app.log" fails here.
            result = versionPattern.toPattern().matcher(sourceName).find();
            if (result && StringsKt.startsWith(logicalName, normalizedSuffix, false)
                    && StringsKt.endsWith(logicalName, ".log", false)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * 把外部传入的基础标识收口为唯一日志族群名。
     */
    public static String normalizeVersionName(String baseName) {
        String sourceBaseName = baseName;
        String result;

        String trimmed = StringUtils.trimToSequence(sourceBaseName).toString();
        trimmed = StringsKt.trim(trimmed, '-');
        // Blank input, or input made only of dashes, is logged and yields null rather than a name.
        if (StringUtils.isBlank(trimmed)) {
            AppLogger.logError("独立日志版本名不能为空");
            return null;
        }

        // Example: "-V12-" trims to "V12", and the case-insensitive v test turns it into "v12";
        // any other first letter is kept and prefixed, so "x1" becomes "vx1".
        if (StringsKt.startsWith(trimmed, "v", true)) {
            result = "v" + trimmed.substring(1);
        } else {
            result = "v" + trimmed;
        }

        return result;
    }

    public static long getLogTimestamp(File file, String suffix) {
        File checkingFile = file;
        String normalizedSuffix = suffix;
        Long result;

        MatchResult match;
        String dateText;

        // Files that fail isStandaloneLogFile are reported through
        // ThrowingResultMapper.throwIllegalArgumentFor with the name and suffix; 0 is returned
        // only if that call comes back.
        if (!isStandaloneLogFile(checkingFile, normalizedSuffix)) {
            ThrowingResultMapper.throwIllegalArgumentFor(ConcatFormatter.concatFour("独立日志前缀文件机制不匹配: ",
                    checkingFile.getName(), ",base=", normalizedSuffix));
            return 0L;
        }

        String fileName = checkingFile.getName();
        match = DATED_PREFIX_PATTERN.find(fileName, 0);

        // DATED_PREFIX_PATTERN needs the eight-digit segment, so "v3-app.log" gives no match and
        // falls back to lastModified.
        if (match != null) {
            dateText = (String) CollectionsKt.getOrNull(match.getGroupValues(), 1);
        } else {
            dateText = null;
        }

        // If LogTimeUtils.parseDayStartMs returns null for the captured digits, lastModified is
        // used as well.
        result = dateText != null ? LogTimeUtils.parseDayStartMs(dateText) : null;
        if (result != null) {
            return result;
        }

        return checkingFile.lastModified();
    }

    /** CommonUtils2's name for isLogFileOfBase: the file is a "suffix" log of this version. */
    public static boolean matches(File file, String baseName, String suffix) {
        return isLogFileOfBase(file, baseName, suffix);
    }

    /** CommonUtils2's day key of a log file: the start of the day its name (or lastModified) gives. */
    public static long parseDay(File file, String suffix) {
        // startOfDayMs is applied to either source, so the lastModified fallback also yields a day
        // key.
        return LogTimeUtils.startOfDayMs(getLogTimestamp(file, suffix));
    }

    /** CommonUtils2's name for buildLogFileName (the index and ".log" follow). */
    public static String baseName(long timestamp, String baseName, String suffix) {
        return buildLogFileName(timestamp, baseName, suffix);
    }
}
