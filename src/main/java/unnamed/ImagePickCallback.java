package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * The album result listener the camera screens hand to the picture selector.
 */
public interface ImagePickCallback extends OnResultCallbackListener<LocalMedia> {
}
