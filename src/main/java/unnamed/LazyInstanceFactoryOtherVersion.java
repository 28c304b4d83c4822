package unnamed;

import android.graphics.SurfaceTexture;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;
import com.valrera.petpal.activity.Base29UiDialogActivity;
import com.valrera.petpal.activity.benefit.BenefitHistoryActivity;
import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import com.valrera.petpal.activity.message.core.Chat10Activity;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.core.entity.message.MessageStrategyConfig;
import com.valrera.petpal.core.entity.message.MessageViewType;
import com.valrera.petpal.core.network.interceptor.DomainResponseTimeStatsRecorder;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Cases 1 to 3, 5 to 13 and 23 to 27 of LazyInstanceFactory moved here verbatim: lazy values of another version of the
 * app (the screens' and view models' static createLazyValue factories, which this version's Kotlin screens replaced
 * with their own lazy properties; a video frame view's surface texture from a package this tree lacks; the chat's
 * user-card, text, voice, file and pet-card message strategies built with dispatchers that exist nowhere). Nothing
 * builds these selectors, so this file stays out of the build.
 */
final class LazyInstanceFactoryOtherVersion implements Function0 {
    public final int unused;

    LazyInstanceFactoryOtherVersion(int i10) {
      this.unused = i10;
    }

    @Override
    public final Object invoke() {
      switch (unused) {
          case 1:
            return AddNoteActivity.createLazyValue();
          case 2:
            return AddNoteVideoActivity.createLazyValue();
          case 3:
            return Base29UiDialogActivity.createLazyValue();
          case 5:
            // Touches BaseVideoFrameView so its static state is initialized first.
            int initState = BaseVideoFrameView.staticInitState;
            SurfaceTexture surfaceTexture = new SurfaceTexture(0);
            // A 1x1 default buffer keeps the texture's buffers as small as possible.
            surfaceTexture.setDefaultBufferSize(1, 1);
            return surfaceTexture;
          case 6:
            return BenefitHistoryActivity.createLazyValue();
          case 7:
            return BenefitPackageActivity.createLazyValue();
          case 8:
            return Chat10Activity.createLazyValue();
          case 9:
            return CoreChatListUiViewModel.createLazyValue();
          case 10:
            return CreatePetActivity.createLazyValue();
          case 11:
            return DomainResponseTimeStatsRecorder.createLazyInstance();
          case 12:
            return DomainResponseTimeStatsRecorder.createLazyStats();
          case 13:
            return GroupChatMoreActivity.createLazyValue();
          case 23:
            // Cases 23 to 27 each pair the left and right MessageViewType of one kind. The second
            // MessageTypeStrategy argument differs per case: 0, 3, 4, 5, 6.
            return new MessageTypeStrategy(new MessageStrategyConfig(
                MessageViewType.USER_CARD_LEFT,
                MessageViewType.USER_CARD_RIGHT,
                new FunctionDispatcher(19),
                new FunctionDispatcher(20),
                new ViewHolderBinder(1),
                new ListenerDispatcher(18),
                new CallbackFactory(16),
                false,
                128,
                null
            ), 0);
          case 24:
            // Text and pet card strategies pass null where the others pass a CallbackFactory.
            return new MessageTypeStrategy(new MessageStrategyConfig(
                MessageViewType.TEXT_LEFT,
                MessageViewType.TEXT_RIGHT,
                new FunctionDispatcher(26),
                new FunctionDispatcher(27),
                new ViewHolderBinder(4),
                new ListenerDispatcher(21),
                null,
                false,
                192,
                null
            ), 3);
          case 25:
            return new MessageTypeStrategy(new MessageStrategyConfig(
                MessageViewType.VOICE_LEFT,
                MessageViewType.VOICE_RIGHT,
                new FunctionDispatcher(28),
                new FunctionDispatcher(29),
                new ViewHolderBinder(5),
                new ListenerDispatcher(22),
                new CallbackFactory(19),
                false,
                128,
                null
            ), 4);
          case 26:
            // File and pet card strategies use FunctionDispatcher2 instead of FunctionDispatcher.
            return new MessageTypeStrategy(new MessageStrategyConfig(
                MessageViewType.FILE_LEFT,
                MessageViewType.FILE_RIGHT,
                new FunctionDispatcher2(0),
                new FunctionDispatcher2(1),
                new ViewHolderBinder(6),
                new ListenerDispatcher(23),
                new CallbackFactory(20),
                false,
                128,
                null
            ), 5);
          case 27:
            return new MessageTypeStrategy(new MessageStrategyConfig(
                MessageViewType.PET_CARD_LEFT,
                MessageViewType.PET_CARD_RIGHT,
                new FunctionDispatcher2(2),
                new FunctionDispatcher2(3),
                new ViewHolderBinder(7),
                new ListenerDispatcher(24),
                null,
                false,
                64,
                null
            ), 6);
          default:
            return null;
      }
    }
}
