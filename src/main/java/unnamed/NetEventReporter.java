/*
 * Publishes network request outcomes as events, and for one status value it also signals a
 * network-quality service. sendEvent masks Authorization text in the request string and tries to
 * emit a status and request pair without suspending. It then logs whether the emit succeeded.
 * obtainEventObserver hands consumers the same instance that sendEvent writes to, so every event
 * reaches them through it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.entity.network.NetworkQualityBroadcastContract;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.regex.Pattern;

/**
 * 网络事件上报
 */
public final class NetEventReporter implements INetEvent {

    // Application context, used to start services.
    public final Context context;

    // Event buffer that drops the oldest event on overflow.
    public final MatchingFlowCollector eventChannel;

    // Exposes the event stream for downstream consumers.
    public final MatchingFlowCollector eventFlow;

    public NetEventReporter(@ApplicationContext Context context) {

        this.context = context;
        this.eventChannel = CoroutineScopeFactory.createChannel(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        eventFlow = eventChannel;
    }

    /**
     * Runs startService inside a Kotlin Result. It returns true only when the call returns a
     * non-null component name; a null return or any thrown error gives false.
     */
    public final boolean startServiceSafely(Intent intent) {
        Object r0;
        try {
            r0 = context.startService(intent) != null;
        } catch (Throwable th) {
            r0 = kotlin.ResultKt.createFailure(th);
        }
        return ((Boolean) (r0 instanceof kotlin.Result.Failure ? Boolean.FALSE : r0)).booleanValue();
    }

    @Override
    public final ItemListSource obtainEventObserver() {
        return eventFlow;
    }

    @Override
    public final void sendEvent(int status, String requestUrl) {
        // Mask authorization headers before the request is emitted or logged.
        Pattern pattern = Pattern.compile("Authorization[^,\\n]*");
        // Everything from Authorization up to the next comma or newline is replaced. For example,
        // "Authorization: Bearer abc, Host: h" becomes "Authorization: ***, Host: h".
        String sanitizedRequestUrl = pattern.matcher(requestUrl).replaceAll("Authorization: ***");
        // tryEmit does not suspend. Its result only feeds the log line, so a rejected event is not
        // retried.
        boolean success = eventChannel.tryEmit(new Pair2(status, sanitizedRequestUrl));
        // Only this one status value starts the service signal, which carries the masked request
        // and the elapsed-realtime time.
        if (status == -22222222) {
            NetworkQualityBroadcastContract contract = NetworkQualityBroadcastContract.INSTANCE;
            Intent intent = contract.createSignalIntent(
                    context.getPackageName(),
                    "timeout_or_slow",
                    sanitizedRequestUrl,
                    SystemClock.elapsedRealtime()
            );
            // If the signal cannot be started, the engine is started once. Only if that succeeds
            // is the same signal intent sent again, and the outcome of that second send is
            // ignored.
            if (!startServiceSafely(intent)) {
                Intent engineStart = contract.createEngineStartIntent(context.getPackageName());
                if (startServiceSafely(engineStart)) {
                    startServiceSafely(intent);
                }
            }
        }

        // The log line uses the masked request, so the raw Authorization text is never logged.
        PplogHelper.warn("NetEventImpl", DebugUtils.buildFiveParts(status, "sendEvent，发送网络事件【", success ? "成功" : "失败", "】\ncode: ", "\nrequest: ")
                .append(sanitizedRequestUrl)
                .toString());
    }
}
