package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose case is fixed by kind at construction. Kinds 2, 3, 6, 7, 12, 13 and 17
 * have their own case here, and any other value gives null. Each case casts its argument, so a
 * mismatched type throws ClassCastException.
 */
public final class ResultConverter implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 (a CameraX function returning the shared default ConfigHolder) stands in
            // ResultConverterLibraryCopies, out of the build.
            // Kind 1 (another version's flow snapshot formatter) stands in ResultConverterOtherVersion, out of the build.
            case 2:
                Context context = (Context) obj;
                UserHorizontalBar userHorizontalBar = new UserHorizontalBar(context);
                userHorizontalBar.setFollowedButtonVisible(false);
                userHorizontalBar.setEnabledChooseIcon(true);
                return userHorizontalBar;
            case 3:
                Context context2 = (Context) obj;
                UserAvatarImage userAvatarImage = new UserAvatarImage(context2, null, 6, 0);
                // A square 32dp avatar that uses one pixel value for both width and height.
                int dpToPx = AndroidFastFuncKt.dpToPx(32, context2);
                userAvatarImage.setLayoutParams(new ViewGroup.LayoutParams(dpToPx, dpToPx));
                return userAvatarImage;
            // Kind 4 (okio's resource file system entry filter) stands in ResultConverterLibraryCopies, and kind 5
            // (another version's click accessor) in ResultConverterOtherVersion, out of the build.
            case 6:
                Context context3 = (Context) obj;
                FrameLayout frameLayout = new FrameLayout(context3);
                // Only 16dp of start padding. The bar fills the width (-1 is MATCH_PARENT) and
                // wraps its height (-2 is WRAP_CONTENT).
                frameLayout.setPadding(AndroidFastFuncKt.dpToPx(16, context3), 0, 0, 0);
                frameLayout.addView(new UserHorizontalBar(context3), -1, -2);
                return frameLayout;
            case 7:
                GroupMemberCacheEntity queryUser = (GroupMemberCacheEntity) obj;
                return SelectAvatarsUiViewModel.isAllPerson(queryUser);
            // Kinds 8 to 11 (another version's accessors) stand in ResultConverterOtherVersion, out of the build.
            case 12:
                // True only for a null argument.
                return obj == null;
            case 13:
                // Identity: the argument is returned unchanged.
                return obj;
            // Kinds 14 to 16 (another version's stack compressor accessors and text list sheet item) stand in
            // ResultConverterOtherVersion, out of the build.
            case 17:
                // Masking with 255 formats negative bytes as unsigned two-digit hex. Byte -1 gives
                // "ff" and byte 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            // Kinds 18 to 28 and the former default (another version's accessors and the click callbacks' no-op
            // defaults) stand in ResultConverterOtherVersion, out of the build; other kinds give null here.
            default:
                return null;
        }
    }

    public ResultConverter(int kind) {
        this.kind = kind;
    }
}
