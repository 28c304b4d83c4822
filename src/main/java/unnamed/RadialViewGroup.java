/*
 * ConstraintLayout that arranges its children on circles around a center view and draws itself on
 * a fully rounded, opaque white background. layoutChildren groups children by a level tag and
 * gives each group a radius. It then spreads each group's members evenly by angle through circle
 * constraints and applies the result. It runs after inflation, and each child added or removed
 * posts layoutRunnable on the view's handler after dropping any pending post.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RadialViewGroup extends ConstraintLayout {
    public final MaterialShapeDrawable background;
    /**
     * Base radius in pixels from the materialCircleRadius attribute, 0 when unset; level-2
     * children use 66% of it.
     */
    public int circleRadius;
    public final RunnableTask layoutRunnable;

    public RadialViewGroup(Context context) {
        this(context, null);
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, (ViewGroup) this);
        this.background = new MaterialShapeDrawable();
        // A relative size of 0.5 on every corner rounds each corner by half of the bounds' smaller
        // side, giving a circle for square bounds and a pill shape otherwise.
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(0.5f);
        AnimationParams builder = this.background.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCorner = relativeCornerSize;
        builder.topRightCorner = relativeCornerSize;
        builder.bottomLeftCorner = relativeCornerSize;
        builder.bottomRightCorner = relativeCornerSize;
        this.background.setShapeAppearanceModel(builder.toSnapshot());
        this.background.setFillColor(ColorStateList.valueOf(-1));
        setBackground(this.background);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RadialViewGroup, i, 0);
        this.circleRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.layoutRunnable = new RunnableTask((View) this, 17);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View view, int i, android.view.ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // Circle constraints refer to views by id, so a child without an id gets a generated one
        // before any layout.
        if (view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        // getHandler returns null while the view is detached; then nothing is scheduled for this
        // change.
        Handler handler = getHandler();
        if (handler != null) {
            // Removing first keeps at most one pending post of the runnable.
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    public void layoutChildren() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        HashMap hashMap = new HashMap();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // The center view and children tagged "skip" get no place on any circle.
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                Integer num = (Integer) childAt.getTag(R.id.material_clock_level);
                // Children without a level tag default to level 1, which uses the full radius.
                if (num == null) {
                    num = 1;
                }
                if (!hashMap.containsKey(num)) {
                    hashMap.put(num, new ArrayList());
                }
                ((List) hashMap.get(num)).add(childAt);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List list = (List) entry.getValue();
            int intValue = ((Integer) entry.getKey()).intValue();
            int i3 = this.circleRadius;
            // Only level 2 is shrunk and every other level uses the full radius. Example: a radius
            // of 300 gives round(198.0) = 198 for level 2.
            if (intValue == 2) {
                i3 = Math.round(((float) i3) * 0.66f);
            }
            Float valueOf = Float.valueOf(0.0f);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                int id = view.getId();
                int i4 = R.id.circle_center;
                Layout layout = constraintSet.get(id).layout;
                layout.circleConstraint = i4;
                layout.circleRadius = i3;
                // Within each group, angles start at 0 for the first child in child order and step
                // by 360 divided by the group size; with 4 children they are 0, 90, 180 and 270
                // degrees.
                layout.circleAngle = valueOf.floatValue();
                valueOf = Float.valueOf(valueOf.floatValue() + (360.0f / ((float) list.size())));
            }
        }
        // Only the circle fields were changed on the clone, so each child's other constraints are
        // kept when the set is applied.
        constraintSet.applyTo(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Places the children declared in XML once inflation has added them.
        layoutChildren();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Changes only the fill of the shaped drawable instead of replacing the background, so the
        // rounded shape is kept.
        this.background.setFillColor(ColorStateList.valueOf(i));
    }
}
