/*
 * List adapter for pet voice items. Each row inflates a sounds item binding and is bound to a
 * PetVoiceUIEntity, while payload rebinds update only what changed. Playback payloads start or
 * stop the photo's shaking animation, and field-change payloads rebind the whole entity. Each
 * holder's two callbacks are DelegatingStringInvoker objects that wrap this adapter, which keeps
 * the mode and the play and action click callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationSoundsBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VocalizationSoundsAdapter extends ListAdapter2 {
    public final Function2 onActionClick;
    public final Function2 onPlayClick;
    public final int mode;

    public VocalizationSoundsAdapter(int i, Function2 function2, Function2 function22) {
        super(new ListItemDiffCallback(21));
        this.mode = i;
        this.onPlayClick = function2;
        this.onActionClick = function22;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemVocalizationSoundsBinding inflate = ItemVocalizationSoundsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Both callbacks wrap this adapter and differ only by 0 and 1, so holder events come back
        // through the adapter rather than going straight to onPlayClick or onActionClick.
        return new PetVoiceViewHolder(inflate, new DelegatingStringInvoker(this, 0), new DelegatingStringInvoker(this, 1));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder mVar, int i) {
        PetVoiceViewHolder petVoiceViewHolder = (PetVoiceViewHolder) mVar;
        Object a = getItem(i);
        petVoiceViewHolder.bindEntity((PetVoiceUIEntity) a);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder mVar, int i, List list) {
        PetVoiceViewHolder petVoiceViewHolder = (PetVoiceViewHolder) mVar;
        ItemVocalizationSoundsBinding itemVocalizationSoundsBinding = ItemVocalizationSoundsBinding.bind(petVoiceViewHolder.itemView);
        // An empty payload list is handed unchanged to the superclass, with no partial update done
        // here.
        if (list.isEmpty()) {
            super.onBindViewHolder(petVoiceViewHolder, i, list);
            return;
        }
        // The entity is fetched once and reused for every rebind during this call.
        PetVoiceUIEntity entity = (PetVoiceUIEntity) getItem(i);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Only payload entries that are themselves lists are read; any other payload object is
            // ignored.
            if (!(obj instanceof List)) {
                continue;
            }
            Iterator it2 = ((Iterable) obj).iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Keys are applied in order, and unknown keys do nothing. Example:
                // [["voice_playing", "name_changed", "desc_changed"]] starts the shaking, then
                // calls bindEntity twice, once for each change key.
                if (Intrinsics.areEqual(next, "voice_playing")) {
                    itemVocalizationSoundsBinding.ivAudioPhoto.startShaking();
                } else if (Intrinsics.areEqual(next, "voice_idle")) {
                    itemVocalizationSoundsBinding.ivAudioPhoto.stopShaking();
                } else if (Intrinsics.areEqual(next, "name_changed") || Intrinsics.areEqual(next, "desc_changed") || Intrinsics.areEqual(next, "voiceUrl_changed") || Intrinsics.areEqual(next, "image_changed") || Intrinsics.areEqual(next, "hasReaction_changed")) {
                    petVoiceViewHolder.bindEntity(entity);
                }
            }
        }
    }
}
