/*
 * Holds an activity result code together with the Intent returned with it; both fields are final.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultData {
    public final Intent data;
    public final int resultCode;

    public ActivityResultData(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }
}
