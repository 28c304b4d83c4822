package unnamed;

import com.valrera.vocalization.VocalizationTranslateFragment;
import kotlin.jvm.functions.Function0;

/**
 * Mode 1 of ViewFactorySupplier moved here verbatim: another version's VocalizationTranslateFragment talk click
 * callbacks (this version's Kotlin fragment hands its view model's callbacks over in a lambda and has no such static
 * member). Nothing builds mode 1, so this file stays out of the build.
 */
final class ViewFactorySupplierOtherVersion implements Function0 {
    public final int mode;
    public final Object source;

    ViewFactorySupplierOtherVersion(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch(mode){
        case 1:{
           return VocalizationTranslateFragment.getTalkClickCallbacks((VocalizationTranslateFragment) source);
        }
        default:
            return null;
        }
    }
}
