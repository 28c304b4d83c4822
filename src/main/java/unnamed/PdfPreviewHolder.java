/*
 * Keeps one PdfPreviewFragment, assigned once at construction and exposed as a final field.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;

public final class PdfPreviewHolder {
    public final PdfPreviewFragment fragment;

    public PdfPreviewHolder(final PdfPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
