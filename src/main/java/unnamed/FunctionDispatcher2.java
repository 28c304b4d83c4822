package unnamed;

import android.view.ViewGroup;

import com.valrera.petpal.core.domain.oss.Oss10StaticViewModel;
import com.valrera.petpal.core.domain.oss.Oss12ImageViewModel;
import com.valrera.petpal.core.domain.oss.OssViewModel;
import com.valrera.petpal.sdk.alioss.OssSDKManager;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the mapping. Cases 0–13 come in pairs that build the same holder type from p0.
 */
public final class FunctionDispatcher2 implements Function1 {
    public final int type;

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                return new TextMessageViewHolder(p0);
            case 1:
                return new TextMessageViewHolder(p0);
            case 2:
                return new PetCardMessageHolder(p0);
            case 3:
                return new PetCardMessageHolder(p0);
            case 4:
                return new ImageMessageViewHolder(p0);
            case 5:
                return new ImageMessageViewHolder(p0);
            // Cases 6 and 7 (a video message holder), 24 and 25 (another version's medical-record tab reset and breed name
            // view) stand in FunctionDispatcher2OtherVersion; nothing builds them. They do nothing here.
            case 6:
            case 7:
                return null;
            case 8:
                return new VoiceMessageBubbleHolder(p0);
            case 9:
                return new VoiceMessageBubbleHolder(p0);
            case 10:
                return new FileMessageViewHolder(p0);
            case 11:
                return new FileMessageViewHolder(p0);
            case 12:
                return new MergeForwardBubbleViewHolder(p0);
            case 13:
                return new MergeForwardBubbleViewHolder(p0);
            case 14:
                // Formats one byte as two lowercase hex digits. For example, 10 gives "0a" and -1
                // gives "ff", because a negative Byte is printed as unsigned.
                Byte b = (Byte) p0;
                Object[] result = new Object[]{b};
                b.byteValue();
                String hex = String.format("%02x", Arrays.copyOf(result, result.length));
                return hex;
            // The casts here still throw ClassCastException for a wrong argument type. Otherwise
            // the value is ignored and Unit is returned.
            case 15:
                ((Integer) p0).intValue();
                int defaultValue = MultiImageDisplayView.DEFAULT_VALUE;
                Unit result2 = Unit.INSTANCE;
                return result2;
            case 16:
                return Oss10StaticViewModel.Companion.uploadFileResultUnit((Integer) p0);
            case 17:
                return Oss10StaticViewModel.Companion.createUrlByOssUnit((Integer) p0);
            case 18:
                return Oss12ImageViewModel.unitValue((Integer) p0);
            case 19:
                return OssSDKManager.noOpFactoryAction((Integer) p0);
            case 20:
                return OssSDKManager.noOpProgressAction((Integer) p0);
            case 21:
                return OssViewModel.uploadFile4MedicalRecordUnit((Integer) p0);
            case 22:
                return OssViewModel.inquiryUploadUnit((Integer) p0);
            case 23:
                return OssViewModel.medicalRecordUnit((Integer) p0);
            case 24:
            case 25:
                return null;
            case 26:
                return PetDailyEntryFragment.createPetCardViewHolder((ViewGroup) p0);
            case 27:
                ((Boolean) p0).booleanValue();
                int defaultValue2 = PostWidget.DEFAULT_VALUE;
                Unit result4 = Unit.INSTANCE;
                return result4;
            case 28:
                // Returns true only for frames whose class is Thread or PplogHelper.
                StackTraceElement element = (StackTraceElement) p0;
                String className = element.getClassName();
                return Boolean.valueOf(Intrinsics.areEqual(className, Thread.class.getName()) || Intrinsics.areEqual(className, PplogHelper.class.getName()));
            // Gives "class.method:line", e.g. "a.B.run:42". The line is negative when the frame
            // has no line number.
            default:
                StackTraceElement frame = (StackTraceElement) p0;
                return frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber();
        }
    }

    public FunctionDispatcher2(int i) {
        this.type = i;
    }
}
