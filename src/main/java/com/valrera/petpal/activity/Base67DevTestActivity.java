/*
 * Shows a draggable floating button over the activity's window, but only when a resource flag is
 * on, the manifest's Getui app id matches a fixed value, and the activity is not a DevActivity.
 * The button is added to the decor view on resume and removed on pause. Its touch listener sends
 * down, move and up events to handlers that share the starting view and touch coordinates stored
 * in fields. A short tap calls toDevActivity, while a drag ends with a horizontal snap towards the
 * nearer side. The final position is kept in static fields, so a later instance reopens the button
 * where it was left.
 */
package com.valrera.petpal.activity;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ConcatFormatter;
import kotlin.Result.Failure;
import unnamed.PplogHelper;
import kotlin.ranges.RangesKt;
import unnamed.ResultUtils;

@AndroidEntryPoint
public class Base67DevTestActivity extends Hilt_Base67DevTestActivity {
    private String TAG = Base67DevTestActivity.class.getSimpleName();
    private FloatingActionButton devFloatingButton;
    /**
     * Static, so the last position outlives this activity and is reused by any later instance. A
     * value of -1 in either field means nothing has been saved yet, and the default placement
     * applies.
     */
    private static int savedButtonX = -1;
    private static int savedButtonY = -1;

    /**
     * Set on ACTION_DOWN to the view's drawn position and the raw screen touch point. The move and
     * up handlers measure the drag against these values.
     */
    private float initialX;
    private float initialY;
    private float initialTouchX;
    private float initialTouchY;

