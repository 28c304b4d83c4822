/*
 * Contract for attaching to a share session and receiving its result.
 */
package unnamed;

import android.content.Context;

public interface ShareCallback {
    public void onAttach(Context context, ShareSession session, VideoRecordEventListener listener);
    public void onResult(VideoRecordEventListener listener);
}
