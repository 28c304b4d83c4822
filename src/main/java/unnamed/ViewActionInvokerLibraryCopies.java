package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Ids 14, 16 and 17 of ViewActionInvoker, moved here as they were: library internals a merging tool had put into that
 * class. 14 is kotlinx.coroutines' SafeCollector context check (the fold over the emission context, reading JobSupport's
 * parent handle through Unsafe); 16 and 17 are kotlin.text's delimiter search lambdas (indexOfAny over chars or
 * strings). Nothing of the app builds them and the served libraries have their own, so this file stays out of the
 * build.
 */
final class ViewActionInvokerLibraryCopies {
    public final int dispatchId;
    public final Object receiver;

    ViewActionInvokerLibraryCopies(Object obj, int i) {
        this.dispatchId = i;
        this.receiver = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (this.dispatchId) {
            case 14:
                // Fold step over the emission context. The Integer it returns is the accumulator
                // for the next element.
                return countContextElement((SafeFlowCollector) obj3, ((Integer) obj).intValue(), (CoroutineContextElement) obj2);
            case 16:
                CharSequence charSequence = (CharSequence) obj;
                int intValue3 = ((Integer) obj2).intValue();
                charSequence.getClass();
                // Cases 16 and 17 return a pair of (match index, match length), or null when
                // nothing matches.
                return findAnyOfChars((char[]) obj3, charSequence, intValue3);
            case 17:
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue4 = ((Integer) obj2).intValue();
                charSequence2.getClass();
                return findAnyOfStrings((List) obj3, charSequence2, intValue4);
        }
        return null;
    }

    /**
     * Checks that an emission runs in the collector's context. Each element found unchanged in
     * collectContext adds 1. A differing one sets Integer.MIN_VALUE, which stays negative after
     * later increments: MIN_VALUE + 3 is still below 0.
     */
    private Integer countContextElement(SafeFlowCollector collector, int count, CoroutineContextElement element) {
        CoroutineContextKey key = element.getKey();
        CoroutineContextElement collectElement = collector.collectContext.get(key);
        // Job elements do not need to be identical. The emitting job must be the collector's job,
        // or reach it through a chain of ScopeCoroutine parents.
        if (key == JobKey.INSTANCE) {
            Job collectJob = (Job) collectElement;
            Job emissionParent = (Job) element;
            Object parent = null;
            // walk up through scope coroutines to the job that emits
            while (emissionParent != null) {
                // ScopeCoroutine levels are skipped. The walk stops at the collector's job or at
                // the first job of any other kind.
                if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                    parent = emissionParent;
                    break;
                }
                ScopeCoroutine scope = (ScopeCoroutine) emissionParent;
                // The parent handle is read with a volatile Unsafe read at the field offset. A
                // null handle means no parent, and the walk ends with parent left null.
                ChildHandle parentHandle = (ChildHandle) UnsafeHolder.UNSAFE.getObjectVolatile(scope, JobSupportOffsets.PARENT_HANDLE_OFFSET);
                if (parentHandle != null) {
                    emissionParent = parentHandle.getParent();
                    continue;
                }
                emissionParent = null;
            }
            // When the collector has no job and the walk ends at null, the two values are equal
            // and the check passes.
            if (parent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + parent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // Only counts when the collector context has a job. If both sides have none, the
            // element is accepted without counting.
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            // Covers a key the collector context lacks (collectElement null) as well as a
            // different instance under the same key.
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    /**
     * Any single char matched, so the length is always 1. For example, a hit at 7 gives (7, 1). A
     * miss gives null.
     */
    private Pair findAnyOfChars(char[] chars, CharSequence charSequence, int startIndex) {
        int index = StringUtils.indexOfAny(charSequence, chars, startIndex, false);
        if (index >= 0) {
            return new Pair(Integer.valueOf(index), 1);
        }
        return null;
    }

    /**
     * Finds the first index at which any candidate matches. At a given index, the earliest
     * candidate in iteration order wins. An empty collection takes the scanning path and yields
     * null.
     */
    private Pair findAnyOfStrings(List strings, CharSequence charSequence, int startIndex) {
        Collection collection = (Collection) strings;
        Pair match;
        search: {
            if (collection.size() == 1) {
                Iterable iterable = (Iterable) collection;
                Object single;
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    int size = list.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        ErrorUtils.throwIllegalArgument("List has more than one element.");
                        return null;
                    }
                    single = list.get(0);
                } else {
                    Iterator iterator = iterable.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    single = iterator.next();
                    if (iterator.hasNext()) {
                        ErrorUtils.throwIllegalArgument("Collection has more than one element.");
                        return null;
                    }
                }
                String str = (String) single;
                int index = StringsKt.indexOf(charSequence, str, startIndex, false);
                if (index >= 0) {
                    match = new Pair(Integer.valueOf(index), str);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0. The range ends at length() inclusive, so a
                // start past the end gives an empty range. For "abc" with start 5, the range is
                // 5..3 and the result is null.
                startIndex = startIndex < 0 ? 0 : startIndex;
                IntProgression range = new IntRange(startIndex, charSequence.length(), 1);
                // Strings use String.regionMatches. Other CharSequences go through
                // regionMatchesImpl. Both compare the whole candidate at startIndex.
                boolean isString = charSequence instanceof String;
                int step = range.step;
                int last = range.last;
                if (isString) {
                    // Empty-range guard. With step 1, it reduces to startIndex <= last.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            Iterator iterator = collection.iterator();
                            Object found;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length()));
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(startIndex), matched);
                                break search;
                            }
                            // The last index is still checked before the loop stops, so a
                            // candidate can match right at the end.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        Iterator iterator = collection.iterator();
                        Object found;
                        String candidate;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (String) found;
                        } while (!StringUtils.regionMatchesImpl(candidate, 0, charSequence, startIndex, candidate.length(), false));
                        String matched = (String) found;
                        if (matched != null) {
                            match = new Pair(Integer.valueOf(startIndex), matched);
                            break search;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        Pair result = null;
        if (match != null) {
            // Converts the matched string to its length. For example, "ab" found at 4 becomes (4,
            // 2).
            result = new Pair(match.first, Integer.valueOf(((String) match.second).length()));
        }
        return result;
    }
}
