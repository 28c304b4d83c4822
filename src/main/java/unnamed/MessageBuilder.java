/*
 * Groups static helpers used from many places. Most append values to a StringBuilder in a fixed
 * order. Others are getClass() null checks, mappings between 1-based state codes and names or
 * zero-based ordinals, and applyState, which attaches, detaches, shows or hides a view for one of
 * four states. The state codes are shared: stateName, toZeroBased and applyState all use 1 through
 * 4 for removed, visible, gone and invisible, and 0 is rejected with NullPointerException.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.valrera.petpal.activity.Base62JumpActivity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.huawei.hms.support.log.HMSLog;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MessageBuilder implements ContentListener {
    public static final PplogHelper PPLOG_HELPER = new PplogHelper(21);
    /**
     * Holds 1 through 29 and is read by copyOfSequence.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
            24, 25, 26, 27, 28, 29};
    /**
     * Subtracting one from each entry gives mapStateOrdinal's result for inputs 1 through 4; for
     * example, SWAP_ORDER[1] is 1, and 1 - 1 = 0 = mapStateOrdinal(2).
     */
    public static final int[] SWAP_ORDER = {2, 1, 4, 3};

    /**
     * The flag is appended first, before the three strings; for example, ("a", "b", "c", sb, true)
     * appends "trueabc".
     */
    public static void appendBoolAndThree(String first, String second, String third, StringBuilder sb, boolean flag) {
        sb.append(flag);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void appendIntStringIntString(StringBuilder sb, int first, String second, int third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendLongAndStrings(StringBuilder sb, long value, String first, String second) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
    }

    /**
     * Returns the builder's full contents, including anything it held before this call, not only
     * the appended part.
     */
    public static String appendString3(String first, String second, String third, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendStringsAndBool(String suffix, StringBuilder sb, boolean flag) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendStringsAndLong(StringBuilder sb, String first, String second, long value) {
        sb.append(first);
        sb.append(second);
        sb.append(value);
    }

    public static String appendListAndString(StringBuilder sb, String suffix, List list) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * getClass() throws NullPointerException on the first null argument, checking them left to
     * right.
     */
    public static void checkNotNull3(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void checkNotNull4(String first, String second, String third, String fourth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
    }

    /**
     * Passes expect and current.intValue() + delta to flow.i and returns its result; for example,
     * 5 and 1 give 6. The sum wraps around on int overflow, and a Number outside int range is
     * truncated by intValue().
     */
    public static boolean compareAndSetOffset(Number current, int delta, StateFlowImpl flow, Object expect) {
        return flow.i(expect, current.intValue() + delta);
    }

    /**
     * Returns the first n values of SEQUENCE, e.g. n = 3 gives {1, 2, 3}. A negative n throws
     * NegativeArraySizeException, and n above 29 throws IndexOutOfBoundsException from arraycopy.
     */
    public static int[] copyOfSequence(int n) {
        int[] result = new int[n];
        System.arraycopy(SEQUENCE, 0, result, 0, n);
        return result;
    }

    public static StateFlowImpl createStateFlow(String first, String second) {
        return ContextStateChecks.newMutableStateFlow(new Pair2(first, second));
    }

    /**
     * index counts from the end starting at 1; for example, with size 5 and index 2 it reads
     * get(3). An index of 0 reads get(size) and throws IndexOutOfBoundsException.
     */
    public static Object elementFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    /**
     * 0 is treated as an invalid state code and throws NullPointerException; any other pair is
     * compared as plain ints.
     */
    public static boolean isSameState(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A null exception message is appended as the text "null".
     */
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(tag, sb.toString());
    }

    /**
     * Codes outside 1 through 3 return the four-letter string "null", not a null reference.
     */
    public static String lifecycleStateName(int i) {
        switch (i) {
            case 1:
                return "CONFIGURED";
            case 2:
                return "STARTED";
            case 3:
                return "RELEASED";
            default:
                return "null";
        }
    }

    public static void logInfo(int value, String prefix, String tag) {
        HMSLog.i(tag, prefix + value);
    }

    public static void logJoined(String first, String second, String third, String fourth, String tag) {
        PplogHelper.log(tag, first + second + third + fourth);
    }

    /**
     * Converts a 1-based code to a zero-based ordinal, swapping 1 with 2 and 3 with 4: 1→1, 2→0,
     * 3→3, 4→2. Any other input throws NullPointerException.
     */
    public static int mapStateOrdinal(int i) {
        switch (i) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    public static void openWithUri(String prefix, Uri uri, Base62JumpActivity activity) {
        activity.jumpActivity(prefix + uri);
    }

    /**
     * The 1-based state i picks the action: 1 detaches the view from its current parent, 2
     * attaches it to viewGroup if it has no parent and makes it VISIBLE, 3 sets GONE, and 4 sets
     * INVISIBLE. A value of 0 throws NullPointerException in toZeroBased, and values above 4 do
     * nothing.
     */
    public static final void applyState(int i, View view, ViewGroup viewGroup) {
        view.getClass();
        viewGroup.getClass();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        int zeroBased = toZeroBased(i);
        if (zeroBased == 0) {
            // The view is removed from its actual parent, which may not be viewGroup; a view that
            // has no ViewGroup parent is left untouched.
            ViewParent parent = view.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parentGroup);
                }
                parentGroup.removeView(view);
            }
            return;
        }
        if (zeroBased == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            ViewParent parent = view.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // The view is added only when detached, because ViewGroup.addView throws
            // IllegalStateException for a child that already has a parent.
            if (parentGroup == null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
                }
                viewGroup.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (zeroBased == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
            return;
        }
        if (zeroBased != 3) {
            return;
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the same codes as applyState: 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE, and any other
     * value gives the string "null".
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i != 3) {
            if (i != 4) {
                return "null";
            }
            return "INVISIBLE";
        }
        return "GONE";
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * chatType is appended after second, not in parameter order, so the result reads prefix,
     * first, second, chatType, suffix.
     */
    public static StringBuilder newBuilderWithChatType(String prefix, String first, HxChatType chatType, String second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(chatType);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderOfThree(String prefix, String first, String second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static StringBuilder newBuilderWithBoolean(String prefix, String first, String second, Boolean value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderWithFlag(String prefix, String first, String second, String suffix, boolean flag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(flag);
        sb.append(suffix);
        return sb;
    }

    /**
     * Converts a 1-based code to zero-based, e.g. 3 → 2. A value of 0 throws NullPointerException,
     * and other values, including negative ones, are only decremented.
     */
    public static final int toZeroBased(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }
}
