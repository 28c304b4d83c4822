package com.valrera.petpal.os.fast;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.IntRange;
import kotlin.collections.MapsKt;
import java.util.Iterator;
import unnamed.QuadFunction;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import kotlin.Pair;

public final class TextUrlFastFunc {
    private static final String DOMAIN_PATTERN = "(?:www\\.)?(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}";
    private static final String IPV4_PATTERN = "(?:\\d{1,3}\\.){3}\\d{1,3}";
    /**
     * Tail characters include quotes, brackets and sentence punctuation, so a match can swallow
     * trailing marks that trimTrailingPunctuation strips afterwards.
     */
    private static final String URL_TAIL_PATTERN = "[a-z0-9\\-._~:/?#\\[\\]{}@!\\$&()*+,;=%\"]";

    public static final TextUrlFastFunc INSTANCE = new TextUrlFastFunc();

    private static final Regex urlCandidateRegex;
    private static final Regex hostRegex;
    private static final Regex ipv4Regex;
    private static final Regex schemeRegex;
    private static final Set<Character> trailingPunctuation;
    /**
     * Maps each closing bracket or quote to its opener, so a trailing closer is trimmed only when
     * the candidate holds more closers than openers.
     */
    private static final Map<Character, Character> closingToOpening;

    static {
        urlCandidateRegex = new Regex(
                "(?i)(https?://(?:" +
                        DOMAIN_PATTERN + "|" + IPV4_PATTERN +
                        ")(?::\\d{1,5})?(?:[/?#]" +
                        URL_TAIL_PATTERN + "*)?"+"|" + DOMAIN_PATTERN + "(?::\\d{1,5})?(?:[/?#]" +
                        URL_TAIL_PATTERN + "*)?"+
                        ")"
        );
        hostRegex = new Regex("(?i)" + DOMAIN_PATTERN);
        ipv4Regex = new Regex(IPV4_PATTERN);
        schemeRegex = new Regex("(?i)^https?://");
        trailingPunctuation = SetsKt.setOf(new Character[]{'.', ',', '!', '?', ';', ':', '"', '，', '。', '！', '？', '；', '：', '、', '…'});
        closingToOpening = MapsKt.mapOf(new Pair[]{
                new Pair(')', '('),
                new Pair(']', '['),
                new Pair('}', '{'),
                new Pair('）', '（'),
                new Pair('】', '【'),
                new Pair('》', '《'),
                new Pair('」', '「'),
                new Pair('』', '『'),
                new Pair('”', '“'),
                new Pair('’', '‘')
        });
    }

    private TextUrlFastFunc() {
    }

    /**
     * Returns the trimmed candidate, or an empty string to mean rejected; start is the match
     * position in value, and raw is the untrimmed match, whose length locates the character right
     * after the match.
     */
    private final String cleanCandidate(String value, int start, String raw) {
        String value_ = trimTrailingPunctuation(raw);
        if (StringUtils.isBlank(value_)) {
            return "";
        }
        if (isBlockedByPreviousChar(value, start)) {
            return "";
        }
        int end = start + raw.length();
        // Rejects text like name.example.com@host, where the match ends right before an '@'; this
        // position comes from raw, not from the trimmed value.
        if (end < value.length() && value.charAt(end) == '@') {
            return "";
        }
        if (hasUnsafeUserInfo(value_)) {
            return "";
        }
        String host = extractHost(value_);
        if (!isValidHost(host)) {
            return "";
        }
        return value_;
    }

