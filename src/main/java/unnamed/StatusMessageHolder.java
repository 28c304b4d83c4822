package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkNetworkStatusBinding;

/**
 * Row holder for a network status item of the talk list (NETWORK_STATUS): the status text, an
 * error icon for failed sends and running loading bars while uploading or requesting. Built by
 * MultiCaseInvoker kind 12 and bound by ViewHolderBinder kinds 13 and 14.
 */
public final class StatusMessageHolder extends RecyclerView.ViewHolder {

    public final ItemVocalizationTalkNetworkStatusBinding binding;

    public StatusMessageHolder(ItemVocalizationTalkNetworkStatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Failed sends show the error icon; pending ones the running bars; no status shows neither. */
    public final void showNetworkStatus(VocalizationTalkNetworkStatusType type) {
        int which = type == null ? 0 : VocalizationNetworkStatusSwitchMap.$SwitchMap$com$valrera$petpal$core$entity$vocalization$VocalizationTalkNetworkStatusType[type.ordinal()];
        boolean failed = which == 1 || which == 2;
        boolean pending = which == 3 || which == 4;
        if (failed) {
            this.binding.ivStatusIcon.setImageResource(R.drawable.style323_vocalization_ic_error_request);
        }
        this.binding.ivStatusIcon.setVisibility(failed ? View.VISIBLE : View.GONE);
        this.binding.vStatusLoadingBars.setVisibility(pending ? View.VISIBLE : View.GONE);
        this.binding.vStatusLoadingBars.setRunning(pending);
    }
}
