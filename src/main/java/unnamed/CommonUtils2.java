/*
 * Static helpers: binary searches over the sorted start of int and long arrays, recursive file
 * deletion, and reading of Flyme and MIUI system versions. The log helpers follow one path.
 * listLogFiles picks candidate files in a directory through LogFileFilter, and
 * StandaloneLogFiles.matches and parseDay narrow them by str and by a day from
 * TimeFormatter.dayOf. The delete, list and create methods then act on that set.
 * getOrCreateLogFile builds on listLogFilesByDate: it reuses a file of the current day that still
 * has room under a 1,048,576-byte cap, or else picks the first unused indexed name.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;
import android.view.Surface;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

public abstract class CommonUtils2 {
    /**
     * Each emptyX int constant evaluates to zero, and the three array constants have length zero,
     * so callers can share them instead of allocating.
     */
    public static final int emptyCount = 0 ^ 0;
    public static final Object[] emptyObjectArray;
    public static final Object emptyLock;
    public static final int emptyLong;
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final int emptyIndex = 0 ^ 0;
    public static final int emptyOffset = 0 ^ 0;
    public static final int emptySize = 0 ^ 0;
    public static final int emptyFlags = 0 ^ 0;
    public static final int emptyInt = 0 ^ 0;
    public static final int emptyMode = 0 ^ 0;
    public static final int emptyState = 0 ^ 0;
    public static final int emptyType = 0 ^ 0;
    public static final int emptyLevel = 0 ^ 0;
    public static final int emptyOrder = 0 ^ 0;
    public static final int emptyWidth = 0 ^ 0;
    public static final int emptyHeight = 0 ^ 0;
    public static final int emptyPosition = 0 ^ 0;
    public static final int emptyValue = 0 ^ 0;
    public static final int emptyId = 0 ^ 0;
    public static final String[] manufacturersWithQuirk;
    public static Integer cachedVersion = null;

    static {
        emptyLong = 0 ^ 0;
        emptyIntArray = new int[0 ^ 0];
        emptyLongArray = new long[0 ^ 0];
        emptyObjectArray = new Object[0 ^ 0];
        emptyLock = new Object();
        manufacturersWithQuirk = new String[]{"samsung"};
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static final int binarySearchInt(int i, int i2, int[] iArr) {
        iArr.getClass();
        int i3 = 0;
        // Only the first i entries are searched, and they must be ascending; an i of zero skips
        // the loop and returns ~0 = -1. Example: key 5 in {1, 3, 7}: mid 1 holds 3 so lo becomes
        // 2, mid 2 holds 7 so hi becomes 1, and the result is ~2 = -3.
        i--;
        while (i3 <= i) {
            // The unsigned shift still halves the sum correctly when lo + hi overflows int.
            int i4 = (i3 + i) >>> 1;
            int i5 = iArr[i4];
            if (i5 < i2) {
                i3 = i4 + 1;
            } else {
                if (i5 <= i2) {
                    return i4;
                }
                i = i4 - 1;
            }
        }
        return ~i3;
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        jArr.getClass();
        int i2 = 0;
        // Same search as binarySearchInt, with long keys and the entry count as the middle
        // argument.
        i--;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            long j2 = jArr[i3];
            if (j2 < j) {
                i2 = i3 + 1;
            } else {
                if (j2 <= j) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return ~i2;
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                // The recursive call comes first, so every entry is attempted even after one
                // fails. The result is true only if all succeeded, and a directory whose listFiles
                // returns null gives false.
                z = deleteRecursively(file2) && z;
            }
            return z;
        }
        return file.delete();
    }

    /**
     * Deletes each listed file that StandaloneLogFiles.matches accepts for str and str2 and whose
     * parsed day is earlier than the day of timestamp j. Returns how many deletes succeeded; files
     * of that day or later stay.
     */
    public static int deleteExpiredLogs(String str, String str2, File file, long j) {
        long day = TimeFormatter.dayOf(j);
        Iterator it = listLogFiles(file, str2).iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return i;
            }
            File file2 = (File) it.next();
            if (StandaloneLogFiles.matches(file2, str, str2) && StandaloneLogFiles.parseDay(file2, str2) < day && file2.delete()) {
                i++;
            }
        }
    }

    /**
     * Deletes each file listed for str2 that StandaloneLogFiles.matches rejects for str, counting
     * only the deletes that succeed.
     */
    public static int deleteAllLogs(File file, String str, String str2) {
        int i = 0;
        for (File file2 : (List<File>) listLogFiles(file, str2)) {
            if (!StandaloneLogFiles.matches(file2, str, str2)) {
                if (file2.delete()) {
                    i++;
                }
            }
        }
        return i;
    }

    public static int getFlymeVersion() {
        String str = Build.DISPLAY;
        if (!TextUtils.isEmpty(str) && str.contains("Flyme")) {
            // Only the first character left after stripping is read, so a display of Flyme OS 8.1
            // yields 8. A non-digit there, or a display without Flyme, gives 0.
            String substring = str.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
            if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(substring).matches()) {
                return Integer.parseInt(substring);
            }
        }
        return 0;
    }

    /**
     * Returns the first line printed by getprop for ro.miui.ui.version.code. An IOException gives
     * null, and an output stream with no lines also gives null from readLine.
     */
    public static String getMiuiVersionCode() {
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            readLine = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException unused) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
            return readLine;
        } catch (IOException e) {
            e.printStackTrace();
            return readLine;
        }
    }

    /**
     * Returns the matching files for the same day as j, sorted with MultiCaseComparator.
     * getOrCreateLogFile walks this order from the end and treats the last entries as the newest.
     */
    public static List listLogFilesByDate(String str, String str2, File file, long j) {
        long day = TimeFormatter.dayOf(j);
        Iterable listLogFiles = listLogFiles(file, str2);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listLogFiles) {
            File file2 = (File) obj;
            if (StandaloneLogFiles.matches(file2, str, str2) && StandaloneLogFiles.parseDay(file2, str2) == day) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new MultiCaseComparator(str2, 1));
    }

    /**
     * Because T is erased, the cast is unchecked and the throwable is rethrown as it is, so a
     * checked exception can leave a method that does not declare it. The RuntimeException return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static List listLogFiles(File file, String str) {
        // A null from listFiles, as when the path is not a readable directory, becomes an empty
        // list, so callers iterate without null checks.
        File[] listFiles = file.listFiles(new LogFileFilter(str, 2));
        List list = listFiles != null ? ArraysKt.asList(listFiles) : null;
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * file is the log directory and j2 is the number of bytes about to be appended. Example: if
     * the last file of the day holds 1,048,000 bytes and j2 is 1,000, the total of 1,049,000
     * exceeds the cap, so the scan moves to the previous file.
     */
    public static File getOrCreateLogFile(File file, String str, long j, String str2, long j2) {
        // An entry larger than the cap could never fit any file, so it is refused with an error
        // log and null.
        if (j2 <= 1048576L) {
            List listLogFilesByDate = listLogFilesByDate(str, str2, file, j);
            ListIterator listIterator = listLogFilesByDate.listIterator(listLogFilesByDate.size());
            // newest file of the day that still has room for the entry
            Object previous;
            do {
                if (!listIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = listIterator.previous();
            } while (((File) previous).length() + j2 > 1048576L);
            File file3 = (File) previous;
            if (file3 != null) {
                return file3;
            }
            String baseName = StandaloneLogFiles.baseName(j, str, str2);
            // Tries indexes 0 to 9999 and returns the first name not yet on disk. The file is not
            // created here, and null comes back once all 10,000 names exist.
            for (int i = 0; i < 10000; i++) {
                File file4 = new File(file, ConcatFormatter.indexedName(i, baseName, ".log"));
                if (!file4.exists()) {
                    return file4;
                }
            }
            ThrowingResultMapper.warn("创建自然日滚动日志文件达到最大索引: 10000");
            return null;
        }
        ThrowingResultMapper.error(j2 + "单条日志超过单文件上限: appendBytes=");
        return null;
    }

    public static int parseLogIndex(File file, String str) {
        String name = file.getName();
        name.getClass();
        // Takes the text after the first occurrence of str, or the whole name if str is absent,
        // drops a trailing .log and parses the rest. For str "_", "day_3.log" gives 3; a
        // non-number logs an error and returns 0.
        Number index = kotlin.text.StringsKt.toIntOrNull(StringsKt.removeSuffix(StringsKt.substringAfter(name, str, name), ".log"));
        if (index != null) {
            return index.intValue();
        }
        ThrowingResultMapper.error(ConcatFormatter.concat("自然日滚动日志文件索引非法: ", file.getName()));
        return 0;
    }

}