    /**
     * Inset in dp kept between a snapped button and the screen side. It is also the start margin
     * of the default placement.
     */
    private static final float EDGE_MARGIN_DP = 16f;
    /**
     * Fraction of the screen width: a button whose centre lies within this share of either side
     * snaps to that side.
     */
    private static final float SNAP_THRESHOLD_RATIO = 0.2f;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. canShowDevFloatingButton refuses while a button already exists, so
        // repeated resumes attach at most one.
        setupDevFloatingButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause and clearing the field lets the next resume build a fresh button from
        // the saved position.
        removeDevFloatingButton();
    }

    private void setupDevFloatingButton() {
        if (!canShowDevFloatingButton()) return;

        View decorView = getWindow().getDecorView();

        FloatingActionButton devButton = createDevFloatingButton();

        devFloatingButton = devButton;
        ((ViewGroup) decorView).addView(devButton);
    }

    private FloatingActionButton createDevFloatingButton() {
        // 56 dp is the Material FloatingActionButton size. The same pixel value sizes the layout
        // params and bounds the drag and snap arithmetic.
        int buttonSize = AndroidFastFuncKt.dpToPx(56, this);
        FloatingActionButton button = new FloatingActionButton(this);

        FrameLayout.LayoutParams layoutParams = createButtonLayoutParams(buttonSize);
        button.setLayoutParams(layoutParams);

        applyButtonIcon(button);

        // The touch listener consumes the whole gesture, so no click listener is set. Taps are
        // told apart from drags in handleButtonUp.
        button.setOnTouchListener((v, event) -> handleButtonTouch(v, event, buttonSize));

        return button;
    }

    private FrameLayout.LayoutParams createButtonLayoutParams(int buttonSize) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(buttonSize, buttonSize);

        // A saved position is applied as plain left and top margins, which place the button from
        // the top-left corner of the decor view.
        if (savedButtonX >= 0 && savedButtonY >= 0) {
            params.leftMargin = savedButtonX;
            params.topMargin = savedButtonY;
        } else {
            // 初始时显示在左侧，使用 gravity 来定位
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            // 添加边距，避免贴边
            params.setMarginStart(AndroidFastFuncKt.dpToPx((int) EDGE_MARGIN_DP, this));
        }

        return params;
    }

    private boolean handleButtonTouch(View v, MotionEvent event, int buttonSize) {
        // Down, move and up return true so the view keeps receiving the gesture. Any other action,
        // such as a cancel, returns false and leaves the button wherever the last move put it.
        return switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> handleButtonDown(v, event);
            case MotionEvent.ACTION_MOVE -> handleButtonMove(v, event, buttonSize);
            case MotionEvent.ACTION_UP -> handleButtonUp(v, event, buttonSize);
            default -> false;
        };
    }

    private boolean handleButtonDown(View v, MotionEvent event) {
        // getX and getY include translation, so a drag started after a snap begins from where the
        // button is actually drawn.
        initialX = v.getX();
        initialY = v.getY();
        initialTouchX = event.getRawX();
        initialTouchY = event.getRawY();
        return true;
    }

    private boolean handleButtonMove(View v, MotionEvent event, int buttonSize) {
        // Raw coordinates are screen-based, so the offset is not thrown off by the button moving
        // under the finger.
        float deltaX = event.getRawX() - initialTouchX;
        float deltaY = event.getRawY() - initialTouchY;

        float newX = initialX + deltaX;
        float newY = initialY + deltaY;

        int screenWidth = AndroidFastFuncKt.getScreenWidth(this);
        int screenHeight = AndroidFastFuncKt.getScreenHeight(this);

        // Clamping to 0 through screen size minus buttonSize keeps the whole button on screen. For
        // example, with a 1000 px wide screen and a 112 px button, newX stays within 0..888.
        newX = RangesKt.coerceIn(newX, 0f, screenWidth - buttonSize);
        newY = RangesKt.coerceIn(newY, 0f, screenHeight - buttonSize);

        v.setX(newX);
        v.setY(newY);

        return true;
    }

    private boolean handleButtonUp(View v, MotionEvent event, int buttonSize) {
        float deltaMoveX = event.getRawX() - initialTouchX;
        float deltaMoveY = event.getRawY() - initialTouchY;
        float moveDistance = (float) Math.sqrt(
                deltaMoveX * deltaMoveX + deltaMoveY * deltaMoveY
        );
        // Example at density 2: the threshold is 20 px. An up event 6 px right and 8 px below the
        // press (distance 10) counts as a tap, while one 30 px away triggers a snap.
        float clickThreshold = AndroidFastFuncKt.dpToPx(10, this);
        if (moveDistance < clickThreshold) {
            toDevActivity();
        } else {
            snapToEdge(v, buttonSize);
        }

        return true;
    }

    private void snapToEdge(View button, int buttonSize) {
        int screenWidth = AndroidFastFuncKt.getScreenWidth(this);
        int screenHeight = AndroidFastFuncKt.getScreenHeight(this);

        float currentX = button.getX();
        float currentY = button.getY();

        float targetX = calculateTargetX(currentX, buttonSize, screenWidth);
        float targetY = calculateTargetY(currentY, buttonSize, screenHeight);

        // A target within 1 px on both axes is committed directly instead of animated.
        if (Math.abs(targetX - currentX) > 1 || Math.abs(targetY - currentY) > 1) {
            animateToPosition(button, currentX, currentY, targetX, targetY);
        } else {
            updateButtonPosition(button, targetX, targetY);
        }
    }

    private float calculateTargetX(float currentX, int buttonSize, int screenWidth) {
        int edgeMargin = AndroidFastFuncKt.dpToPx(EDGE_MARGIN_DP, this);
        float buttonCenterX = currentX + buttonSize / 2f;
        float distanceFromRight = screenWidth - buttonCenterX;

        // Example with width 1000, button 112 and margin 32 (density 2), giving a threshold of
        // 200. currentX 50 has centre 106, so it snaps to 32. currentX 850 has centre 906, which
        // is 94 from the right, so it snaps to 1000 - 112 - 32 = 856. currentX 400 stays where it
        // is.
        if (buttonCenterX < screenWidth * SNAP_THRESHOLD_RATIO) {
            return edgeMargin;
        } else if (distanceFromRight < screenWidth * SNAP_THRESHOLD_RATIO) {
            return screenWidth - buttonSize - edgeMargin;
        } else {
            return currentX;
        }
    }

    private float calculateTargetY(float currentY, int buttonSize, int screenHeight) {
        // Only clamps vertically; the button never snaps to the top or bottom.
        return RangesKt.coerceIn(
                currentY,
                0f,
                screenHeight - buttonSize
        );
    }

    private void animateToPosition(View button, float startX, float startY,
                                   float endX, float endY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            // The fraction runs from 0 to 1, so the first frame draws the button at the start and
            // the last frame at the end.
            float fraction = (float) animation.getAnimatedValue();

            // (end - start) * fraction + start
            float newX = ConcatFormatter.subtractMultiplyAdd(endX, startX, fraction, startX);
            float newY = ConcatFormatter.subtractMultiplyAdd(endY, startY, fraction, startY);

            button.setX(newX);
            button.setY(newY);
        });

        animator.start();

        // Uses the same 200 ms as the animation, so the layout params are rewritten once the
        // button has reached its target. The end values are passed in rather than read back from
        // the view.
        button.postDelayed(() -> updateButtonPosition(button, endX, endY), 200);
    }

    private void updateButtonPosition(View button, float x, float y) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();

        // Gravity is cleared so that the margins alone place the button, replacing the
        // start/centre-vertical placement of the first layout.
        params.gravity = Gravity.NO_GRAVITY;
        params.leftMargin = (int) x;
        params.topMargin = (int) y;

        button.setLayoutParams(params);

        // Saved while getX and getY still report the drawn position, that is, before the
        // translation is reset and the new margins are laid out.
        saveButtonPosition();
        // The margins now hold the position, so translation is zeroed; otherwise the next layout
        // would add the old offset on top.
        button.setTranslationX(0f);
        button.setTranslationY(0f);
    }

    private void saveButtonPosition() {
        if (devFloatingButton == null) return;

        // Truncated to whole pixels; these become the margins of the next button built by
        // createButtonLayoutParams.
        savedButtonX = (int) devFloatingButton.getX();
        savedButtonY = (int) devFloatingButton.getY();
    }

    private void removeDevFloatingButton() {
        if (devFloatingButton == null) return;

        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ((ViewGroup) decorView).removeView(devFloatingButton);
        }

        devFloatingButton = null;
    }

    private boolean canShowDevFloatingButton() {
        // Every check must pass. The final one blocks a second button while one is already
        // attached.
        if (!getResources().getBoolean(R.bool.test_env_floating_button_enabled)) return false;
        if (!isDebugEnvironment()) return false;
        if (this instanceof DevActivity) return false; // 不在DevActivity中显示
        return devFloatingButton == null;
    }

    private boolean isDebugEnvironment() {
        Object result;
        // Any throwable from the check is wrapped in a Failure, logged, and turned into false, so
        // a failed lookup only hides the button.
        try {
            boolean isTestEnv = checkGetuiAppId();
            d("isDebugEnvironment，个推AppId判断: " + isTestEnv);
            result = isTestEnv;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            PplogHelper.warnWithThrowable(getTAG(), "isDebugEnvironment，判断测试环境失败: " + exception.getMessage(), exception);
        }

        return result instanceof Failure ? false : (Boolean) result;
    }

    // The development build is recognised by the Getui app id in the manifest metadata
    private boolean checkGetuiAppId() {
        Object result;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
                    getPackageName(),
                    PackageManager.GET_META_DATA
            );
            // Bundle.getString with a default returns the empty default when the key is absent,
            // and a missing metadata bundle gives the same result, so appId is never null.
            String appId = appInfo.metaData != null ?
                    appInfo.metaData.getString("GETUI_APPID", "") : "";
            // Only an exact match with this fixed id counts as a test environment; any other value
            // gives false.
            boolean isTestEnv = appId.equals("YOUR_GETUI_DEBUG_APP_ID");
            d("checkGetuiAppId，个推AppId: " + appId + "，是否开发环境: " + isTestEnv);
            result = isTestEnv;
        } catch (Throwable e) {
            // Catches PackageManager.NameNotFoundException along with every other error raised by
            // the lookup.
            result = new Failure(e);
        }

        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            PplogHelper.warnWithThrowable(getTAG(), "checkGetuiAppId，获取个推AppId失败: " + exception.getMessage(), exception);
        }

        return result instanceof Failure ? false : (Boolean) result;
    }

    private void applyButtonIcon(FloatingActionButton button) {
        Object result;
        try {
            result = ContextCompat.getDrawable(this, R.drawable.style468_auto_dev_ic_info);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        // On failure no image is set on the button and only a warning is logged.
        if (!(result instanceof Failure)) {
            button.setImageDrawable((Drawable) result);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            PplogHelper.warnWithThrowable(getTAG(), "无法加载ic_info图标，使用默认图标", exception);
        }
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
