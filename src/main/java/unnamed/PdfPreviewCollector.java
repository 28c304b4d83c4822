/*
 * Collects one of two flows for PdfPreviewFragment, chosen by the index fixed at construction.
 * Index 0 expects Boolean values and shows or hides the loading indicator. Any other index expects
 * File values and renders each non-null file. Each emission returns Unit without suspending.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class PdfPreviewCollector implements FlowCollector {
    public final int index;
    public final PdfPreviewFragment fragment;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Unboxing throws if a null or non-Boolean value arrives on this index.
                boolean show = ((Boolean) value).booleanValue();
                // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
                fragment.getBinding().progressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                File pdfFile = (File) value;
                // A null File is ignored and leaves the earlier rendering in place.
                if (pdfFile != null) {
                    fragment.renderPdf(pdfFile);
                }
                return Unit.INSTANCE;
        }
    }

    public PdfPreviewCollector(PdfPreviewFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }
}
