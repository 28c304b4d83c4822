package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.valrera.osfeature.petdetector.PetCoordinateMode;
import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetSpecies;
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.TIRAMISU;
import static android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;

/**
 * Static helpers for logging, exception suppression, quiet closing, coroutine resumption, camera
 * id resolution, media permissions and pet detectors.
 */
public abstract class CommonUtils3 {
    /**
     * A call passes isLoggable when its level is at or above this value. With the default of
     * DEBUG, VERBOSE output appears only for tags enabled through setprop.
     */
    public static int logLevel = Log.DEBUG;
    public static final Object lock = new Object();


    /**
     * Logs a warning message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void warn(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg, tr);
        }
    }


    /**
     * A null argument is ignored. Only IOException is swallowed; runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable c) {
        if ((c != null) && ((c instanceof Closeable))) {
            try {
                c.close();
            } catch (IOException localIOException) {
                // ignored
            }
        }
    }




    /**
     * AUTO expands to DOG then CAT, giving two detectors in that order, while a single species
     * gives one. The model asset depends on both species and target. Every unmatched enum branch
     * ends in a null return.
     */
    public static final ArrayList createDetectors(Context context, PetSpecies petSpecies, PetDetectTarget petDetectTarget, PetCoordinateMode petCoordinateMode) {
        return PetDetectorFactory.createDetectors(context, petSpecies, petDetectTarget, petCoordinateMode);
    }


    /**
     * Logs a debug message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, String msg) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg);
        }
    }

    /**
     * Logs a debug message with an exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg, tr);
        }
    }


    /**
     * Logs an error message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, String msg) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs an error message with an exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void error(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * AUTO returns the input as is. Any other species keeps only matching detectors, and the full
     * input is returned when none match, so the result is empty only for empty input.
     */
    public static final List filterBySpecies(ArrayList arrayList, PetSpecies petSpecies) {
        return PetDetectorFactory.filterBySpecies(arrayList, petSpecies);
    }

    /**
     * Truncates toward zero. For example, 24000 samples at 48000 Hz give 500_000_000 ns. The
     * product sampleCount * 1e9 must fit in a long, which holds up to about 9.2e9 samples.
     */
    public static long samplesToNanos(int sampleRate, long sampleCount) {
        Preconditions.checkArgument(sampleRate > 0, "sampleRate must be greater than 0.");
        return (sampleCount * TimeUnit.SECONDS.toNanos(1L)) / ((long) sampleRate);
    }


    /**
     * mediaType 1 means images, 2 video and 3 audio; any other value asks for images and video
     * together. The answer depends on both the device SDK and the app's targetSdk.
     */
    public static String[] getMediaPermissions(int mediaType, Context context) {
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdk >= UPSIDE_DOWN_CAKE) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"};
                } else if (targetSdk == TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 2) {
                if (targetSdk >= UPSIDE_DOWN_CAKE) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO"};
                } else if (targetSdk == TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 3) {
                // Audio has no partial-selection permission, so every targetSdk of 33 and above
                // gets the same answer.
                if (targetSdk >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (targetSdk >= UPSIDE_DOWN_CAKE) {
                return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else if (targetSdk == TIRAMISU) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else if (SDK_INT >= TIRAMISU) {
            int targetSdk2 = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 2) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 3) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (targetSdk2 >= TIRAMISU) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            // Below SDK 33 on the device, mediaType and targetSdk are ignored.
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
    }



    /**
     * Logs a info message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, String msg) {
        if (isLoggable(Log.INFO, tag)) {
            Log.i(tag, msg);
        }
    }

    /**
     * Helper method to determine whether a log is loggable at a certain log level.
     * This will write logs if the specified log level is >= the desired log level. This is
     * different from {@link Log#isLoggable(String, int)} which will check if Log is
     * loggable (i.e. the log tag has been set up) so won't return true unless you
     * have run `setprop log.tag.<TAG> <LEVEL>`
     * e.g. `setprop log.tag.CameraX DEBUG`.
     *
     * @param level    The log level to check for loggability.
     * @param tag      Used to identify the source of a log message.  It usually identifies
     *                 the class or activity where the log call occurs.
     * @return true if it has been set up to log the specified level.
     */
    public static boolean isLoggable(int level, String tag) {
        // For example, with logLevel DEBUG, a WARN call passes without any setprop, while a
        // VERBOSE call passes only if its tag is enabled.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static void walkParents(EditorInfo editorInfo, InputConnection inputConnection, TextView targetView) {
        ViewParent parent;

        if (inputConnection != null && editorInfo.hintText == null) {
            // Visits each ancestor view without reading anything from it.
            for (parent = targetView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }



    /**
     * Logs a warning message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, String msg) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg);
        }
    }




    /**
     * Rounds down, so a trailing partial frame is dropped. For example, 10 bytes at 4 bytes per
     * frame give 2 frames.
     */
    public static long bytesToFrameCount(int bytesPerFrame, long byteCount) {
        Preconditions.checkArgument(bytesPerFrame > 0, "bytesPerFrame must be greater than 0.");
        return byteCount / ((long) bytesPerFrame);
    }

    /**
     * Checks the incident id, then the signature, then the three core fields together. It reports
     * only the first gap and stops; a complete entity reports nothing.
     */
    public static void eventMonitor(IncidentUploadMetaEntity entity) {
        if ((TextUtils.isEmpty(entity.getIncidentId()))) {
            AppLogger.report("主动日志IncidentId为空");
            return;
        }
        if (TextUtils.isEmpty(entity.getSignature())) {
            AppLogger.report("主动日志Incident签名为空");
            return;
        }

        if (!TextUtils.isEmpty(entity.getSeverity()) && !TextUtils.isEmpty(entity.getDomain()) && !TextUtils.isEmpty(entity.getSceneKey())) {
            return;
        }

        AppLogger.report("主动日志Incident核心字段为空");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static String[] emptyStrings = new String[0];
    public static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};
    /**
     * Sentinel value that getByKey treats as a removed entry.
     */
    public static final Object monitor = new Object();
    public static ExecutorService executor;
    public static final int flagI = 0;
    public static final int lastJ = 0;
    public static final int lastK = 0;
    public static final int lastL = 0;
    public static final int flagM = 0;
    public static final int flagN = 0;
    public static final int flagO = 0;
    public static final int flagP = 0;
    public static final int flagQ = 0;
    public static final int flagR = 0;
    public static final int flagS = 0;
    public static final int flagT = 0;
    public static final int flagU = 0;
}
