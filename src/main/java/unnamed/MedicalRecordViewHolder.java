/*
 * Binds one chat message that may carry medical record files, text or a voice clip into a
 * RecyclerView row. The constructor keeps four click callbacks and attaches listeners to the image
 * list, pdf preview, root long press and voice bubble. bind then fills the image list, the first
 * usable pdf card, the text and the voice bubble from a ChatUIEntity, and stores position, image
 * urls, pdf url and content flags on the holder. Each view is hidden or reset when its data is
 * absent, so a recycled row shows nothing from its previous item.
 */
package unnamed;

import android.net.Uri;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileUIEntity;
import com.valrera.petpal.core.entity.agent.ChatUIEntity;
import com.valrera.petpal.core.entity.agent.UploadVoiceUIEntity;
import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatMedicalRecordBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMedicalRecordPdfPreviewBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordPdfPreviewView;
import com.valrera.petpal.ui_feature.business_widget.widget.image_preview.ImagePreviewListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MedicalRecordViewHolder extends RecyclerView.ViewHolder {
    private static final MedicalRecordCompanion Companion = new MedicalRecordCompanion();
    public final ItemChatMedicalRecordBinding binding;
    public final Function1 onImageClick;
    public final Function1 onPdfClick;
    /**
     * Url of the first pdf file with a non-blank url, or null when bind found none.
     */
    public String pdfUrl;
    /**
     * Adapter position from the latest bind; -1 until bind runs.
     */
    public int position;
    public List imageUrls;
    /**
     * Set by bind: hasTextContent only when content is non-blank and no voice clip exists,
     * hasVoiceContent whenever a voice clip exists.
     */
    public boolean hasTextContent;
    public boolean hasVoiceContent;
    public final Function2 onMessageClick;
    public final Function1 onVoiceClick;

    public MedicalRecordViewHolder(ItemChatMedicalRecordBinding itemChatMedicalRecordBinding, ActionCallbacksFactory actionCallbacksFactory, AgentFragmentDispatcher viewModelProvider, AgentFragmentDispatcher viewModelProvider2, AgentFragmentDispatcher viewModelProvider3) {
        super(itemChatMedicalRecordBinding.getRoot());
        // The getClass calls act as null checks: a null callback throws NullPointerException
        // before any field is set.
        actionCallbacksFactory.getClass();
        viewModelProvider.getClass();
        viewModelProvider2.getClass();
        viewModelProvider3.getClass();
        this.binding = itemChatMedicalRecordBinding;
        this.onMessageClick = actionCallbacksFactory;
        this.onImageClick = viewModelProvider;
        this.onPdfClick = viewModelProvider2;
        this.onVoiceClick = viewModelProvider3;
        this.position = -1;
        this.imageUrls = CollectionsKt.emptyList();
        itemChatMedicalRecordBinding.imagePreviewList.setOnImageClickListener(new CallbackDispatcher4(this, 5));
        itemChatMedicalRecordBinding.pdfPreview.setOnPreviewClickListener(new ThunkAction(this, 0));
        itemChatMedicalRecordBinding.getRoot().setOnLongClickListener(new LongClickDispatcher(this, 0));
        itemChatMedicalRecordBinding.llVoiceContent.setOnClickListener(new ClickDispatcher(this, 3));
    }

    public final void bind(int i, ChatUIEntity chatUIEntity) {
        this.position = i;
        List<ChatMedicalRecordFileUIEntity> medicalRecordFile = chatUIEntity.getMedicalRecordFile();
        // A null file list is treated as empty, so the later steps find no images and no pdf.
        Iterable files = (Iterable) (medicalRecordFile == null ? CollectionsKt.emptyList() : medicalRecordFile);
        // The files pass through a filter, a transform and a final ImageUrlFilter pass; the
        // resulting list is kept in imageUrls.
        List urls = SequenceUtils.toList(new FilteringSequence(new TransformingSequence(new FilteringSequence(new IterableSequence(files, 1), true, new SwitchFunction(6)), new SwitchFunction(7)), true, ImageUrlFilter.INSTANCE));
        this.imageUrls = urls;
        this.binding.imagePreviewList.setVisibility(!urls.isEmpty() ? View.VISIBLE : View.GONE);
        ImagePreviewListView imagePreviewListView = this.binding.imagePreviewList;
        // Blank urls are dropped before the count and the items are handed to the preview list.
        ArrayList nonBlankUrls = new ArrayList<>();
        for (Object url : urls) {
            if (!StringUtils.isBlank((String) url)) {
                nonBlankUrls.add(url);
            }
        }
        imagePreviewListView.imageCount = nonBlankUrls.size();
        ImagePreviewAdapter adapter = imagePreviewListView.adapter;
        // Each url is paired with its position among the non-blank ones, so a, b becomes (0, a)
        // and (1, b).
        ArrayList indexedUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankUrls, 10));
        int urlCount = nonBlankUrls.size();
        int index = 0;
        int cursor = 0;
        while (cursor < urlCount) {
            Object url = nonBlankUrls.get(cursor);
            cursor++;
            int nextIndex = index + 1;
            // index goes negative only after passing the int maximum, and then this throws instead
            // of emitting a negative index.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            indexedUrls.add(new IndexedValue(index, (String) url));
            index = nextIndex;
        }
        adapter.submitItems(indexedUrls);
        // requestLayout makes the list measure itself again for the new item count.
        imagePreviewListView.requestLayout();

        // First pdf file that has a non-blank url.
        Iterator iterator = files.iterator();
        Object next;
        ChatMedicalRecordFileUIEntity chatMedicalRecordFileUIEntity;
        // The type match ignores case, so PDF and pdf both qualify; if no file matches, next ends
        // as null.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            chatMedicalRecordFileUIEntity = (ChatMedicalRecordFileUIEntity) next;
        } while (!StringsKt.equals(chatMedicalRecordFileUIEntity.getFileType(), "pdf", true) || StringUtils.isBlank(chatMedicalRecordFileUIEntity.getUrl()));
        ChatMedicalRecordFileUIEntity chatMedicalRecordFileUIEntity2 = (ChatMedicalRecordFileUIEntity) next;
        pdfUrl = chatMedicalRecordFileUIEntity2 != null ? chatMedicalRecordFileUIEntity2.getUrl() : null;
        this.binding.pdfPreview.setVisibility(chatMedicalRecordFileUIEntity2 != null ? View.VISIBLE : View.GONE);
        // With no pdf, the card's texts and content description are cleared so a reused row keeps
        // nothing from an earlier message.
        if (chatMedicalRecordFileUIEntity2 == null) {
            WidgetMedicalRecordPdfPreviewBinding previewBinding = this.binding.pdfPreview.binding;
            previewBinding.tvPdfFileName.setText("");
            previewBinding.tvPdfFileSize.setText("");
            previewBinding.slPdfPreview.setContentDescription(null);
        } else {
            String fileName = StringUtils.trim(chatMedicalRecordFileUIEntity2.getFileName()).toString();
            // An empty trimmed name falls back to the url's last path segment, percent-decoded and
            // trimmed: a url ending in /scan%20one.pdf gives scan one.pdf.
            if (fileName.length() <= 0) {
                Object decodedName;
                try {
                    String lastPathSegment = Uri.parse(chatMedicalRecordFileUIEntity2.getUrl()).getLastPathSegment();
                    String decode = Uri.decode(lastPathSegment == null ? "" : lastPathSegment);
                    decode.getClass();
                    decodedName = StringUtils.trim(decode).toString();
                } catch (Throwable th) {
                    // Any throwable from parsing or decoding is kept as a Failure, which becomes
                    // an empty name and then the default name resource.
                    decodedName = new Failure(th);
                }
                fileName = (String) (!(decodedName instanceof Failure) ? decodedName : "");
                if (StringUtils.isBlank(fileName)) {
                    fileName = this.itemView.getContext().getString(R.string.agent_medical_record_pdf_default_name);
                    fileName.getClass();
                }
            }

            String fileSize = StringUtils.trim(chatMedicalRecordFileUIEntity2.getFileSize()).toString();
            // A blank size is shown as the unknown-size resource text.
            if (StringUtils.isBlank(fileSize)) {
                fileSize = this.itemView.getContext().getString(R.string.agent_medical_record_pdf_unknown_size);
                fileSize.getClass();
            }

            MedicalRecordPdfPreviewView pdfPreviewView = this.binding.pdfPreview;
            // The formatted preview string is used only as the card's content description.
            String string = this.itemView.getContext().getString(R.string.agent_medical_record_pdf_preview, fileName);
            string.getClass();
            pdfPreviewView.getClass();
            WidgetMedicalRecordPdfPreviewBinding previewBinding = pdfPreviewView.binding;
            previewBinding.tvPdfFileName.setText(fileName);
            previewBinding.tvPdfFileSize.setText(fileSize);
            previewBinding.slPdfPreview.setContentDescription(string);
        }

        String content = chatUIEntity.getContent();
        boolean hasVoice = chatUIEntity.getUploadVoiceUIEntity() != null;
        // A voice clip takes precedence: text is hidden whenever a voice entity exists, even when
        // content is non-blank.
        this.hasTextContent = !StringUtils.isBlank(content) && !hasVoice;
        View contentView = this.binding.tvContent;
        contentView.getClass();
        contentView.setVisibility(this.hasTextContent ? View.VISIBLE : View.GONE);
        // The text is set even while hidden, so the view always holds this message's content.
        this.binding.tvContent.setText(content);
        UploadVoiceUIEntity uploadVoiceUIEntity = chatUIEntity.getUploadVoiceUIEntity();
        boolean voicePlaying = chatUIEntity.isVoicePlaying();
        this.hasVoiceContent = uploadVoiceUIEntity != null;
        View voiceContainer = this.binding.voiceContentContainer;
        voiceContainer.getClass();
        voiceContainer.setVisibility(this.hasVoiceContent ? View.VISIBLE : View.GONE);
        if (uploadVoiceUIEntity != null) {
            // The label is the duration followed by s, so a duration of 12 shows 12s.
            this.binding.tvVoiceContent.setText(Integer.valueOf(uploadVoiceUIEntity.getDuration()) + "s");
            int duration = uploadVoiceUIEntity.getDuration();
            ViewGroup.LayoutParams layoutParams = this.binding.llVoiceContent.getLayoutParams();
            layoutParams.getClass();
            ConstraintLayoutParams voiceParams = (ConstraintLayoutParams) layoutParams;
            // Bubble width grows with the duration, clamped between 15 and 60 seconds.
            voiceParams.percentWidth = (float) Math.min(60, Math.max(duration, 15)) / 60.0f;
            // Duration 5 gives 15/60 = 0.25 of the width, 30 gives 0.5, and 60 or more gives 1.0;
            // the params are set again so the new fraction takes effect.
            this.binding.llVoiceContent.setLayoutParams(voiceParams);
            // The icon animates only while isVoicePlaying is true for this message.
            if (voicePlaying) {
                this.binding.voiceIcon.playVoiceAnimation();
            } else {
                this.binding.voiceIcon.stopVoiceAnimation();
            }
        } else {
            // Without a voice clip the animation is stopped, so a recycled row does not keep
            // playing it.
            this.binding.voiceIcon.stopVoiceAnimation();
        }
    }
}
