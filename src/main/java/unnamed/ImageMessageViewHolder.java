/*
 * Binds an image chat message into a bubble container: it inflates the image layout, sizes the
 * image view from the message's stored dimensions, chooses a local or remote image source, hands
 * the view and that source to the supplied function, and shows a progress bar only while the image
 * is sending. The inflated binding is kept in binding3.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.ImageFastFunc;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentImageBinding;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class ImageMessageViewHolder extends MessageBubbleViewHolder {
    public ItemMessageContentImageBinding binding3;

    @Override
    public final void bindContent(ViewGroup viewGroup, MessageChatItemUiEntity messageChatItemUiEntity, Function2 function2, boolean z) {
        // These calls throw NullPointerException at once if an argument is null.
        viewGroup.getClass();
        messageChatItemUiEntity.getClass();
        function2.getClass();
        // Clearing first matters because inflate attaches to the container, so repeated binds
        // would otherwise stack image layouts.
        viewGroup.removeAllViews();
        ItemMessageContentImageBinding itemMessageContentImageBinding = ItemMessageContentImageBinding.inflate(MessageBubbleViewHolder.createInflater(viewGroup), viewGroup, true);
        itemMessageContentImageBinding.getClass();
        this.binding3 = itemMessageContentImageBinding;
        ShapeableImageView shapeableImageView = itemMessageContentImageBinding.ivContentImage;
        shapeableImageView.getClass();
        Context applicationContext = shapeableImageView.getContext();
        Integer imageWidth = messageChatItemUiEntity.getExtImage().getImageWidth();
        // A missing width or height counts as 0, which sends the view to the square fallback
        // below.
        int intValue = imageWidth != null ? imageWidth.intValue() : 0;
        Integer imageHeight = messageChatItemUiEntity.getExtImage().getImageHeight();
        int intValue2 = imageHeight != null ? imageHeight.intValue() : 0;
        applicationContext.getClass();
        // Height is fixed at 200dp in both branches; only the width follows the image's shape.
        int dpToPx = AndroidFastFuncKt.dpToPx(200, applicationContext);
        if (intValue <= 0 || intValue2 <= 0) {
            ViewGroup.LayoutParams layoutParams = shapeableImageView.getLayoutParams();
            // With no layout params the view keeps its current size.
            if (layoutParams != null) {
                layoutParams.width = dpToPx;
                layoutParams.height = dpToPx;
                shapeableImageView.setLayoutParams(layoutParams);
            }
        } else {
            // Width keeps the aspect ratio at that height, is then capped at 68% of screen width,
            // and finally raised to at least 100dp, so the minimum wins if the cap is smaller.
            // Example at density 3 on a 1080px screen: 1200x800 gives 600*1.5=900, capped to 734;
            // 200x800 gives 150, raised to 300.
            int floatValue = (int) (((float) dpToPx) * (((float) intValue) / ((float) intValue2)));
            int screenWidth = (int) (((float) AndroidFastFuncKt.getScreenWidth(applicationContext)) * 0.68f);
            if (floatValue > screenWidth) {
                floatValue = screenWidth;
            }
            int dpToPx2 = AndroidFastFuncKt.dpToPx(100, applicationContext);
            if (floatValue < dpToPx2) {
                floatValue = dpToPx2;
            }
            ViewGroup.LayoutParams layoutParams2 = shapeableImageView.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.width = floatValue;
                layoutParams2.height = dpToPx;
                shapeableImageView.setLayoutParams(layoutParams2);
            }
        }
        String str = null;
        // When z is true the local file is skipped: a non-blank OSS URL is used, else imageUrl.
        if (z) {
            String ossImageUrl = messageChatItemUiEntity.getExtImage().getOssImageUrl();
            if (StringUtils.isBlank(ossImageUrl)) {
                ossImageUrl = null;
            }
            if (ossImageUrl != null) {
                str = ossImageUrl;
            } else {
                str = messageChatItemUiEntity.getExtImage().getImageUrl();
            }
        } else {
            // Otherwise a local path is used only if non-blank and accepted by
            // isValidLocalImagePath for this context; failing either, the same OSS-then-imageUrl
            // fallback applies.
            if (!StringUtils.isBlank(messageChatItemUiEntity.getExtImage().getLocalImagePath())) {
                ImageFastFunc imageFastFunc = ImageFastFunc.INSTANCE;
                Context context = viewGroup.getContext();
                context.getClass();
                if (imageFastFunc.isValidLocalImagePath(context, messageChatItemUiEntity.getExtImage().getLocalImagePath())) {
                    str = messageChatItemUiEntity.getExtImage().getLocalImagePath();
                }
            }
            if (str == null) {
                String ossImageUrl2 = messageChatItemUiEntity.getExtImage().getOssImageUrl();
                if (StringUtils.isBlank(ossImageUrl2)) {
                    ossImageUrl2 = null;
                }
                if (ossImageUrl2 != null) {
                    str = ossImageUrl2;
                } else {
                    str = messageChatItemUiEntity.getExtImage().getImageUrl();
                }
            }
        }
        ShapeableImageView shapeableImageView2 = itemMessageContentImageBinding.ivContentImage;
        shapeableImageView2.getClass();
        // Image loading is left to the caller's function, which receives the image view and the
        // chosen path or URL.
        function2.invoke(shapeableImageView2, str);
        FileSendStatus sendStatus = messageChatItemUiEntity.getExtImage().getSendStatus();
        // Only SENDING shows the bar, filled from getSendProgress; UNKNOWN, SUCCESS and FAILED all
        // hide it.
        switch (sendStatus) {
            case UNKNOWN:
                View view = itemMessageContentImageBinding.pbSendProgress;
                view.getClass();
                view.setVisibility(View.GONE);
                return;
            case SENDING:
                View view2 = itemMessageContentImageBinding.pbSendProgress;
                view2.getClass();
                view2.setVisibility(View.VISIBLE);
                itemMessageContentImageBinding.pbSendProgress.setProgress(messageChatItemUiEntity.getExtImage().getSendProgress());
                return;
            case SUCCESS:
                View view3 = itemMessageContentImageBinding.pbSendProgress;
                view3.getClass();
                view3.setVisibility(View.GONE);
                return;
            case FAILED:
                View view4 = itemMessageContentImageBinding.pbSendProgress;
                view4.getClass();
                view4.setVisibility(View.GONE);
                return;
            default:
                // Reached only by an enum constant that none of the cases list.
                throw new NoWhenBranchMatchedException();
        }
    }

    public ImageMessageViewHolder(Object obj) {
        super(obj);
    }
}
