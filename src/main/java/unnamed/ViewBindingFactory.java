package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.PdfUploadListView;
import com.valrera.petpal.ui_feature.business_widget.widget.photo_upload.PhotoUploadListView;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryCountConsumptionBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One kq1 type serves many call sites. The kind value picks what invoke builds or does, and target
 * is cast to the type that kind expects. A mismatched pair fails with ClassCastException only when
 * invoke runs.
 */
public final class ViewBindingFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ViewBindingFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Returned by the branches that only fire a listener and produce no value.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 16:
                // The listener is optional. When it is null the click does nothing, but unit is
                // still returned.
                Function0 function0 = ((PdfUploadListView) obj).onAddClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 19:
                Function0 function02 = ((PhotoUploadListView) obj).onAddClickListener;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
            case 23:
                DialogRealPeopleInquiryCountConsumptionBinding binding2 = DialogRealPeopleInquiryCountConsumptionBinding.inflate(((CountConsumptionDialog) obj).getLayoutInflater());
                return binding2;
            // The other kinds (bindings that their dialogs inflate themselves, provideLazyValue of screens that
            // build their bindings in place, the camera service, the feed image view) stand in
            // ViewBindingFactoryOtherCases; the default (okhttp's RealWebSocket task) in ViewBindingFactoryLibraryCopies.
            default:
                return unit;
        }
    }
}
