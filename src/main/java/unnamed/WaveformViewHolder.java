package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseUIEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeWaveformBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The video-analysis (waveform) row of VideoRecognitionAdapter: the voice cut from the uploaded video, its
 * description, length and waveform. onVoiceClick is the adapter's (itemId, playUrl) waveform-audio callback;
 * RoutingClickListener (default kind) reads it when the play button is tapped and calls it with the
 * recognition id and the voice URL; null means no handler.
 */
public class WaveformViewHolder extends RecyclerView.ViewHolder {

    public final ItemVocalizationVideoAnalyzeWaveformBinding binding;

    public Function2 onVoiceClick;

    public WaveformViewHolder(ItemVocalizationVideoAnalyzeWaveformBinding binding, Function2 onVoiceClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onVoiceClick = onVoiceClick;
    }

    /** Full bind of one item (the adapter also calls it for payloads it does not know). */
    public final void bind(PetVideoRecognitionResponseUIEntity item) {
        VideoAnalyseUIEntity analyse = item.getVideoAnalyse();
        String desc = analyse != null ? analyse.getVoiceDesc() : null;
        binding.tvSoundsContent.setText(desc != null ? desc : "");
        Integer duration = analyse != null ? analyse.getDuration() : null;
        // Seconds, shown like the other voice rows of the app ("5s"); no length, no text.
        binding.tvSoundsTimes.setText(duration != null ? duration + "s" : "");

        // The view scales every sample by the loudest one, so the ripple's relative levels are kept by
        // a fixed factor when they become the view's int samples.
        List<Float> ripple = analyse != null ? analyse.getRipple() : null;
        int[] samples = new int[ripple != null ? ripple.size() : 0];
        for (int i = 0; i < samples.length; i++) {
            Float level = ripple.get(i);
            samples[i] = level != null ? (int) (level * 1000f) : 0;
        }
        binding.soundsWave.setWaveformData(samples);
        Float progress = analyse != null ? analyse.getWaveformProgress() : null;
        binding.soundsWave.setProgress(progress != null ? progress : 0f);

        boolean playing = analyse != null && analyse.isVoicePlaying();
        binding.ivSoundsPlay.setImageResource(playing
                ? R.drawable.style322_vocalization_ic_sounds_stop
                : R.drawable.style218_ic_sounds_play);
        // Set on every bind so the click carries the item shown now (a recycled row keeps its listener).
        binding.ivSoundsPlay.setOnClickListener(new RoutingClickListener(analyse, this, item, 1));
    }
}
