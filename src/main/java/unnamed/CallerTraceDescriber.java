/*
 * Builds a one-line description of where the current call came from. It captures the stack, keeps
 * at most twelve frames that pass two predicates, and reads the foreground activity's simple name
 * by reflection. It then picks the first kept frame whose class looks like a page, service or
 * listener, or whose method starts with "on", and falls back to the last kept frame. That frame
 * gets a category label, which is joined with the caller, the foreground page and the kept frames.
 */
package unnamed;

import android.app.Activity;

import com.valrera.petpal.activity.AppTopActivityHolder;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class CallerTraceDescriber {
    /**
     * Class-name prefixes of threading, coroutine, HTTP client, logging and base networking
     * frames.
     */
    public static final List IGNORED_STACK_PREFIXES = ArraysKt.asList(new String[]{
            "java.lang.Thread",
            "kotlinx.coroutines.",
            "retrofit2.",
            "okhttp3.",
            "com.valrera.petpal.log.Pplog",
            "com.valrera.petpal.log.BizTriggerTraceHelper",
            "com.valrera.petpal.core.network.service.BaseNetworkService",
            "com.valrera.petpal.core.domain.viewmodel.NetViewModel"
    });

    public static String describeTriggerSource() {
        // The new Throwable records the stack at this point, so its first frame is this method
        // itself.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        stackTrace.getClass();
        Sequence asSequence = ArraysKt.asSequence(stackTrace);
        final LambdaFunction lambdaFun = new LambdaFunction(26);
        // Kotlin's FilteringSequence with true keeps the frames the predicate accepts. With false,
        // in the next step, it drops the frames the second predicate accepts.
        FilteringSequence simpleCallerInfo = new FilteringSequence(asSequence, true, lambdaFun);
        final LambdaFunction lambdaFun2 = new LambdaFunction(27);
        // The sequence is lazy, so filtering stops as soon as twelve frames are collected. A
        // shorter stack gives fewer, possibly none.
        final List bizStackElements = SequenceUtils.toList(SequencesKt.take(new FilteringSequence(simpleCallerInfo, false, lambdaFun2), 12));

        // Simple name of the foreground activity, looked up by reflection; null when missing or blank
        Object topPage;
        try {
            AppTopActivityHolder holder = AppTopActivityHolder.INSTANCE;
            // Any reflective failure, such as a missing field, a missing method or an exception
            // thrown by the call, is caught below and becomes a Failure. That Failure is then read
            // as no page.
            Object holderInstance = AppTopActivityHolder.class.getField("INSTANCE").get(null);
            Object topActivity = AppTopActivityHolder.class.getMethod("obtainTopActivity", null).invoke(holderInstance, null);
            Activity activity;
            if (topActivity instanceof Activity) {
                activity = (Activity) topActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                String simpleName = activity.getClass().getSimpleName();
                topPage = simpleName;
                // An anonymous activity class has an empty simple name, and this check maps it to
                // null like a missing activity.
                if (StringUtils.isBlank(simpleName)) {
                    topPage = null;
                }
            } else {
                topPage = null;
            }
        } catch (Throwable e) {
            topPage = new kotlin.Result.Failure(e);
        }
        String topPageAlias = (String) (topPage instanceof kotlin.Result.Failure ? null : topPage);

        String str;
        // With no kept frames, the result names only the foreground activity, or an unknown-source
        // placeholder, plus an unknown-stack placeholder.
        if (bizStackElements.isEmpty()) {
            return "触发源=" + (topPageAlias != null ? "Activity页面:".concat(topPageAlias) : "未知来源") + "，业务调用栈=未知业务栈";
        }
        Iterable iterable = (Iterable) bizStackElements;
        Iterator it = iterable.iterator();
        // First frame from a page, service or listener class, or from an on* method
        Object next;
        String methodName;
        // The loop stops at the first frame whose trimmed class contains Activity, Fragment or
        // Service (case-sensitive) or Listener (any case), or whose method starts with "on". If no
        // frame matches, next is null.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            StackTraceElement candidate = (StackTraceElement) next;
            String clsName = candidate.getClassName();
            clsName.getClass();
            // For example, "com.x.MainActivity$onCreate$1" becomes "MainActivity$onCreate$1" and
            // then "MainActivity". Inner and lambda classes are therefore matched by their outer
            // class.
            String simpleClsName = StringsKt.substringAfterLast(clsName, ".", clsName);
            String substringBefore = StringsKt.substringBefore(simpleClsName, "$", simpleClsName);
            methodName = candidate.getMethodName();
            if (StringsKt.contains(substringBefore, "Activity", false) || StringsKt.contains(substringBefore, "Fragment", false) || StringsKt.contains(substringBefore, "Service", false) || StringsKt.contains(substringBefore, "Listener", true)) {
                break;
            }
            methodName.getClass();
        } while (!StringsKt.startsWith(methodName, "on", false));
        StackTraceElement stackTraceElement = (StackTraceElement) next;
        if (stackTraceElement == null) {
            // The last kept frame is the outermost one, because stack traces list the innermost
            // call first.
            stackTraceElement = (StackTraceElement) CollectionsKt.last(bizStackElements);
        }
        String className = stackTraceElement.getClassName();
        className.getClass();
        String simpleClassName = StringsKt.substringAfterLast(className, ".", className);
        String callerClass = StringsKt.substringBefore(simpleClassName, "$", simpleClassName);
        String callerMethod = stackTraceElement.getMethodName();
        // The order of these checks decides ties. A class named ActivityFragment is labelled an
        // Activity page, and ViewModel.onCleared counts as an event callback because the "on"
        // check runs before the ViewModel check.
        if (StringsKt.contains(callerClass, "Activity", false)) {
            str = "Activity页面";
        } else if (StringsKt.contains(callerClass, "Fragment", false)) {
            str = "Fragment页面";
        } else if (StringsKt.contains(callerClass, "Service", false)) {
            str = "Service服务";
        } else if (StringsKt.contains(callerClass, "Listener", true)) {
            str = "监听回调";
        } else {
            callerMethod.getClass();
            if (StringsKt.startsWith(callerMethod, "on", false)) {
                str = "事件回调";
            } else if (StringsKt.contains(callerClass, "ViewModel", false)) {
                str = "ViewModel业务";
            } else {
                str = "业务入口";
            }
        }
        // For example, "Activity页面:MainActivity.onCreate".
        String triggerSource = ConcatFormatter.concat(str, ":", callerClass, ".", callerMethod);
        // The foreground page is appended only when its name is not already in the trigger source.
        // A caller in MainActivity with MainActivity in front therefore adds nothing.
        String join = topPageAlias != null ? StringsKt.contains(triggerSource, topPageAlias, false) ? null : topPageAlias : null;
        if (join != null) {
            join = "，前台页面=".concat(join);
        }
        if (join == null) {
            join = "";
        }
        final LambdaFunction formatStackNode = new LambdaFunction(25);
        // The stack part lists every kept frame, not only those after the chosen caller, joined
        // with " -> " and formatted by the third predicate-style function.
        return ConcatFormatter.concat("触发源=", triggerSource, join, "，业务调用栈=",
                CollectionUtils.joinToString(iterable, " -> ", null, null, formatStackNode, 30));
    }
}
