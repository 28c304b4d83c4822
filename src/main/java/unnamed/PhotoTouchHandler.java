/*
 * Turns single-finger touch events on a photo into drags and flings of the PhotoViewController
 * held in owner.target. Position, active pointer and drag state persist between calls. A move past
 * the touch slop starts a drag that translates the controller's support matrix. A fast release
 * posts a FlingTask bounded by the displayed image, and at image edges the parent view may be
 * allowed to intercept. Drags are not applied while the controller's scale detector reports a
 * gesture in progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoTouchHandler {
    public float lastX;
    public float lastY;
    /**
     * -1 means no pointer is down; activePointerIndex is recomputed from this id at the end of
     * every event, using pointer id 0 while this is -1.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    public final ListHolder owner;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    public final float minFlingVelocity;

    public PhotoTouchHandler(Context context, ListHolder owner) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds are in pixels, already scaled to the screen density by
        // ViewConfiguration.
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.owner = owner;

        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent ev) {
        // Masking with 255 drops the pointer index bits, leaving the codes 0 down, 1 up, 2 move, 3
        // cancel, and 5 and 6 for a secondary pointer going down and up.
        int action = ev.getAction() & 255;
        int pointerIndex;
        switch (action) {
            case 0:
                this.activePointerId = ev.getPointerId(0);
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                }

                try {
                    // activePointerIndex still holds the index found at the end of the previous
                    // event; if reading with it throws, the first pointer's coordinate is used
                    // instead.
                    this.lastX = ev.getX(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastX = ev.getX();
                }

                try {
                    this.lastY = ev.getY(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastY = ev.getY();
                }

                this.dragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                if (this.dragging) {
                    if (this.velocityTracker != null) {
                        try {
                            this.lastX = ev.getX(this.activePointerIndex);
                        } catch (Exception e) {
                            this.lastX = ev.getX();
                        }

                        try {
                            this.lastY = ev.getY(this.activePointerIndex);
                        } catch (Exception e) {
                            this.lastY = ev.getY();
                        }

                        this.velocityTracker.addMovement(ev);
                        // Units of 1000 give velocities in pixels per second, matching
                        // minFlingVelocity; only the faster axis has to pass the threshold.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        float vX = this.velocityTracker.getXVelocity();
                        float vY = this.velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            PhotoViewController controller = (PhotoViewController) this.owner.target;
                            PhotoView imageView = controller.imageView;
                            FlingTask flingTask = new FlingTask(controller, imageView.getContext());
                            controller.currentFlingRunnable = flingTask;
                            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                            // Velocities are negated because the scroller works on scroll offsets
                            // (startX is -rect.left), which grow as the image moves left or up,
                            // opposite to the finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            controller.checkMatrixBounds();
                            Matrix drawMatrix = controller.getDrawMatrix();
                            RectF rect = controller.displayRect;
                            Drawable drawable = imageView.getDrawable();
                            // displayRect is reused: it becomes the drawable's bounds mapped
                            // through the draw matrix, or null when there is no drawable, in which
                            // case the task is posted without starting the scroller.
                            if (drawable != null) {
                                rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                drawMatrix.mapRect(rect);
                            } else {
                                rect = null;
                            }

                            if (rect != null) {
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                // Example: rect.left -100, rect.width 1500 and viewWidth 1000 give
                                // startX 100 and the range 0 to 500; an image no wider than the
                                // view pins the range to startX.
                                if (viewWidth < rect.width()) {
                                    maxX = Math.round(rect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }

                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    maxY = Math.round(rect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }

                                flingTask.currentX = startX;
                                flingTask.currentY = startY;
                                // When both start offsets already equal their maxima the scroller
                                // is not started, though the task is still posted.
                                if (startX != maxX || startY != maxY) {
                                    flingTask.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }

                            imageView.post(controller.currentFlingRunnable);
                        }
                    }
                }

                // The tracker is recycled on every up, fling or not, and nulled so that no later
                // event touches a recycled instance.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 3:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                float x;
                try {
                    x = ev.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = ev.getX();
                }

                float y;
                try {
                    y = ev.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = ev.getY();
                }

                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.dragging) {
                    // Distance is measured from the down point, because lastX and lastY are not
                    // updated until dragging starts. For example, a slop of 8 and a move of (6, 8)
                    // gives 10 and starts the drag. Once true it stays true until the next down.
                    this.dragging = Math.sqrt((double) (dx * dx + dy * dy)) >= (double) this.touchSlop;
                }

                if (this.dragging) {
                    PhotoViewController controller = (PhotoViewController) this.owner.target;
                    PhotoTouchHandler detector = controller.scaleDragDetector;
                    // While a scale is in progress the matrix is left alone, but the position
                    // below is still updated, so the drag does not jump when scaling ends.
                    if (!detector.scaleDetector.isInProgress()) {
                        controller.supportMatrix.postTranslate(dx, dy);
                        controller.checkAndDisplayMatrix();
                        ViewParent parent = controller.imageView.getParent();
                        // When edge hand-off is allowed, the parent is released only in the listed
                        // edge and direction cases and otherwise keeps its earlier state. When
                        // hand-off is off, blocked, or a scale is running, the parent is told not
                        // to intercept.
                        if (controller.allowParentInterceptOnEdge && !detector.scaleDetector.isInProgress() && !controller.blockParentIntercept) {
                            int horizontalEdge = controller.horizontalScrollEdge;
                            int verticalEdge = controller.verticalScrollEdge;
                            // let the parent take over when dragging past an edge the image already touches
                            boolean atEdge = horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1.0F)
                                    || (horizontalEdge == 1 && dx <= -1.0F)
                                    || (verticalEdge == 0 && dy >= 1.0F)
                                    || (verticalEdge == 1 && dy <= -1.0F);
                            if (atEdge && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    this.lastX = x;
                    this.lastY = y;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(ev);
                    }
                }
                break;
            case 4:
            case 5:
            default:
                break;
            case 6:
                // Bits 8 to 15 of the action hold the index of the pointer being lifted.
                pointerIndex = (ev.getAction() & '\uff00') >> 8;
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // Only indexes 0 and 1 are considered: if the active pointer lifts, the other
                    // of the two takes over and the last position moves to it, so the next move
                    // does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                    this.lastX = ev.getX(newPointerIndex);
                    this.lastY = ev.getY(newPointerIndex);
                }
        }

        // pointerIndex holds a pointer id here; findPointerIndex turns it into this event's index,
        // or -1 if that id is absent.
        pointerIndex = this.activePointerId != -1 ? this.activePointerId : 0;
        this.activePointerIndex = ev.findPointerIndex(pointerIndex);
    }

}
