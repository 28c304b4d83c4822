/*
 * Rebuilds a statistics snapshot from a text report. parse first checks for the bracketed marker
 * and the entry count, then reads the skipped count, one grade summary per GradeCategory, the pid,
 * the non-domain host counts and the failure reasons. Every section is read through
 * parseSectionItems, which first tries a multi-line layout (a dash-led title line followed by
 * numbered items) and otherwise falls back to a single "title: a, b, c" line. The item parsers
 * match each entry against a whole-string pattern and silently drop entries that do not match or
 * whose numbers do not fit in a long. The object has no fields, so the single INSTANCE can be
 * shared.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.entity.network.DomainResponseTimeStatsHistorySnapshot;
import com.valrera.petpal.core.entity.network.FailureReasonSnapshot;
import com.valrera.petpal.core.entity.network.FlushSnapshot;
import com.valrera.petpal.core.entity.network.GradeCategory;
import com.valrera.petpal.core.entity.network.GradeSnapshot;
import com.valrera.petpal.core.entity.network.InterfaceSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.RegexMatchResult;
import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class DomainResponseTimeStatsHistoryParser {
    /**
     * Single shared instance; the private constructor keeps it the only one, and some helpers call
     * through it.
     */
    public static final DomainResponseTimeStatsHistoryParser INSTANCE = new DomainResponseTimeStatsHistoryParser();

    private DomainResponseTimeStatsHistoryParser() {
    }

    /**
     * Returns null when the marker is absent or the entry count cannot be read. Every other piece
     * is optional and falls back to zero, an empty list or a null pid.
     */
    public final DomainResponseTimeStatsHistorySnapshot parse(String value) {
        // Case-sensitive search for the literal marker anywhere in the text.
        if (!StringsKt.contains(value, "[域名接口]", false)) {
            return null;
        }
        Long lTo = parseLong(value, "进入:(\\d+)");
        if (lTo == null) {
            return null;
        }
        long entry1 = lTo.longValue();
        // The key is a regex, so the parentheses in the label are escaped; a missing skipped count
        // becomes 0.
        Long SKIPPED_NON_DOMAIN = parseLong(value, "跳过\\(非本域\\):(\\d+)");
        long SKIPPED = SKIPPED_NON_DOMAIN != null ? SKIPPED_NON_DOMAIN.longValue() : 0L;

        ArrayList<GradeSnapshot> outList = new ArrayList<>();

        // Categories are tried in enum order, and a category with neither a summary nor interface
        // items is left out rather than added with zeros.
        for (GradeCategory category : GradeCategory.values()) {
            GradeSnapshot GRADE_SNAPSHOT = parseGradeSnapshot(value, category);
            if (GRADE_SNAPSHOT != null) {
                outList.add(GRADE_SNAPSHOT);
            }
        }
        Long pid = parseLong(value, "\\[pid:(\\d+)]");
        // The pid is read as a long and narrowed with a cast, so a value above Integer.MAX_VALUE
        // wraps instead of failing.
        Integer pidValue = pid != null ? Integer.valueOf((int) pid.longValue()) : null;

        // The flush total is the sum of the grade request counts, not the entry count read above;
        // grades of 4 and 6 requests give 10 whatever the entry count says.
        long TOTAL_REQUEST_COUNT = 0;
        for (GradeSnapshot it : outList) {
            TOTAL_REQUEST_COUNT += it.getRequestCount();

        }

        List<Pair<String, Long>> NON_DOMAIN_HOST_ITEMS = (List) parseCountItems(value, "非本域Host");
        List<FailureReasonSnapshot> FAILURE_REASONS = parseFailureReasons(value);

        // The fourth argument is always an empty set; nothing in the text is parsed into it.
        FlushSnapshot TIME_STATS = new FlushSnapshot(
                entry1,
                TOTAL_REQUEST_COUNT,
                SKIPPED,
                SetsKt.emptySet(),
                outList,
                NON_DOMAIN_HOST_ITEMS,
                FAILURE_REASONS
        );
        return new DomainResponseTimeStatsHistorySnapshot(pidValue, TIME_STATS);
    }

    /**
     * Builds one grade from a summary of the form "<display name>: <label>N <label>Mms" and from
     * the section titled with the display name plus the interface suffix. The display name is
     * quoted, so regex characters in it match literally. Returns null only when both the summary
     * and the items are missing.
     */
    private final GradeSnapshot parseGradeSnapshot(String value, GradeCategory category) {
        Long AVG_REQUEST_DURATION_MS;
        long GRADE_AVG_REQUEST_DURATION_MS;
        Long REQUEST_COUNT_CONVERT;
        long GRADE_REQUEST_COUNT;


        Matcher summaryMatcher = Pattern.compile(Pattern.quote(category.getDisplayName()) + ":\\s*请求(\\d+)\\s*平均(\\d+)ms")
                .matcher(value);
        // Only the first summary match, searched from position 0, is used.
        RegexMatchResult SUMMARY_MATCH_RESULT = RegexMatchResult.findNext(summaryMatcher, 0, value);
        List<InterfaceSnapshot> Duration_items = parseDurationItems(value, category.getDisplayName() + "接口");
        if (SUMMARY_MATCH_RESULT == null && Duration_items.isEmpty()) {
            return null;
        }
        String strSummaryConvert;
        if (SUMMARY_MATCH_RESULT != null
                && (strSummaryConvert = (String) CollectionsKt.getOrNull(SUMMARY_MATCH_RESULT.getGroups(), 1)) != null
                && (REQUEST_COUNT_CONVERT = StringsKt.toLongOrNull(strSummaryConvert)) != null) {
            GRADE_REQUEST_COUNT = REQUEST_COUNT_CONVERT.longValue();
        } else {
            // Without a summary count, fall back to the sum over the listed interfaces
            GRADE_REQUEST_COUNT = 0;


            Iterator<InterfaceSnapshot> it = Duration_items.iterator();
            while (it.hasNext()) {
                GRADE_REQUEST_COUNT += it.next().getRequestCount();

            }
        }
        String strGroupConvert;
        // When the summary average is missing or unparseable, the grade average is the unweighted
        // mean of the interface averages: items a×3/100ms and b×1/300ms give 200, not the
        // request-weighted 150.
        if (SUMMARY_MATCH_RESULT != null
                && (strGroupConvert = (String) CollectionsKt.getOrNull(SUMMARY_MATCH_RESULT.getGroups(), 2)) != null
                && (AVG_REQUEST_DURATION_MS = StringsKt.toLongOrNull(strGroupConvert)) != null) {
            GRADE_AVG_REQUEST_DURATION_MS = AVG_REQUEST_DURATION_MS.longValue();
        } else {
            GRADE_AVG_REQUEST_DURATION_MS = calculateInterfaceAverage(Duration_items);
        }
        // The fifth field is always the interface mean, even when a summary average was found, and
        // the interface count is the number of items that parsed.
        return new GradeSnapshot(category, GRADE_REQUEST_COUNT, GRADE_AVG_REQUEST_DURATION_MS, Duration_items.size(), calculateInterfaceAverage(Duration_items), Duration_items);
    }

    /**
     * Unweighted mean of per-interface averages with integer division, so 100 and 301 give 200; an
     * empty list gives 0 instead of dividing by zero.
     */
    private final long calculateInterfaceAverage(List<InterfaceSnapshot> list) {
        if (list.isEmpty()) {
            return 0L;
        }
        long DURATION_TOTAL = 0;
        for (InterfaceSnapshot it : list) {
            DURATION_TOTAL += it.getAvgDurationMs();
        }
        return DURATION_TOTAL / list.size();
    }

    /**
     * Prefers the multi-line layout. Only when that yields no items does it read the single-line
     * form, taking the text after "title:" up to the first '|' or line break.
     */
    private final List<String> parseSectionItems(String value, String title) {
        String str;
        List formattedItems = parseFormattedSectionItems(value, title);
        if (!formattedItems.isEmpty()) {
            return formattedItems;
        }
        Matcher HEADER_MATCHER_MATCH_RESULT = Pattern.compile(Pattern.quote(title) + ":\\s*([^|\\n]+)").matcher(value);

        RegexMatchResult HEADER_MATCH_RESULT = RegexMatchResult.findNext(HEADER_MATCHER_MATCH_RESULT, 0, value);
        if (HEADER_MATCH_RESULT != null && (str = (String) CollectionsKt.getOrNull(HEADER_MATCH_RESULT.getGroups(), 1)) != null) {
            // Example: "T: a×2, , b×1 | rest" captures "a×2, , b×1 ", which splits into "a×2", " "
            // and " b×1 "; trimming and dropping blanks leaves two items.
            Iterable splitItems = (Iterable) StringsKt.split(str, new String[]{","}, false, 0);
            ArrayList trimmedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitItems, 10));
            Iterator it = splitItems.iterator();
            while (it.hasNext()) {
                String splitItem = (String) it.next();
                trimmedItems.add(StringUtils.trim(splitItem).toString());
            }
            ArrayList nonBlankItems = new ArrayList();
            int size = trimmedItems.size();
            for (int i = 0; i < size; i++) {
                Object trimmedItem = trimmedItems.get(i);
                if (!StringUtils.isBlank((String) trimmedItem)) {
                    nonBlankItems.add(trimmedItem);
                }
            }
            return nonBlankItems;
        }
        // With no header at all the result is an empty list, so callers never receive null.
        return EmptyList.INSTANCE;
    }

    /**
     * Finds the first line whose normalized title equals title exactly and collects the numbered
     * items that follow it.
     */
    private final List<String> parseFormattedSectionItems(String line, String title) {
        ArrayList outItems = new ArrayList();
        List<String> linesList = StringsKt.lines(line);
        Iterator it = linesList.iterator();
        // sectionIndex counts the lines passed so far, so on a match it holds the index of the
        // title line; running out of lines sets it to -1.
        int sectionIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                sectionIndex = -1;
                break;
            }
            String lineText = (String) it.next();
            String titleNormalized = INSTANCE.normalizeSectionTitle(lineText);
            if (Intrinsics.areEqual(titleNormalized, title)) {
                break;
            }
            sectionIndex++;
        }
        if (sectionIndex < 0) {
            return EmptyList.INSTANCE;
        }
        int size = linesList.size();
        // Scanning starts on the line after the title and runs to the end of the text unless a
        // header stops it.
        for (int ITEM_LINE = sectionIndex + 1; ITEM_LINE < size; ITEM_LINE++) {
            String item = StringUtils.trim(linesList.get(ITEM_LINE)).toString();
            // A trimmed line starting with "- " is taken as the next section header and ends this
            // section.
            if (StringsKt.startsWith(item, "- ", false)) {
                break;
            }
            // Only whole lines shaped like "3. text" yield an item, the text after the number and
            // dot. Other lines are skipped without ending the section, so blank lines between
            // items are tolerated.
            Matcher matchResultMatcher = Pattern.compile("\\d+\\.\\s*(.+)").matcher(item);
            RegexMatchResult ITEM_MATCH_RESULT = matchResultMatcher.matches() ? new RegexMatchResult(matchResultMatcher, item) : null;
            if (ITEM_MATCH_RESULT != null) {
                String itemValue = (String) CollectionsKt.getOrNull(ITEM_MATCH_RESULT.getGroups(), 1);
                if (itemValue != null) {
                    outItems.add(itemValue);
                }
            }
        }
        return outItems;
    }

    /**
     * Trims, removes one leading '-', trims again and cuts at the first ASCII colon, so "  -
     * Title: 5" becomes "Title"; a line without a colon is compared whole.
     */
    private final String normalizeSectionTitle(String line) {
        String NORMALIZED_TITLE = StringUtils.trim(StringsKt.removePrefix(StringUtils.trim(line).toString(), "-")).toString();
        return StringUtils.trim(NORMALIZED_TITLE.indexOf(':') >= 0 ? NORMALIZED_TITLE.substring(0, NORMALIZED_TITLE.indexOf(':')) : NORMALIZED_TITLE).toString();
    }

    /**
     * Turns items shaped "name×count" into pairs. The name group is greedy, so "a×b×3" gives name
     * "a×b" and count 3; items that do not match or whose count overflows a long are dropped.
     */
    private final List<Pair> parseCountItems(String line, String title) {
        List sectionItems = parseSectionItems(line, title);
        Collection countItems = new ArrayList();
        for (Object element : sectionItems) {
            String it = (String) element;
            Pair pair2 = null;
            String trimmedItem = StringUtils.trim(it).toString();
            Matcher matchResultMatcher = Pattern.compile("(.+)×(\\d+)").matcher(trimmedItem);
            RegexMatchResult ITEM_MATCH_RESULT = matchResultMatcher.matches() ? new RegexMatchResult(matchResultMatcher, trimmedItem) : null;
            if (ITEM_MATCH_RESULT != null) {
                Object group1Value = ITEM_MATCH_RESULT.getGroups().get(1);
                Long longConvert2 = StringsKt.toLongOrNull(ITEM_MATCH_RESULT.getGroups().get(2));
                if (longConvert2 != null) {
                    pair2 = new Pair(group1Value, longConvert2);
                }
            }
            if (pair2 != null) {
                countItems.add(pair2);
            }
        }
        return (List) countItems;
    }

    /**
     * Reads "name×count/avgms" items, such as "x×4/120ms", into interface snapshots with count 4
     * and average 120; malformed or overflowing items are dropped.
     */
    private final List<InterfaceSnapshot> parseDurationItems(String line, String title) {
        List sectionItems = parseSectionItems(line, title);
        Collection durationItems = new ArrayList();
        for (Object element : sectionItems) {
            String it = (String) element;
            String trimmedItem = StringUtils.trim(it).toString();
            Matcher matchResultMatcher = Pattern.compile("(.+)×(\\d+)/(\\d+)ms").matcher(trimmedItem);
            RegexMatchResult ITEM_MATCH_RESULT = matchResultMatcher.matches() ? new RegexMatchResult(matchResultMatcher, trimmedItem) : null;
            InterfaceSnapshot interfaceSnapshot = null;
            if (ITEM_MATCH_RESULT != null) {
                String group1Value = ITEM_MATCH_RESULT.getGroups().get(1);
                Long longConvert2 = StringsKt.toLongOrNull(ITEM_MATCH_RESULT.getGroups().get(2));
                if (longConvert2 != null) {
                    Long longConvert3 = StringsKt.toLongOrNull(ITEM_MATCH_RESULT.getGroups().get(3));
                    if (longConvert3 != null) {
                        interfaceSnapshot = new InterfaceSnapshot(group1Value, longConvert2.longValue(), longConvert3.longValue());
                    }
                }
            }
            if (interfaceSnapshot != null) {
                durationItems.add(interfaceSnapshot);
            }
        }
        return (List) durationItems;
    }

    /**
     * Reads failure items shaped "name×count/avgms/grade/part/rest". The grade part must exactly
     * equal a GradeCategory display name or the item is dropped; the last two parts are passed on
     * as strings, and the final one may itself contain slashes.
     */
    private final List<FailureReasonSnapshot> parseFailureReasons(String line) {
        List sectionItems = parseSectionItems(line, "异常原因接口");
        Collection failureReasons = new ArrayList();
        for (Object element : sectionItems) {
            String it = (String) element;
            String trimmedItem = StringUtils.trim(it).toString();
            Matcher matchResultMatcher = Pattern.compile("(.+)×(\\d+)/(\\d+)ms/([^/]+)/([^/]+)/(.+)").matcher(trimmedItem);
            RegexMatchResult ITEM_MATCH_RESULT = matchResultMatcher.matches() ? new RegexMatchResult(matchResultMatcher, trimmedItem) : null;
            FailureReasonSnapshot failureReasonSnapshot = null;
            if (ITEM_MATCH_RESULT != null) {
                GradeCategory grade = INSTANCE.findGradeCategory(ITEM_MATCH_RESULT.getGroups().get(4));
                if (grade != null) {
                    String group1Value = ITEM_MATCH_RESULT.getGroups().get(1);
                    Long longConvert2 = StringsKt.toLongOrNull(ITEM_MATCH_RESULT.getGroups().get(2));
                    if (longConvert2 != null) {
                        Long longConvert3 = StringsKt.toLongOrNull(ITEM_MATCH_RESULT.getGroups().get(3));
                        if (longConvert3 != null) {
                            failureReasonSnapshot = new FailureReasonSnapshot(grade, group1Value, longConvert2.longValue(), longConvert3.longValue(), ITEM_MATCH_RESULT.getGroups().get(5), ITEM_MATCH_RESULT.getGroups().get(6));
                        }
                    }
                }
            }
            if (failureReasonSnapshot != null) {
                failureReasons.add(failureReasonSnapshot);
            }
        }
        return (List) failureReasons;
    }

    /**
     * key is a regular expression whose group 1 holds the digits, and the first match anywhere in
     * line wins. Returns null when nothing matches or the digits overflow a long.
     */
    private final Long parseLong(String line, String key) {
        Matcher matchResultMatcher = Pattern.compile(key).matcher(line);
        RegexMatchResult MATCH_RESULT = RegexMatchResult.findNext(matchResultMatcher, 0, line);
        if (MATCH_RESULT == null) {
            return null;
        }
        String strGroup1 = (String) CollectionsKt.getOrNull(MATCH_RESULT.getGroups(), 1);
        String GROUP_VALUE = strGroup1;
        if (GROUP_VALUE == null) {
            return null;
        }
        return StringsKt.toLongOrNull(GROUP_VALUE);
    }

    /**
     * Linear search by exact, case-sensitive display name; null when no category matches.
     */
    private final GradeCategory findGradeCategory(String title) {
        Object obj;
        GradeCategory[] gradeCategoryArrValues = GradeCategory.values();
        int i = 0;
        int length = gradeCategoryArrValues.length;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            GradeCategory element = gradeCategoryArrValues[i];
            i++;
            if (Intrinsics.areEqual(element.getDisplayName(), title)) {
                obj = element;
                break;
            }
        }
        return (GradeCategory) obj;
    }
}
