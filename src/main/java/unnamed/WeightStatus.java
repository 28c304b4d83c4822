package unnamed;

import com.valrera.petpal.core.resource.R;

/**
 * Body-condition states shown by the weight status bar, each with the colour resource of its
 * segment. NONE marks no selection and has no colour of its own.
 */
public enum WeightStatus {
    NONE(0),
    UNDERWEIGHT(R.color.color243_business_widget_weight_status_underweight),
    NORMAL(R.color.color242_business_widget_weight_status_normal),
    OVERWEIGHT(R.color.color244_business_widget_weight_status_overweight);

    public final int colorRes;

    WeightStatus(int colorRes) {
        this.colorRes = colorRes;
    }
}
