/*
 * Turns a stack trace, given either as frames or as printed text, into one line of at most ten
 * frames joined by "->". Each frame is shown as a shortened class name followed by its method
 * name. Both compress overloads shorten class names through extractClassName.
 * compressCurrentThread and compressThread capture a trace and pass it to the frame overload.
 */
package com.valrera.petpal.os.performance;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.DebugUtils;
import unnamed.MessageBuilder;
import unnamed.CollectionUtils;

public final class StackCompressor {
    public static final StackCompressor INSTANCE = new StackCompressor();

    private static final int MAX_STACK_DEPTH = 10;

    private StackCompressor() {}

    /**
     * Splits on dots. With two or more segments, it joins the element that elementFromEnd(2,
     * parts) returns with the last segment. A name without a dot is returned unchanged.
     */
    private final String extractClassName(String className) {
        List parts = StringsKt.split(className, new String[]{"."}, false, 0);
        if (parts.size() >= 2) {
            Object packageTail = MessageBuilder.elementFromEnd(2, parts);
            Object simpleName = CollectionsKt.last(parts);
            return packageTail + "." + simpleName;
        }
        return (String) CollectionsKt.last(parts);
    }

    public final String compress(StackTraceElement[] stackTrace) {
        List<StackTraceElement> validStack;
        // Keeps the first ten frames, which are the innermost calls, and uses a trace of ten or
        // fewer frames whole.
        if (stackTrace.length > MAX_STACK_DEPTH) {
            List<StackTraceElement> topFrames = new ArrayList<>(MAX_STACK_DEPTH);
            int count = 0;
            for (StackTraceElement element : stackTrace) {
                topFrames.add(element);
                if (++count == MAX_STACK_DEPTH) {
                    break;
                }
            }
            validStack = topFrames;
        } else {
            validStack = ArraysKt.asList(stackTrace);
        }
        // 30 is the default-argument mask
        return CollectionUtils.joinToString(validStack, "->", null, null,
                (StackTraceElement element) -> DebugUtils.joinStrings(
                        INSTANCE.extractClassName(element.getClassName()), ".", element.getMethodName()),
                30);
    }

    public final String compressCurrentThread() {
        // The trace is captured inside this method, so this method's own frame counts toward the
        // ten that are kept.
        return compress(Thread.currentThread().getStackTrace());
    }

    public final String compressThread(Thread thread) {
        return compress(thread.getStackTrace());
    }

    public final String compress(String stackTraceString) {
        // Only the first ten lines are used. When the text is a printed throwable, its header line
        // counts among them and is parsed as a frame.
        List<String> validLines = CollectionUtils.take(StringsKt.lines(stackTraceString), MAX_STACK_DEPTH);
        // 30 is the default-argument mask
        return CollectionUtils.joinToString(validLines, "->", null, null,
                (String line) -> {
                    // Example: "at com.app.ui.PetAdapter.onBind(PetAdapter.java:40)" yields the
                    // qualified method com.app.ui.PetAdapter.onBind, the class
                    // com.app.ui.PetAdapter and the method onBind. A line without "at " or "(" is
                    // used as it stands.
                    String afterAt = StringsKt.substringAfter(line, "at ", line);
                    String qualifiedMethod = StringsKt.substringBefore(afterAt, "(", afterAt);
                    String qualifiedClass = StringsKt.substringBeforeLast(qualifiedMethod, '.', qualifiedMethod);
                    String afterLastDot = StringsKt.substringAfterLast(qualifiedMethod, ".", qualifiedMethod);
                    String methodName = StringsKt.substringBefore(afterLastDot, "(", afterLastDot);
                    return DebugUtils.joinStrings(INSTANCE.extractClassName(qualifiedClass), ".", methodName);
                },
                30);
    }

}
