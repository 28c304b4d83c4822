/*
 * Receives the Throwable from a failed composition load and picks one of two outcomes by its type:
 * socket, closed-channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service errors
 * go to CompositionLogger.warnOnceWithError, and every other error goes to throwIllegalStateCause.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements ResultListener {
    @Override
    public final void onResult(Object obj) {
        // Any value that is not a Throwable makes this cast throw ClassCastException.
        Throwable th = (Throwable) obj;
        CompositionErrorListener compositionErrorListener = LottieAnimationView.n;
        Matrix matrix = GraphicsUtils.MATRIX;
        // Network failures are only logged; anything else counts as a parse failure
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            ThrowingResultMapper.throwIllegalStateCause("Unable to parse composition", th);
        } else {
            CompositionLogger.warnOnceWithError("Unable to load composition.", th);
        }
    }
}
