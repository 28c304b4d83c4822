package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One regex match over input (the form of Kotlin's Regex.find / matchEntire result that the Java
 * parsers use): getGroups() lists group 0..groupCount, a group that did not take part as "".
 */
public final class RegexMatchResult {
    private final Matcher matcher;
    private final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The next match of matcher in input from index from, or null when there is none. */
    public static RegexMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }

    public final List<String> getGroups() {
        List<String> groups = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group != null ? group : "");
        }
        return groups;
    }

    public final CharSequence getInput() {
        return input;
    }
}
