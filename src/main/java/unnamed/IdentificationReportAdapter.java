/*
 * Binds identification report entries into list rows, one ReportStatusViewHolder per row. Each
 * bind sets the date, then a type label and badge chosen by scene, and loads the pet photo with a
 * default avatar on error. It then fills the result texts and maps the status string to a report
 * state. Finally it shows at most one of three action buttons. The three Function2 listeners given
 * to the constructor are forwarded to every holder. Each button's click listener carries the bound
 * position and an index of 0, 1 or 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.user.IdentificationReportUIEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.user.databinding.ItemIdentificationReportBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationReportAdapter extends BaseListAdapter {
    /**
     * Not used by the adapter itself; it is only forwarded to each holder created in
     * onCreateViewHolder.
     */
    public final Function2 firstListener;
    public final Function2 secondListener;
    public final Function2 thirdListener;

    public IdentificationReportAdapter(Function2 reportActionListener, Function2 reportActionListener2, Function2 reportActionListener3) {
        super(new MultiTypeDiffCallback(25));
        this.firstListener = reportActionListener;
        this.secondListener = reportActionListener2;
        this.thirdListener = reportActionListener3;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // Holders must come from onCreateViewHolder. The list item is then cast to
        // IdentificationReportUIEntity, so every item in the list must be one.
        ReportStatusViewHolder reportStatusViewHolder = (ReportStatusViewHolder) holder;
        reportStatusViewHolder.getClass();
        Object item = getItem(i);
        item.getClass();
        IdentificationReportUIEntity identificationReportUIEntity = (IdentificationReportUIEntity) item;
        ItemIdentificationReportBinding binding = reportStatusViewHolder.binding;
        binding.tvReportDataTime.setText(identificationReportUIEntity.getCreateTime());
        // Intrinsics.areEqual is null-safe. Only the scene "emotion" gets the emotion-recognition
        // label and body-part badge. "category", null and any other scene all get the
        // breed-recognition label and inquiry badge.
        if (Intrinsics.areEqual(identificationReportUIEntity.getScene(), "emotion")) {
            binding.tvReportType.setText("情绪识别");
            binding.tvReportType.setBackgroundResource(R.drawable.style298_auto_report_ic_pet_body_part);
        } else if (Intrinsics.areEqual(identificationReportUIEntity.getScene(), "category")) {
            binding.tvReportType.setText("品种识别");
            binding.tvReportType.setBackgroundResource(R.drawable.style297_auto_report_ic_inquiry);
        } else {
            binding.tvReportType.setText("品种识别");
            binding.tvReportType.setBackgroundResource(R.drawable.style297_auto_report_ic_inquiry);
        }
        // On a failed load, the default pet avatar drawable is shown in place of the photo.
        Glide.with(reportStatusViewHolder.itemView.getContext()).load(identificationReportUIEntity.getImage()).error(R.drawable.style292_pet_avatar_default).into(binding.sivPetPhoto);
        // Emotion reports prefix both the conclusion and the basis. Other scenes prefix only the
        // conclusion and show the basis as is. A null conclusion appears as the word null after
        // its prefix.
        if (Intrinsics.areEqual(identificationReportUIEntity.getScene(), "emotion")) {
            binding.tvReportResult.setText("情绪识别结果：" + identificationReportUIEntity.getConclusion());
            binding.tvReportSource.setText("识别依据：" + identificationReportUIEntity.getBased());
        } else {
            binding.tvReportResult.setText("分析结论：" + identificationReportUIEntity.getConclusion());
            binding.tvReportSource.setText(identificationReportUIEntity.getBased());
        }
        // All three buttons are hidden first because rows are recycled. Without this, a button
        // shown for an earlier item would stay visible on this one.
        TextView textView = binding.tvScanReportIdenTrack32;
        textView.getClass();
        textView.setVisibility(View.GONE);
        TextView textView2 = binding.tvUploadImageReportIdenTrack30;
        textView2.getClass();
        textView2.setVisibility(View.GONE);
        TextView textView3 = binding.tvCreateReportIdenTrack31;
        textView3.getClass();
        textView3.setVisibility(View.GONE);
        // A null status marks the report as still generating, with no button shown. Each known
        // status sets a state and reveals one button: success shows the scan button, imageFail the
        // upload-image button, and fail the create button.
        if (identificationReportUIEntity.getStatus() != null) {
            String status = identificationReportUIEntity.getStatus();
            if (status != null) {
                // The hash picks a candidate branch and equals confirms it. An unrecognized status
                // matches nothing, so bindStatus is not called and all three buttons stay hidden.
                int hashCode = status.hashCode();
                if (hashCode != -1867169789) {
                    if (hashCode != -878588135) {
                        if (hashCode == 3135262 && status.equals("fail")) {
                            reportStatusViewHolder.bindStatus(InquiryReportStatus.FAILURE);
                            TextView textView4 = binding.tvCreateReportIdenTrack31;
                            textView4.getClass();
                            textView4.setVisibility(View.VISIBLE);
                        }
                    } else if (status.equals("imageFail")) {
                        reportStatusViewHolder.bindStatus(InquiryReportStatus.FAILURE);
                        TextView textView5 = binding.tvUploadImageReportIdenTrack30;
                        textView5.getClass();
                        textView5.setVisibility(View.VISIBLE);
                    }
                } else if (status.equals("success")) {
                    reportStatusViewHolder.bindStatus(InquiryReportStatus.SUCCESS);
                    TextView textView6 = binding.tvScanReportIdenTrack32;
                    textView6.getClass();
                    textView6.setVisibility(View.VISIBLE);
                }
            }
        } else {
            reportStatusViewHolder.bindStatus(InquiryReportStatus.GENERATING);
        }
        // Listeners are replaced on every bind and keep the position i as it was when this bind
        // ran.
        binding.tvScanReportIdenTrack32.setOnClickListener(new ReportItemClickListener(reportStatusViewHolder, i, 0));
        binding.tvUploadImageReportIdenTrack30.setOnClickListener(new ReportItemClickListener(reportStatusViewHolder, i, 1));
        binding.tvCreateReportIdenTrack31.setOnClickListener(new ReportItemClickListener(reportStatusViewHolder, i, 2));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemIdentificationReportBinding inflate = ItemIdentificationReportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        inflate.getClass();
        return new ReportStatusViewHolder(inflate, this.firstListener, this.secondListener, this.thirdListener);
    }
}
