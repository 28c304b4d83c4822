/*
 * Creates a PictureSelectorConfig for the given mode and adds it to a shared LinkedList held by
 * TypedHolderLibraryCopies. The config is then set enabled, with preview, crop and compression
 * switched off.
 */
package unnamed;

import java.util.LinkedList;

public final class SelectionModel {
    public final PictureSelectorConfig config;

    public SelectionModel(ComponentDelegate delegate, int itemId) {
        PictureSelectorConfig substituteConfig = new PictureSelectorConfig();
        this.config = substituteConfig;
        ((LinkedList) TypedHolderLibraryCopies.getInstance().value).add(substituteConfig);
        substituteConfig.mode = itemId;
        substituteConfig.enabled = true;
        substituteConfig.previewEnabled = false;
        substituteConfig.cropEnabled = false;
        substituteConfig.compressEnabled = false;
    }
}
