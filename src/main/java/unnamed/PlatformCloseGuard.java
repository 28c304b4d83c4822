/*
 * Wraps android.util.CloseGuard behind CloseGuardHandle. write opens the guard with the given
 * close-method name, flush warns if it is still open, and close marks it closed.
 */
package unnamed;

import android.util.CloseGuard;

public final class PlatformCloseGuard implements CloseGuardHandle {
    /**
     * Each handle gets its own guard, created along with the handle.
     */
    public final CloseGuard closeGuard = new CloseGuard();

    @Override // unnamed.CloseGuardHandle
    public final void write(String str) {
        this.closeGuard.open(str);
    }

    @Override // unnamed.CloseGuardHandle
    public final void flush() {
        this.closeGuard.warnIfOpen();
    }

    @Override // unnamed.CloseGuardHandle
    public final void close() {
        this.closeGuard.close();
    }
}
