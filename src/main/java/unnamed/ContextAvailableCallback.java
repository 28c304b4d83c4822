package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrera.petai.Hilt_PetaiStartupActivity;

/**
 * Injects the launcher activity as soon as its context is available (before onCreate), as the
 * Hilt base classes do. kind is the index this listener had among the generated listeners; the
 * launcher's is 1 and it is the only one.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Hilt_PetaiStartupActivity activity;
    public final int kind;

    public ContextAvailableCallback(Hilt_PetaiStartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