    private final String extractHost(String url) {
        String host = schemeRegex.toPattern().matcher(url).replaceFirst("");
        host = StringsKt.substringBefore(host, "/", host);
        host = StringsKt.substringBefore(host, "?", host);
        host = StringsKt.substringBefore(host, "#", host);
        host = StringsKt.substringBefore(host, ":", host);
        return host.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Counts openers and closers across the whole candidate, so a closer balanced by an earlier
     * opener is kept; a null opener means ch is no bracket and never counts as unmatched.
     */
    private final boolean hasUnmatchedClosing(String value, char closing, Character opening) {
        if (opening == null) {
            return false;
        }
        int openCount = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == opening) {
                openCount++;
            }
        }
        int closeCount = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == closing) {
                closeCount++;
            }
        }
        return openCount < closeCount;
    }

    /**
     * True when an '@' appears after the scheme and before the first '/', '?' or '#', that is, in
     * the authority part.
     */
    private final boolean hasUnsafeUserInfo(String value) {
        String withoutScheme = TextUrlFastFunc.schemeRegex.toPattern().matcher(value).replaceFirst("");
        String beforePath = StringsKt.substringBefore(withoutScheme, "/", withoutScheme);
        beforePath = StringsKt.substringBefore(beforePath, "?", beforePath);
        beforePath = StringsKt.substringBefore(beforePath, "#", beforePath);
        return StringsKt.contains(beforePath, "@", false);
    }

    private final boolean isBlockedByPreviousChar(String value, int start) {
        if (start <= 0) {
            return false;
        }
        char previous = value.charAt(start - 1);
        return previous == '@';
    }

    private final boolean isValidHost(String host) {
        String withScheme = StringsKt.removePrefix(host, "www.");
        if (hostRegex.containsMatchIn(withScheme)) {
            return true;
        }
        if (ipv4Regex.containsMatchIn(withScheme)) {
            Iterable parts = StringsKt.split(withScheme, new String[]{"."}, false, 0);
            Iterable all = parts;
            boolean isEmpty = all instanceof Collection && ((Collection) all).isEmpty();
            if (isEmpty) {
                return true;
            }
            for (String part : (Iterable<String>) all) {
                IntRange octets = new IntRange(0, 255);
                boolean inRange = false;
                Integer orNull = StringsKt.toIntOrNull(part);
                if (orNull != null) {
                    inRange = octets.contains(orNull.intValue());
                }
                if (!inRange) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private final String normalizeUrl(String value) {
        if (!StringsKt.startsWith(value, "http://", true) &&
                !StringsKt.startsWith(value, "https://", true)) {
            return "https://".concat(value);
        }
        return value;
    }

    /**
     * Drops the last character while it is listed punctuation or an unbalanced closer; e.g.
     * example.com/a). loses the '.' and then the ')' to give example.com/a, and an all-punctuation
     * input ends empty.
     */
    private final String trimTrailingPunctuation(String value) {
        String value_ = value;
        while (value_.length() > 0) {
            char ch = StringsKt.last(value_);
            Character opening = closingToOpening.get(ch);
            if (!(trailingPunctuation.contains(ch) || hasUnmatchedClosing(value_, ch, opening))) {
                return value_;
            }
            value_ = StringsKt.dropLast(value_, 1);
        }
        return value_;
    }

    /**
     * Returns the first candidate that survives cleanup, normalized, or null when none does; later
     * matches are not examined.
     */
    public final String findFirstWebUrl(String value) {
        Iterator<MatchResult> it = TextUrlFastFunc.urlCandidateRegex.findAll(value, 0).iterator();
        while (it.hasNext()) {
            MatchResult match = it.next();
            String candidate = INSTANCE.cleanCandidate(value, match.getRange().getFirst(), match.getValue());
            if (!StringUtils.isBlank(candidate)) {
                return INSTANCE.normalizeUrl(candidate);
            }
        }
        return null;
    }

    /**
     * Returns the normalized URL only when exactly one candidate survives cleanup; no survivors
     * give null, and a second survivor returns null at once.
     */
    public final String findSingleWebUrl(String value) {
        String single = null;
        int count = 0;
        Iterator<MatchResult> it = TextUrlFastFunc.urlCandidateRegex.findAll(value, 0).iterator();
        while (it.hasNext()) {
            MatchResult match = it.next();
            String value_ = cleanCandidate(value, match.getRange().getFirst(), match.getValue());
            if (StringUtils.isBlank(value_)) {
                continue;
            }
            count++;
            if (count > 1) {
                return null;
            }
            single = normalizeUrl(value_);
        }
        return single;
    }

    public final void forEachWebUrl(String value, QuadFunction action) {
        Iterator<MatchResult> it = TextUrlFastFunc.urlCandidateRegex.findAll(value, 0).iterator();
        while (it.hasNext()) {
            MatchResult match = it.next();
            int startIndex = match.getRange().getFirst();
            String value_ = INSTANCE.cleanCandidate(value, startIndex, match.getValue());
            if (StringUtils.isBlank(value_)) {
                continue;
            }

            // Passes the match start, an exclusive end computed from the trimmed length so that
            // stripped punctuation falls outside it, the trimmed text and its normalized form.
            action.invoke(startIndex, value_.length() + startIndex, value_, INSTANCE.normalizeUrl(value_));
        }
    }

    public final boolean hasWebUrl(String value) {
        return findFirstWebUrl(value) != null;
    }
}
