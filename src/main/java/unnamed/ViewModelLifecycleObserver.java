/*
 * Stops all audio in a MediaPlayerViewModel whenever the observed lifecycle reaches onStop. Every
 * other lifecycle callback is overridden with an empty body, so create, start, resume, pause and
 * destroy leave the player untouched.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valrera.petpal.usercase.MediaPlayerViewModel;

public final class ViewModelLifecycleObserver implements DefaultLifecycleObserver {
    public final MediaPlayerViewModel viewModel;

    public ViewModelLifecycleObserver(MediaPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {
        viewModel.stopAllAudio();
    }
}
