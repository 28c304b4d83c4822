/*
 * Binds one LocalMedia item to a picture cell of a RecyclerView list. The constructor reads the
 * selector config once to build two tint filters, find the check views and decide whether they are
 * shown. bind stores the adapter position on the media, looks the media up in the config's
 * selected list, loads its picture and attaches fresh listeners. setCheckedState keeps the check
 * view's selected flag and the picture tint in step with that lookup.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public abstract class PictureViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE_PICTURE = 0;

    public Context context;
    public boolean selected;
    public ImageView pictureView;
    public TextView checkView;
    public View checkButton;
    /**
     * Tint for unselected pictures, built from ps_color_20; selectedFilter uses ps_color_80.
     */
    public ColorFilter normalFilter;
    public ColorFilter selectedFilter;
    public PictureSelectorConfig config;
    public IoWrapper listener;

    public PictureViewHolder(View view, PictureSelectorConfig config) {
        super(view);

        this.config = config;
        context = view.getContext();
        normalFilter = ColorFilterUtils.createColorFilter(ContextCompat.getColor(context, R.color.ps_color_20));
        selectedFilter = ColorFilterUtils.createColorFilter(ContextCompat.getColor(context, R.color.ps_color_80));
        ColorFilterUtils.createColorFilter(ContextCompat.getColor(context, R.color.ps_color_half_white));

        ComponentDelegate delegate = this.config.delegate;

        pictureView = view.findViewById(R.id.ivPicture);
        checkView = view.findViewById(R.id.tvCheck);
        checkButton = view.findViewById(R.id.btnCheck);

        // The check controls are hidden only when selectMode is 1 and singleSelect is set; every
        // other combination shows them.
        if (config.selectMode == 1 && config.singleSelect) {
            checkView.setVisibility(View.GONE);
            checkButton.setVisibility(View.GONE);
        } else {
            checkView.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.VISIBLE);
        }

        // For example, selectMode 2 with singleSelect false gives true, while selectMode 1 with
        // singleSelect true gives false.
        selected = !config.singleSelect && (config.selectMode == 1 || config.selectMode == 2);
    }

    /**
     * @param media   数据实体
     * @param index   下标
     */
    public void bind(LocalMedia media, int index) {
        media.m = getAbsoluteAdapterPosition();

        setCheckedState(isSelected(media));

        String path = media.b;
        // When media.i() is true the path in field f is loaded instead of the one in field b.
        String mPath = media.i() ? media.f : path;
        loadImage(mPath);

        // Each bind replaces the listeners left on a recycled view, so they refer to the current
        // media and index.
        checkView.setOnClickListener(new ClickDispatcher2(this, 3));
        checkButton.setOnClickListener(new ClickActionListenerLibraryCopies(this, index, media, 1));
        itemView.setOnLongClickListener(new ItemLongClickListener());
        itemView.setOnClickListener(new MediaItemClickListener(this, media, index));
    }

    /**
     * Returns whether the media is in the selected list, taking over the
     * edited path of its compared media when that one was edited.
     */
    public final boolean isSelected(LocalMedia media) {
        boolean isChecked = config.getSelectedList().contains(media);
        if (isChecked) {
            LocalMedia compressMedia = media.J;
            if (compressMedia != null && compressMedia.i()) {
                media.f = compressMedia.f;
                media.l = !TextUtils.isEmpty(compressMedia.f);
                media.I = compressMedia.i();
            }
        }
        return isChecked;
    }

    public void loadImage(String str) {
        ImageLoader imageLoader = config.imageLoader;
        // With no image loader configured, nothing is loaded.
        if (imageLoader != null) {
            imageLoader.loadImage(pictureView.getContext(), str, pictureView);
        }
    }

    /**
     * 设置图片选择状态
     * Set pictures selection status
     *
     * @param selectedChange isSelected
     */
    public final void setCheckedState(boolean selectedChange) {
        boolean isSelected = checkView.isSelected();
        if (isSelected != selectedChange) {
            checkView.setSelected(selectedChange);
        }

        // In single-select mode the picture keeps the normal tint whatever the checked state.
        if (config.singleSelect) {
            pictureView.setColorFilter(normalFilter);
            return;
        }

        pictureView.setColorFilter(selectedChange ? selectedFilter : normalFilter);
    }

    /**
     * Sets no fields, so config, views and filters stay null; bind and setCheckedState depend on
     * the other constructor having filled them.
     */
    public PictureViewHolder(View view) {
        super(view);
    }
}
