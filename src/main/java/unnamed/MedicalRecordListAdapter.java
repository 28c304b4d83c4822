/*
 * Shows medical records as a list of three row kinds: month headers, record cards, and the EMPTY
 * footer item. Rows come from MedicalRecordListDisplayItem values compared with DIFF_CALLBACK.
 * getItemViewType and onCreateViewHolder agree on the codes 1, 2 and 3, so each row gets the
 * matching holder, and onBindViewHolder then fills that holder from the item at the same position.
 * Record cards take their labels, status badge colours and cover from the MedicalRecordUiItem, and
 * hand clicks to RecordActionClickListener objects built with this adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordListItemView;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListDisplayItem;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemMedicalRecordFooterBinding;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemMedicalRecordMonthHeaderBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordListAdapter extends BaseListAdapter {
    /**
     * These are the view-type codes. onCreateViewHolder builds a record card for any code other
     * than the header or footer code.
     */
    public final int TYPE_MONTH_HEADER;
    /**
     * onBindViewHolder compares each record holder with this one; a holder equal to it keeps its
     * view state instead of being reset.
     */
    public RecordViewHolder boundHolder;
    public final Function1<? super MedicalRecordUiItem, Unit> itemActions;
    public final Function1<? super MedicalRecordUiItem, Unit> footerActions;
    public final int TYPE_ITEM;
    public final int TYPE_FOOTER;

    public MedicalRecordListAdapter(Function1<? super MedicalRecordUiItem, Unit> itemActions, Function1<? super MedicalRecordUiItem, Unit> footerActions) {
        super(DIFF_CALLBACK);
        this.itemActions = itemActions;
        this.footerActions = footerActions;
        this.TYPE_MONTH_HEADER = 1;
        this.TYPE_ITEM = 2;
        this.TYPE_FOOTER = 3;
    }

    @Override
    public final int getItemViewType(int position) {
        MedicalRecordListDisplayItem item = (MedicalRecordListDisplayItem) getItem(position);
        if (item instanceof MonthHeaderListItem) {
            return TYPE_MONTH_HEADER;
        }
        if (item instanceof RecordListItem) {
            return TYPE_ITEM;
        }
        // Only the EMPTY singleton maps to the footer type; any other display item type is passed
        // to ThrowHelpers.throwUnsupportedOperation instead of getting a type.
        if (!Intrinsics.areEqual(item, EmptyMedicalRecordListItem.EMPTY)) {
            ThrowHelpers.throwUnsupportedOperation();
            return 0;
        }
        return TYPE_FOOTER;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicalRecordListDisplayItem item = (MedicalRecordListDisplayItem) getItem(position);
        if (item instanceof MonthHeaderListItem) {
            MonthHeaderViewHolder monthHeaderHolder = (MonthHeaderViewHolder) holder;
            ItemMedicalRecordMonthHeaderBinding binding = monthHeaderHolder.binding;
            binding.tvMonthTitle.setText(((MonthHeaderListItem) item).title);
        } else {
            if (item instanceof RecordListItem) {
                RecordViewHolder itemHolder = (RecordViewHolder) holder;
                MedicalRecordUiItem medicalRecordUiItem = ((RecordListItem) item).record;
                MedicalRecordListItemView itemView = itemHolder.recordView;
                // A card is reset before rebinding unless it is the boundHolder, so state left
                // from an earlier record is cleared before new values are set.
                if (!Intrinsics.areEqual(this.boundHolder, itemHolder)) {
                    itemView.reset();
                }
                MedicalRecordUiItem record = medicalRecordUiItem;
                itemView.setTypeName(record.getTypeName());
                // The date and the org label get fixed text added before and after them. A blank
                // org name is replaced by a fixed placeholder.
                itemView.setDate("就诊日期：" + record.getDateText());
                itemView.setMainTitle(record.getMainTitle());
                itemView.setOrgLabel(record.getOrgLabel() + "：");
                itemView.setOrgValue(StringUtils.isBlank(record.getOrgName()) ? "未填写" : record.getOrgName());
                int statusCode = record.getStatus();
                String statusText = record.getStatusText();
                // Blank status text hides the badge; otherwise it is shown and styled.
                if (StringUtils.isBlank(statusText)) {
                    itemView.binding.tvStatus.setVisibility(View.GONE);
                } else {
                    itemView.binding.tvStatus.setText(statusText);
                    itemView.binding.tvStatus.setVisibility(View.VISIBLE);
                    // Status -1 and 1 share the pending colours, and every other code, 0 included,
                    // gets the recognizing colours. Both branches build a fresh background with a
                    // 9 dp corner radius, for example 27 px at density 3.
                    switch (statusCode) {
                        case -1:
                        case 1:
                            Context context = itemView.getContext();
                            Pair2 colors = new Pair2(context.getColor(R.color.color396_mr_status_pending_bg), context.getColor(R.color.color395_mr_status_pending_text));
                            int bgColor = ((Number) colors.first).intValue();
                            int textColor = ((Number) colors.second).intValue();
                            View textView = itemView.binding.tvStatus;
                            Context context2 = itemView.getContext();
                            float density = context2.getResources().getDisplayMetrics().density;
                            GradientDrawable bg = new GradientDrawable();
                            bg.setCornerRadius(density * 9.0f);
                            bg.setColor(bgColor);
                            textView.setBackground(bg);
                            itemView.binding.tvStatus.setTextColor(textColor);
                            break;
                        default:
                            Context context3 = itemView.getContext();
                            Pair2 colors2 = new Pair2(context3.getColor(R.color.color394_mr_status_recognizing_bg), context3.getColor(R.color.color393_mr_status_recognizing_text));
                            int bgColor2 = ((Number) colors2.first).intValue();
                            int textColor2 = ((Number) colors2.second).intValue();
                            View textView2 = itemView.binding.tvStatus;
                            Context context4 = itemView.getContext();
                            float density2 = context4.getResources().getDisplayMetrics().density;
                            GradientDrawable bg2 = new GradientDrawable();
                            bg2.setCornerRadius(density2 * 9.0f);
                            bg2.setColor(bgColor2);
                            textView2.setBackground(bg2);
                            itemView.binding.tvStatus.setTextColor(textColor2);
                            break;
                    }
                }
                // Only the exact lowercase file type "pdf" gets the built-in PDF cover. Anything
                // else, null included, loads the record's own cover image.
                if (Intrinsics.areEqual(record.getFileType(), "pdf")) {
                    itemView.setCoverImageRes(R.drawable.style949_mr_ic_pdf_cover);
                } else {
                    itemView.setCoverImage(record.getCoverImage());
                }
                // Listener index 0 serves the card click and index 1 the delete button, both bound
                // to the same record.
                itemView.setOnItemClickListener(new RecordActionClickListener(this, medicalRecordUiItem, 0));
                itemView.setOnDeleteClickListener(new RecordActionClickListener(this, medicalRecordUiItem, 1));
            } else if (!Intrinsics.areEqual(item, EmptyMedicalRecordListItem.EMPTY)) {
                ThrowHelpers.throwUnsupportedOperation();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MONTH_HEADER) {
            ItemMedicalRecordMonthHeaderBinding binding = ItemMedicalRecordMonthHeaderBinding.inflate(inflater, parent, false);
            return new MonthHeaderViewHolder(binding);
        }
        if (viewType == TYPE_FOOTER) {
            ItemMedicalRecordFooterBinding footerBinding = ItemMedicalRecordFooterBinding.inflate(inflater, parent, false);
            LinearLayout root = footerBinding.getRoot();
            return new FooterViewHolder(root);
        }
        // Any view type other than 1 or 3 is built as a record card, created in code at full width
        // with wrapped height.
        Context context = parent.getContext();
        MedicalRecordListItemView itemView = new MedicalRecordListItemView(context);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecordViewHolder(this, itemView);
    }

    /**
     * This shared diff callback is the one passed to the base adapter in the constructor.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(28);
}
