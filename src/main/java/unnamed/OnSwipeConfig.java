/*
 * Reads the OnSwipe attributes of a MotionLayout XML element into fields describing a swipe
 * gesture: the view and side the touch anchors to, the drag direction as a unit vector or rotation
 * mode, velocity and acceleration limits, spring settings and region ids. The constructor starts
 * from defaults and overwrites only the attributes present in the XML. Two static tables turn side
 * and direction values into fractions and vectors. updateDirections rewrites their start and end
 * entries for the layout direction and then recomputes the anchor and direction fields. The rect
 * helpers resolve optional view ids under a parent into bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R;

public final class OnSwipeConfig {
    /**
     * x,y fractions for each touchAnchorSide value, read into anchorX and anchorY. Entries 5 and 6
     * are reassigned by updateDirections to share entries 1 and 2, and because the array is
     * static, every instance sees the change.
     */
    public static final float[][] TOUCH_ANCHOR_POSITIONS = {
        new float[] { 0.5F, 0.0F }, new float[] { 0.0F, 0.5F }, new float[] { 1.0F, 0.5F },
        new float[] { 0.5F, 1.0F }, new float[] { 0.5F, 0.5F }, new float[] { 0.0F, 0.5F },
        new float[] { 1.0F, 0.5F }
    };
    /**
     * Unit drag vectors for dragDirection values 0 to 5: index 0 is (0,-1) and index 2 is (-1,0).
     * Values of 6 and above have no entry and mean rotation. Entries 4 and 5 are reassigned by
     * updateDirections for all instances.
     */
    public static final float[][] DRAG_DIRECTIONS = {
        new float[] { 0.0F, -1.0F }, new float[] { 0.0F, 1.0F }, new float[] { -1.0F, 0.0F },
        new float[] { 1.0F, 0.0F }, new float[] { -1.0F, 0.0F }, new float[] { 1.0F, 0.0F }
    };

    public float lastTouchX;
    public float lastTouchY;
    public final MotionLayout motionLayout;
    public int touchAnchorId;
    public float anchorX;
    public float anchorY;
    public int touchAnchorSide;
    public int dragDirection;
    public float dragDirectionX;
    public float dragDirectionY;
    public int touchRegionId;
    public int rotationCenterId;
    public boolean rotationMode;
    public int onTouchUp;
    public boolean locked;
    public float maxVelocity;
    public float maxAcceleration;
    public float dragScale;
    public boolean moveWhenScrollAtTop;
    public int nestedScrollFlags;
    public float dragThreshold;
    public int limitBoundsToId;
    public float springDamping;
    public float springMass;
    public float springStiffness;
    public float springStopThreshold;
    public int springBoundary;
    public int autoCompleteMode;

    public final float[] positionBuffer;

    public final int[] locationBuffer;

    public OnSwipeConfig(Context context, MotionLayout layout, XmlResourceParser parser) {
        // Id fields default to -1, meaning no view, which the rect helpers check. The default drag
        // vector (0,1) equals index 1 of DRAG_DIRECTIONS.
        this.touchAnchorId = -1;
        this.touchRegionId = -1;
        this.limitBoundsToId = -1;
        this.anchorY = 0.5F;
        this.anchorX = 0.5F;
        this.rotationCenterId = -1;
        this.dragDirectionX = 0.0F;
        this.dragDirectionY = 1.0F;
        this.positionBuffer = new float[2];
        this.locationBuffer = new int[2];
        this.maxVelocity = 4.0F;
        this.maxAcceleration = 1.2F;
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0F;
        this.dragThreshold = 10.0F;
        this.springDamping = 10.0F;
        this.springMass = 1.0F;
        // Spring stiffness and stop threshold stay NaN unless the XML sets them.
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.motionLayout = layout;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OnSwipe);
        int count = array.getIndexCount();

        // getIndexCount and getIndex walk only the attributes actually present, so each absent
        // attribute keeps its default from above.
        for(int i = 0; i < count; ++i) {
            int index = array.getIndex(i);
            if (index == R.styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = array.getResourceId(index, this.touchAnchorId);
            } else if (index == R.styleable.OnSwipe_touchAnchorSide) {
                this.touchAnchorSide = array.getInt(index, this.touchAnchorSide);
                // The side value indexes the table directly, so 3 gives anchor (0.5,1). The
                // fractions come from the table as it stands at parse time and are refreshed by
                // updateDirections.
                float[] side = TOUCH_ANCHOR_POSITIONS[this.touchAnchorSide];
                this.anchorX = side[0];
                this.anchorY = side[1];
            } else if (index == R.styleable.OnSwipe_dragDirection) {
                this.dragDirection = array.getInt(index, this.dragDirection);
                // Values below 6 are looked up in DRAG_DIRECTIONS. From 6 on, rotation mode is
                // switched on and both vector components become NaN, which toString reports as
                // rotation.
                if (this.dragDirection < 6) {
                    float[] direction = DRAG_DIRECTIONS[this.dragDirection];
                    this.dragDirectionX = direction[0];
                    this.dragDirectionY = direction[1];
                } else {
                    this.dragDirectionY = Float.NaN;
                    this.dragDirectionX = Float.NaN;
                    this.rotationMode = true;
                }
            } else if (index == R.styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = array.getFloat(index, this.maxVelocity);
            } else if (index == R.styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = array.getFloat(index, this.maxAcceleration);
            } else if (index == R.styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = array.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == R.styleable.OnSwipe_dragScale) {
                this.dragScale = array.getFloat(index, this.dragScale);
            } else if (index == R.styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = array.getFloat(index, this.dragThreshold);
            } else if (index == R.styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = array.getResourceId(index, this.touchRegionId);
            } else if (index == R.styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = array.getInt(index, this.onTouchUp);
            } else if (index == R.styleable.OnSwipe_nestedScrollFlags) {
                this.nestedScrollFlags = array.getInteger(index, 0);
            } else if (index == R.styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsToId = array.getResourceId(index, 0);
            } else if (index == R.styleable.OnSwipe_rotationCenterId) {
                this.rotationCenterId = array.getResourceId(index, this.rotationCenterId);
            } else if (index == R.styleable.OnSwipe_springDamping) {
                this.springDamping = array.getFloat(index, this.springDamping);
            } else if (index == R.styleable.OnSwipe_springMass) {
                this.springMass = array.getFloat(index, this.springMass);
            } else if (index == R.styleable.OnSwipe_springStiffness) {
                this.springStiffness = array.getFloat(index, this.springStiffness);
            } else if (index == R.styleable.OnSwipe_springStopThreshold) {
                this.springStopThreshold = array.getFloat(index, this.springStopThreshold);
            } else if (index == R.styleable.OnSwipe_springBoundary) {
                this.springBoundary = array.getInt(index, this.springBoundary);
            } else if (index == R.styleable.OnSwipe_autoCompleteMode) {
                this.autoCompleteMode = array.getInt(index, this.autoCompleteMode);
            }
        }

        // Android pools TypedArray instances, so the array is recycled once all attributes are
        // read and must not be used afterwards.
        array.recycle();
    }

    /**
     * Fills the caller's rect from the limit-bounds view's getLeft, getTop, getRight and
     * getBottom, and returns that same rect. It returns null and leaves rect untouched when the id
     * is -1 or no such view is found under parent.
     */
    public final RectF getLimitBoundsRect(ViewGroup parent, RectF rect) {
        if (this.limitBoundsToId != -1) {
            View view = parent.findViewById(this.limitBoundsToId);
            if (view != null) {
                rect.set((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom());
                return rect;
            }
        }

        return null;
    }

    /**
     * Same lookup as getLimitBoundsRect, for the touch region view.
     */
    public final RectF getTouchRegionRect(ViewGroup parent, RectF rect) {
        if (this.touchRegionId != -1) {
            View view = parent.findViewById(this.touchRegionId);
            if (view != null) {
                rect.set((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom());
                return rect;
            }
        }

        return null;
    }

    public final void updateDirections(boolean isRtl) {
        // In RTL, start maps to right and end to left: DRAG_DIRECTIONS[4] then refers to the same
        // array as index 3, (1,0), and TOUCH_ANCHOR_POSITIONS[5] to index 2, (1,0.5). In LTR they
        // point the other way. Entries are shared by reference, not copied.
        if (isRtl) {
            DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[3];
            DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[2];
            TOUCH_ANCHOR_POSITIONS[5] = TOUCH_ANCHOR_POSITIONS[2];
            TOUCH_ANCHOR_POSITIONS[6] = TOUCH_ANCHOR_POSITIONS[1];
        } else {
            DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[2];
            DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[3];
            TOUCH_ANCHOR_POSITIONS[5] = TOUCH_ANCHOR_POSITIONS[1];
            TOUCH_ANCHOR_POSITIONS[6] = TOUCH_ANCHOR_POSITIONS[2];
        }

        // Anchor and drag fields are recomputed from the stored values, so a start or end setting
        // follows the new direction. Rotation mode, 6 and above, keeps its NaN vector.
        float[] side = TOUCH_ANCHOR_POSITIONS[this.touchAnchorSide];
        this.anchorX = side[0];
        this.anchorY = side[1];
        if (this.dragDirection < 6) {
            float[] direction = DRAG_DIRECTIONS[this.dragDirection];
            this.dragDirectionX = direction[0];
            this.dragDirectionY = direction[1];
        }
    }

    @Override
    public final String toString() {
        // For dragDirection 3 this prints "1.0 , 0.0".
        return Float.isNaN(this.dragDirectionX) ? "rotation" : this.dragDirectionX + " , " + this.dragDirectionY;
    }
}
