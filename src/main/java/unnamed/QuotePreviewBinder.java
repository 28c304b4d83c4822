/*
 * Contract for showing a quote preview. A view binding is first inflated, then filled from a ui
 * entity, with a no-argument onRemove callback passed along.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity;
import kotlin.jvm.functions.Function0;

public interface QuotePreviewBinder {

    ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    void bindQuotePreview(
            ViewBinding binding,
            HxQuotePreviewUiEntity uiEntity,
            Function0 onRemove
    );
}
