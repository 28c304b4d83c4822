/*
 * Collects flow values for NetWorkEventViewModel, with kind choosing the handling. Kind 0 takes a
 * (code, request) pair. Code 10000 or 10001 logs the event and sets the logout or refresh-token
 * state flag to true, 10002 logs and calls _forceUpgradeEvent.b, and -22222222 passes the request
 * to _networkTimeoutEvent.b. Other codes are ignored. Any other kind reads the value as a Boolean
 * and, when it is true, calls the view model's suspending refreshToken.
 */
package unnamed;

import com.valrera.petpal.usercase.NetWorkEventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkEventCollector implements FlowCollector {
    public final int kind;
    public final NetWorkEventViewModel viewModel;

    public NetworkEventCollector(NetWorkEventViewModel netWorkEventViewModel, int i) {
        this.kind = i;
        this.viewModel = netWorkEventViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        NetWorkEventViewModel netWorkEventViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) value;
                int intValue = ((Number) pair.first).intValue();
                String request = (String) pair.second;
                // The timeout code goes straight to the timeout event without the error log
                // written for the other codes.
                if (intValue != -22222222) {
                    switch (intValue) {
                        case 10000:
                            String tag = netWorkEventViewModel.getTAG();
                            StringBuilder sb = new StringBuilder("接收到网络事件 code: ");
                            sb.append(intValue);
                            sb.append(", request: ");
                            sb.append(request);
                            PplogHelper.error(tag, sb.toString());
                            MutableStateFlow mutableStateFlow = netWorkEventViewModel._logoutEvent;
                            // atomically raise the logout flag
                            Object current;
                            // Retrying until compareAndSet succeeds leaves the flow holding TRUE
                            // whatever value another writer stored in between.
                            do {
                                current = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(current, Boolean.TRUE));
                            break;
                        case 10001:
                            String tag2 = netWorkEventViewModel.getTAG();
                            StringBuilder sb2 = new StringBuilder("接收到网络事件 code: ");
                            sb2.append(intValue);
                            sb2.append(", request: ");
                            sb2.append(request);
                            PplogHelper.error(tag2, sb2.toString());
                            MutableStateFlow mutableStateFlow2 = netWorkEventViewModel._refreshTokenEvent;
                            // atomically raise the refresh-token flag
                            Object current2;
                            do {
                                current2 = mutableStateFlow2.getValue();
                            } while (!mutableStateFlow2.compareAndSet(current2, Boolean.TRUE));
                            break;
                        case 10002:
                            String tag3 = netWorkEventViewModel.getTAG();
                            StringBuilder sb3 = new StringBuilder("接收到网络事件 code: ");
                            sb3.append(intValue);
                            sb3.append(", request: ");
                            sb3.append(request);
                            PplogHelper.error(tag3, sb3.toString());
                            // Only Unit is passed on, so the receiver learns that an upgrade is
                            // required but not the code or request.
                            netWorkEventViewModel._forceUpgradeEvent.b(unit);
                            break;
                    }
                } else {
                    netWorkEventViewModel._networkTimeoutEvent.b(request);
                }
                return unit;
            default:
                if (((Boolean) value).booleanValue()) {
                    Object refreshToken = netWorkEventViewModel.refreshToken(continuation);
                    // Returning COROUTINE_SUSPENDED passes the suspension up to the collecting
                    // flow, which resumes through continuation once the refresh finishes.
                    if (refreshToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return refreshToken;
                    }
                }
                return unit;
        }
    }
}
