/*
 * Draws a square ring progress indicator: a full background circle, an arc from startAngle whose
 * sweep is progress / maxProgress of a full turn, and an optional integer percentage centered in
 * the view. State lives in public fields. Setters copy values onto three paints and invalidate,
 * mostly only when the value changes, and the width setters also rebuild the arc bounds through
 * onSizeChanged. The constructor applies defaults, then XML attributes, and routes both through
 * updatePaints. When a TextAppearance is set, its text color and size take precedence over
 * cpb_text_color and cpb_text_size.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import kotlin.ranges.RangesKt;

public final class CircularProgressBar extends View {

   // region 可调节属性
   public int progressColor;           // 进度条颜色
   public int progressBackgroundColor; // 背景进度条颜色
   public float progressWidth;         // 进度条宽度
   public float backgroundWidth;       // 背景进度条宽度
   /**
    * In degrees as used by Canvas.drawArc, where 0 points right and angles grow clockwise; the
    * default -90 starts the arc at the top.
    */
   public float startAngle;            // 起始角度
   public boolean roundBorder;         // 是否圆角
   /**
    * Kept within 0 to maxProgress by setProgress, setMaxProgress and the constructor.
    */
   public int progress;                // 当前进度
   public int maxProgress = 100;       // 最大值
   public boolean showText;            // 是否显示文字
   public int textColor;               // 文字颜色
   public float textSize;              // 文字大小
   /**
    * 0 means none; any other value is applied through applyTextAppearance by updatePaints and
    * setTextAppearance.
    */
   public int textAppearance;          // TextAppearance 资源ID
   // endregion 可调节属性

   // region 固定属性
   public final Paint progressPaint;
   public final Paint backgroundPaint;
   public final TextPaint textPaint;
   /**
    * Bounds shared by both arcs, inset in onSizeChanged.
    */
   public final RectF progressRect = new RectF();
   // endregion 固定属性

   public CircularProgressBar(@NonNull Context context) {
      this(context, null);
   }

   public final void setMaxProgress(int value) {
      // Values of zero or below are ignored, which keeps the divisor in onDraw positive when the
      // max is set here. Progress is passed through RangesKt.coerceIn again with the new
      // upper bound.
      if (maxProgress != value && value > 0) {
         maxProgress = value;
         progress = RangesKt.coerceIn(progress, 0, maxProgress);
         invalidate();
      }
   }

   /**
    * The argument goes through dpToPxF before it is stored or compared, while the cpb_text_size
    * attribute path stores getDimension's pixel value directly.
    */
   public final void setTextSize(float value) {
      Context context = getContext();
      float value_dp_to_px = AndroidFastFuncKt.dpToPxF(value, context);
      if (textSize == value_dp_to_px) {
         return;
      }
      textSize = value_dp_to_px;
      textPaint.setTextSize(value_dp_to_px);
      invalidate();
   }

   public final int getMaxProgress() {
      return this.maxProgress;
   }

   public final int getProgress() {
      return this.progress;
   }

   /**
    * Clamped before comparing: with max 100, 150 becomes 100 and -5 becomes 0, and the view
    * redraws only if the clamped value differs.
    */
   public final void setProgress(int value) {
      value = RangesKt.coerceIn(value, 0, maxProgress);
      if (progress != value) {
         progress = value;
         invalidate();
      }
   }

   public final void setProgressColor(int value) {
      if (progressColor != value) {
         progressColor = value;
         progressPaint.setColor(value);
         invalidate();
      }
   }

   /**
    * Uses the same dpToPxF conversion as setTextSize.
    */
   public final void setProgressWidth(float value) {
      Context context = getContext();
      float value_dp_to_px = AndroidFastFuncKt.dpToPxF(value, context);
      if (progressWidth == value_dp_to_px) {
         return;
      }
      progressWidth = value_dp_to_px;
      progressPaint.setStrokeWidth(value_dp_to_px);
      // Recomputes progressRect with the current size, since a wider stroke needs a larger inset
      // to stay inside the view.
      onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
      invalidate();
   }

   public final void setBackgroundWidth(float value) {
      Context context = getContext();
      float value_dp_to_px = AndroidFastFuncKt.dpToPxF(value, context);
      if (backgroundWidth == value_dp_to_px) {
         return;
      }
      backgroundWidth = value_dp_to_px;
      backgroundPaint.setStrokeWidth(value_dp_to_px);
      onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
      invalidate();
   }

   public final void setProgressBackgroundColor(int value) {
      if (progressBackgroundColor != value) {
         progressBackgroundColor = value;
         backgroundPaint.setColor(value);
         invalidate();
      }
   }

   public final void setTextColor(int value) {
      if (textColor != value) {
         textColor = value;
         textPaint.setColor(value);
         invalidate();
      }
   }

   public final void setStartAngle(float value) {
      if (startAngle == value) {
         return;
      }
      startAngle = value;
      invalidate();
   }

   /**
    * ROUND caps round off both arc ends, while BUTT cuts them square at the exact sweep angles;
    * both paints get the same cap.
    */
   public final void setRoundBorder(boolean value) {
      if (roundBorder != value) {
         roundBorder = value;
         Paint.Cap cap = value ? Paint.Cap.ROUND : Paint.Cap.BUTT;
         progressPaint.setStrokeCap(cap);
         backgroundPaint.setStrokeCap(cap);
         invalidate();
      }
   }

   public final void setShowText(boolean value) {
      if (showText != value) {
         showText = value;
         invalidate();
      }
   }

   public final int getTextAppearance() {
      return this.textAppearance;
   }

   public final void setTextAppearance(int value) {
      if (textAppearance != value) {
         textAppearance = value;
         applyTextAppearance(value);
         invalidate();
      }
   }

   // 应用 TextAppearance - API 23+ 推荐方式
   public final void applyTextAppearance(int resId) {
      // Copies text styling from a throwaway AppCompatTextView that has the style applied: size
      // only when positive, color in every case, typeface when non-null, shadow when its radius is
      // positive and letter spacing when non-zero. Only textSize and textColor are stored in
      // fields; the rest goes onto textPaint alone. Any exception is logged and swallowed, leaving
      // the paint with whatever was copied before the failure.
      try {
         // 创建临时TextView来应用TextAppearance样式
         TextView tempTextView = new AppCompatTextView(getContext());

         // 应用TextAppearance样式（API 23+推荐方式）
         tempTextView.setTextAppearance(resId);

         // 获取应用后的文本属性
         float appearanceTextSize = tempTextView.getTextSize();
         if (appearanceTextSize > 0) {
            this.textSize = appearanceTextSize;
            textPaint.setTextSize(appearanceTextSize);
         }

         // 获取其他文本属性
         int textColor = tempTextView.getCurrentTextColor();
         // Overwrites the field too, so a later updatePaints keeps this color.
         this.textColor = textColor;
         textPaint.setColor(textColor);

         Typeface typeface = tempTextView.getTypeface();
         if (typeface != null) {
            textPaint.setTypeface(typeface);
         }

         float shadowRadius = tempTextView.getShadowRadius();
         if (shadowRadius > 0) {
            textPaint.setShadowLayer(shadowRadius, tempTextView.getShadowDx(), tempTextView.getShadowDy(), tempTextView.getShadowColor());
         }

         if (tempTextView.getLetterSpacing() != 0) {
            textPaint.setLetterSpacing(tempTextView.getLetterSpacing());
         }
      } catch (Exception e) {
         Log.e("CircularProgressBar", "应用 TextAppearance 失败: " + e.getMessage(), e);
      }
   }

   // 根据当前属性更新所有画笔
   public final void updatePaints() {
      // 更新进度画笔
      progressPaint.setColor(progressColor);
      progressPaint.setStrokeWidth(progressWidth);
      progressPaint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);

      // 更新背景画笔
      backgroundPaint.setColor(progressBackgroundColor);
      backgroundPaint.setStrokeWidth(backgroundWidth);
      backgroundPaint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);

      // 更新文字画笔
      textPaint.setColor(textColor);
      textPaint.setTextSize(textSize);

      // 应用 TextAppearance 样式
      if (textAppearance != 0) {
         // Runs after the plain text color and size have been applied, so a set TextAppearance
         // overrides them.
         applyTextAppearance(textAppearance);
      }
   }

   public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      // The progress paint is stroked, so drawArc outlines the ring instead of filling a wedge.
      Paint mPaint = new Paint();
      mPaint.setAntiAlias(true);
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeCap(Paint.Cap.ROUND);
      progressPaint = mPaint;

      // 背景进度条画笔
      Paint backgroundPaint = new Paint();
      backgroundPaint.setAntiAlias(true);
      backgroundPaint.setStyle(Paint.Style.STROKE);
      backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
      this.backgroundPaint = backgroundPaint;

      // 文字画笔
      TextPaint mTextPaint = new TextPaint();
      mTextPaint.setAntiAlias(true);
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
      textPaint = mTextPaint;
      // 默认值
      progressWidth = AndroidFastFuncKt.dpToPxF(4, context);
      // progress and maxProgress keep their field values of 0 and 100 until attributes or setters
      // change them.
      backgroundWidth = AndroidFastFuncKt.dpToPxF(4, context);
      progressColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color125_semantic_white);
      progressBackgroundColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color249_business_widget_circular_progress_track);
      startAngle = -90;
      roundBorder = true;
      showText = true;
      textColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color150_use_res_arrow_left_24_tint);
      textSize = AndroidFastFuncKt.dpToPxF(10, context);

      // 初始化画笔和默认值
      updatePaints();

      if (attrs != null) {
         // The one-entry array means the styled attribute is read at index 0; a result of 0 means
         // no TextAppearance was given.
         TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance});
         try {
            textAppearance = a.getResourceId(0, 0);
         } finally {
            a.recycle();
         }
         a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
         try {
            progressColor = a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, progressColor);
            progressBackgroundColor = a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, progressBackgroundColor);

            progressWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, progressWidth);
            backgroundWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, backgroundWidth);

            startAngle = a.getFloat(R.styleable.CircularProgressBar_cpb_start_angle, startAngle);
            roundBorder = a.getBoolean(R.styleable.CircularProgressBar_cpb_round_border, roundBorder);
            // The max is read before progress so the XML progress is clamped to the XML max; for
            // example, max 50 with progress 80 stores 50.
            maxProgress = a.getInt(R.styleable.CircularProgressBar_cpb_progress_max, maxProgress);
            progress = RangesKt.coerceIn(a.getInt(R.styleable.CircularProgressBar_cpb_progress, progress), 0, maxProgress);
            showText = a.getBoolean(R.styleable.CircularProgressBar_cpb_show_text, showText);
            // With a TextAppearance present these two attributes are skipped, since the appearance
            // supplies the text color and size.
            if (textAppearance == 0) {
               textColor = a.getColor(R.styleable.CircularProgressBar_cpb_text_color, textColor);
            }
            if (textAppearance == 0) {
               textSize = a.getDimension(R.styleable.CircularProgressBar_cpb_text_size, textSize);
            }

            // 初始化画笔和默认值
            updatePaints();
         } finally {
            a.recycle();
         }
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // 按两条进度条中较宽者留出一半线宽的边距
      float actualProgressWidth = Math.max(progressWidth, backgroundWidth);
      // Example: both widths 8 px on a 60 x 60 view give a padding of 4 and bounds from (4, 4) to
      // (56, 56). This keeps the full stroke, which is centered on the arc's path, inside the
      // view.
      float padding = actualProgressWidth / 2;

      // 正方形边界
      float left = padding;
      float top = padding;
      // Reads getWidth() and getHeight() rather than w and h; the setters pass in the current
      // size, so both agree there.
      float right = getWidth() - padding;
      float bottom = getHeight() - padding;
      progressRect.set(left, top, right, bottom);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // 强制正方形
      int size = resolveSize(viewSize, widthMeasureSpec);
      // Only the width spec is resolved, and the result is used for both sides, so the view is
      // square and sized from viewSize unless the width spec says otherwise.
      setMeasuredDimension(size, size);
   }

   @Override
   public final void onDraw(@NonNull Canvas canvas) {
      super.onDraw(canvas);

      // 绘制背景进度条
      canvas.drawArc(progressRect, 0, 360, false, backgroundPaint);

      // 绘制进度
      if (progress > 0) {
         // Example: progress 25 of 100 gives 90 degrees, drawn from the top (-90) to the right. At
         // progress 0 no arc is drawn, so only the background ring shows.
         float angle = 360f * progress / maxProgress;
         canvas.drawArc(progressRect, startAngle, angle, false, progressPaint);
      }

      // 绘制文字
      if (showText) {
         // Integer division truncates: progress 1 of 3 prints 33%.
         String progressText = String.valueOf((progress * 100) / maxProgress) + "%";
         // Puts the text's vertical midpoint on the view center: ascent is negative, so with
         // ascent -20 and descent 5 the baseline sits 7.5 below center.
         float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
         canvas.drawText(progressText, getWidth() / 2f, textY, textPaint);
      }
   }

   /**
    * Field initializers run after super() returns, so getContext() is already usable here;
    * onMeasure passes this value as the requested size.
    */
   public final int viewSize = (int) AndroidFastFuncKt.dpToPxF(30, getContext());

}
