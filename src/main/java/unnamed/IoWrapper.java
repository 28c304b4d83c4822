/*
 * Holds one PictureSelectorFragment in a final field and adds no behavior of its own.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorFragment;

public final class IoWrapper {
    public final PictureSelectorFragment io;

    public IoWrapper(PictureSelectorFragment listPresenter) {
        this.io = listPresenter;
    }
}
