package unnamed;

import com.valrera.petpal.core.resource.R;

/**
 * Body-condition states shown by the weight status bar, each with the colour resource of its
 * segment. NONE marks no selection and has no colour of its own.
 */
public enum WeightStatus {
    NONE(0, -1),
    UNDERWEIGHT(R.color.color243_business_widget_weight_status_underweight, 0),
    NORMAL(R.color.color242_business_widget_weight_status_normal, 1),
    OVERWEIGHT(R.color.color244_business_widget_weight_status_overweight, 2);

    public final int colorRes;
    /** Position of the state's segment on the bar, left to right; NONE has none (-1). */
    public final int segmentIndex;

    WeightStatus(int colorRes, int segmentIndex) {
        this.colorRes = colorRes;
        this.segmentIndex = segmentIndex;
    }
}
