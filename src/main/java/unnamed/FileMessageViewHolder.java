package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus;
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.file.FileSizeFastFunc;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentFileBinding;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's file bubble (MessageViewType.FILE_LEFT / FILE_RIGHT; FunctionDispatcher cases 21/22 build it on
 * the left/right bubble binding). Its content is item_message_content_file: file name, formatted size, and the icon
 * that the upload progress bar replaces while sending, with the failure text on a failed send. MessageTypeStrategy
 * kind 5 updates the same views from progress payloads (fileBinding); a full bind shows the entity's own status the
 * same way. Written from those callers (the class existed nowhere in the tree).
 */
public final class FileMessageViewHolder extends MessageBubbleViewHolder {
    /** The inflated file content; null until the first bind. */
    public ItemMessageContentFileBinding fileBinding;

    public FileMessageViewHolder(Object obj) {
        super(obj);
    }

    @Override
    public final void bindContent(ViewGroup viewGroup, MessageChatItemUiEntity message, Function2 imageLoader, boolean z) {
        viewGroup.getClass();
        message.getClass();
        // Clearing first keeps a reused holder from stacking one layout per bind.
        viewGroup.removeAllViews();
        ItemMessageContentFileBinding binding = ItemMessageContentFileBinding.inflate(MessageBubbleViewHolder.createInflater(viewGroup), viewGroup, true);
        this.fileBinding = binding;
        Msg15FileUIEntity file = message.getExtFile();
        binding.tvFileName.setText(file.getFileName());
        binding.tvFileSize.setText(FileSizeFastFunc.INSTANCE.formatFileSize(file.getFileSize()));
        FileSendStatus status = file.getSendStatus() != null ? file.getSendStatus() : FileSendStatus.SENDING;
        int progress = Math.max(0, Math.min(100, file.getSendProgress()));
        switch (status) {
            case SENDING:
                // While sending, the progress bar takes the place of the file icon.
                binding.ivFileIcon.setVisibility(View.GONE);
                binding.pbSendProgress.setVisibility(View.VISIBLE);
                binding.pbSendProgress.setProgress((float) progress);
                binding.tvSendFailed.setVisibility(View.GONE);
                return;
            case FAILED:
                // The failure icon depends on which side the message is on.
                binding.ivFileIcon.setImageResource(!message.isRight()
                        ? com.valrera.petpal.core.resource.R.drawable.style21_ic_file_left
                        : com.valrera.petpal.core.resource.R.drawable.style20_ic_file_right);
                binding.ivFileIcon.setVisibility(View.VISIBLE);
                binding.pbSendProgress.setVisibility(View.GONE);
                binding.tvSendFailed.setVisibility(View.VISIBLE);
                return;
            default:
                // SUCCESS and UNKNOWN: the placeholder icon, no bar, no failure text.
                binding.ivFileIcon.setImageResource(com.valrera.petpal.core.resource.R.drawable.style18_ic_file_placeholder);
                binding.ivFileIcon.setVisibility(View.VISIBLE);
                binding.pbSendProgress.setVisibility(View.GONE);
                binding.tvSendFailed.setVisibility(View.GONE);
        }
    }
}
