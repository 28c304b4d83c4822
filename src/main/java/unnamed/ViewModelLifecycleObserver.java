package unnamed;

import com.valrera.petpal.usercase.MediaPlayerViewModel;

public final class ViewModelLifecycleObserver implements LifecycleCallbacks {
    public final MediaPlayerViewModel viewModel;

    public ViewModelLifecycleObserver(MediaPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {}

    @Override
    public final void onDestroy(LifecycleHost owner) {}

    @Override
    public final void onPause(LifecycleHost owner) {}

    @Override
    public final void onResume(LifecycleHost owner) {}

    @Override
    public final void onStart(LifecycleHost owner) {}

    /**
     * Only stop reacts, halting all audio once the owner is no longer visible.
     */
    @Override
    public final void onStop(LifecycleHost owner) {
        viewModel.stopAllAudio();
    }
}
