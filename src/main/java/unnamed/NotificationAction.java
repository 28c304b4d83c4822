/*
 * Holds one notification action: an optional icon built from a resource id, a title, the
 * PendingIntent it carries, an empty extras Bundle of its own, and a reply flag set to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResId;
    public final Bundle extras;
    public final CharSequence title;

    public NotificationAction(int i, String s, PendingIntent pendingIntent) {
        IconCompat compat;
        // A resource id of 0 means no icon, which leaves icon null and iconResId at 0.
        if (i == 0) {
            compat = null;
        } else {
            compat = IconCompat.a(i);
        }
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = compat;
        if (compat != null) {
            int type = compat.mType;
            // -1 means the type has to be read from the wrapped platform icon; 2 is a resource icon
            if ((type == -1 ? ((Icon) compat.mObj1).getType() : type) == 2) {
                // Icons of any other type leave iconResId at 0.
                this.iconResId = compat.getResId();
            }
        }
        // The title string passes through NotificationBuilder.toCharSequence before it is stored.
        this.title = NotificationBuilder.toCharSequence(s);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
    }
}
