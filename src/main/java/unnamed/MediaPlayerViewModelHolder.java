/*
 * Wraps a MediaPlayerViewModel in a final field so it can be passed around as one object.
 */
package unnamed;

import com.valrera.petpal.usercase.MediaPlayerViewModel;

public final class MediaPlayerViewModelHolder {

    public final MediaPlayerViewModel viewModel;

    public MediaPlayerViewModelHolder(MediaPlayerViewModel mediaPlayerViewModel) {
        this.viewModel = mediaPlayerViewModel;
    }
}
