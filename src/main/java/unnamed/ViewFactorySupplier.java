/*
 * Zero-argument function whose result depends on mode: mode 0 invokes the item widget's callback,
 * if one is set, and returns Unit, while mode 2 and any mode above it inflate and return the view
 * binding for the vocalization translate switch dialog or the voice call permission dialog, using
 * that dialog's own layout inflater. The source is cast to the type the mode expects.
 */
package unnamed;

import com.valrera.petpal.ui_feature.business_widget.databinding.DialogVocalizationTranslateSwitchBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogVoiceCallPermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFactorySupplier implements Function0, ScrollCompletedListener
{
    public final int mode;
    public final Object source;

    public ViewFactorySupplier(Object obj, int i) {
        this.mode = i;
        this.source=obj;
    }

    @Override
    public final Object invoke() {
        switch(mode){
        case 0:{
            final Function0 callback = ((VidImageItemWidget) source).callback;
            // A missing callback is skipped; Unit is returned either way.
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }

        // Mode 1 (another version's VocalizationTranslateFragment talk callbacks; this version's fragment passes its
        // view model's callbacks in a lambda) stands in ViewFactorySupplierOtherVersion; nothing builds it.
        case 1:{
           return null;
        }
        case 2:{
            final DialogVocalizationTranslateSwitchBinding inflate = DialogVocalizationTranslateSwitchBinding.inflate(((VocalizationTranslateSwitchDialog) source).getLayoutInflater());
            // getClass fails fast on a null binding before it is returned.
            inflate.getClass();
            return inflate;
        }
        default:{
            final DialogVoiceCallPermissionBinding inflate2 = DialogVoiceCallPermissionBinding.inflate(((VoiceCallPermissionDialog) source).getLayoutInflater());
            inflate2.getClass();
            return inflate2;
        }
        }
    }
}
