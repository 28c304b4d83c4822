package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.ws.RealWebSocket;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 13, 14, 24, 25 and 28 of DispatchingFunction0, moved here as they were: library internals (OkHttp's HTTP/2
 * reader and web socket lambdas, Kotlin's Regex.find and CameraX's stream use case check). Nothing of the app builds
 * these kinds, so this file stays out of the build.
 */
final class DispatchingFunction0LibraryCopies implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    DispatchingFunction0LibraryCopies(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 13:
                return Http2Connection.ReaderRunnable.b((Http2Connection) target, (Http2Stream) argument);
            case 14:
                return Http2Connection.ReaderRunnable.a((Http2Connection) target, (CoroutineOwner) argument);
            case 24:
                return RealWebSocket.d((CoroutineOwner) target, (CoroutineOwner) argument);
            case 25:
                RegexPattern regexPattern = (RegexPattern) target;
                CharSequence charSequence = (CharSequence) argument;
                regexPattern.getClass();
                charSequence.getClass();
                Matcher matcher = regexPattern.pattern.matcher(charSequence);
                matcher.getClass();
                // The search starts at index 0 of the input.
                return AppContextHolder.findAt(matcher, 0, charSequence);
            case 28:
                CameraHolder cameraHolder = (CameraHolder) target;
                List list = (List) argument;
                CameraCharacteristicsProvider cameraCharacteristicsProvider = cameraHolder.characteristicsProvider;
                CaptureOption captureOption = CaptureOptionHolder.DEFAULT_OPTION;
                cameraCharacteristicsProvider.getClass();
                // The result stays false below API 33 and when the device reports no stream use
                // cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    long[] useCases = (long[]) cameraCharacteristicsProvider.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (useCases != null && useCases.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long useCase : useCases) {
                            hashSet.add(Long.valueOf(useCase));
                        }
                        // true only when every requested stream use case is available
                        Iterator it = list.iterator();
                        // An empty request list gives true as long as the device lists at least
                        // one use case.
                        do {
                            if (!it.hasNext()) {
                                result = true;
                                break;
                            }
                        } while (hashSet.contains(Long.valueOf(((StreamUseCaseEntry) it.next()).streamConfig.useCase)));
                    }
                }
                return Boolean.valueOf(result);
            default:
                return null;
        }
    }
}
