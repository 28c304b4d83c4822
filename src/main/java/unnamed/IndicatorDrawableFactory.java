package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.video.VideoImageIndicatorWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializers of VideoImageIndicatorWidget's two dot backgrounds: kind 0 builds the
 * chosen dot, any other kind the default dot, each in the image indicator colour of the resources.
 */
public final class IndicatorDrawableFactory extends Lambda implements Function0 {
    public final VideoImageIndicatorWidget widget;
    public final Context context;
    public final int kind;

    public IndicatorDrawableFactory(VideoImageIndicatorWidget widget, Context context, int kind) {
        super(0);
        this.widget = widget;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.widget.createDotDrawable(
                        ContextCompat.getColor(this.context, R.color.color148_use_res_image_indicator_chosen_color));
            default:
                return this.widget.createDotDrawable(
                        ContextCompat.getColor(this.context, R.color.color137_use_res_image_indicator_default_color));
        }
    }
}
