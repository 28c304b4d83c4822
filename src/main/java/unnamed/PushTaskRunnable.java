/*
 * Runs one of two static calls on the held target on whichever thread executes it: action 0 calls
 * c(target), and any other action value calls d(target).
 */
package unnamed;

public final class PushTaskRunnable implements Runnable
{
    public final int action;
    public final com.hihonor.push.sdk.c target;
    
    public PushTaskRunnable(final com.hihonor.push.sdk.c target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            default: {
                com.hihonor.push.sdk.c.d(this.target);
                return;
            }
            case 0: {
                com.hihonor.push.sdk.c.c(this.target);
                return;
            }
        }
    }
}
