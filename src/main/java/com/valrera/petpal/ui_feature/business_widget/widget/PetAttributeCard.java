/*
 * Card that shows a title above a content text, inflated from a shared info-card layout into a
 * FrameLayout with its own background. Callers set the text, size and colour of each line
 * separately. setContent also posts a follow-up action to the content view, and setMarqueeEnabled
 * turns single-line scrolling of long content on or off.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;

import unnamed.ActionRunnable2;
import kotlin.jvm.internal.Intrinsics;

public final class PetAttributeCard extends FrameLayout {
  public final TextView titleText;
  public final TextView contentText;

  public PetAttributeCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundResource(R.drawable.style469_business_widget_pet_attribute_card_bg);
    // Inflated with attach set to true, so the card's children come from this layout, and the two
    // TextViews are then found by id.
    LayoutInflater.from(getContext()).inflate(com.valrera.petpal.os.R.layout.widget_info_card, this, true);
    View findViewById = findViewById(com.valrera.petpal.os.R.id.title_text);
    // findViewById returns null when the layout lacks the id, and getClass() turns that into an
    // immediate NullPointerException during construction.
    findViewById.getClass();
    this.titleText = (TextView) findViewById;
    View findViewById2 = findViewById(com.valrera.petpal.os.R.id.content_text);
    findViewById2.getClass();
    this.contentText = (TextView) findViewById2;
  }


  /**
   * content is checked first, so a null content throws before the title changes. A null title then
   * throws inside setTitle before the content is set.
   */
  public final void setTitleAndContent(String title, String content) {
    content.getClass();
    setTitle(title);
    setContent(content);
  }

  /**
   * Returns the displayed text as a String, which is empty when no title has been set.
   */
  public final String getTitle() {
    TextView textView = this.titleText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }
    String title = textView.getText().toString();

    return title;
  }

  public final void setTitle(String title) {
    title.getClass();
    TextView textView = this.titleText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }
    textView.setText((CharSequence)title);
  }

  /**
   * TextView.setTextSize(float) reads the size in scaled pixels (sp); the same holds for
   * setContentTextSize.
   */
  public final void setTitleTextSize(float size) {
    TextView textView = this.titleText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }
    textView.setTextSize(size);
  }

  /**
   * Takes a resolved colour value, not a resource id.
   */
  public final void setTitleColor(int color) {
    TextView textView = this.titleText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }

    textView.setTextColor(color);
  }

  public final String getContent() {
    TextView textView = this.contentText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentText");
      throw null;
    } else {
      String content = textView.getText().toString();
      return content;
    }

  }

  public final void setContent(String content) {
    content.getClass();

    TextView textView = this.contentText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentText");
      throw null;
    }

    textView.setText((CharSequence)content);
    textView = this.contentText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentText");
      throw null;
    }

    // Posts an ActionRunnable2 holding this card and the new text to the content view's queue, so
    // it runs later on the UI thread, after the text has been set, rather than during this call.
    textView.post(new ActionRunnable2(7, this, content));
  }

  public final void setContentTextSize(float size) {
    TextView textView = this.contentText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentText");
      throw null;
    }

    textView.setTextSize(size);
  }

  public final void setContentColor(int color) {
    TextView textView = this.contentText;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentText");
      throw null;
    }

    textView.setTextColor(color);
  }

  /**
   * A marquee only scrolls on a single-line, selected TextView, so enabling sets all of these, and
   * -1 repeats the scroll indefinitely. Disabling removes ellipsizing, lets the text wrap again
   * and clears the selection that drives the marquee.
   */
  public final void setMarqueeEnabled(boolean value) {
    TextView textView;
    if (value) {
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setMarqueeRepeatLimit(-1);
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setSingleLine(true);
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setSelected(true);
    } else {
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setEllipsize(null);
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setSingleLine(false);
      textView = this.contentText;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }

      textView.setSelected(false);
    }

  }

  public PetAttributeCard(Context context, AttributeSet attrs) {
    // Mask 4 leaves bit 2 clear (4 & 2 = 0), so attrs is kept and defStyleAttr becomes 0.
    this(context, attrs, 4, 0);
  }

  // Bit 2 of the mask means attrs was not supplied
  public PetAttributeCard(Context context, AttributeSet attrs, int defaultsMask, int marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
  }

  public PetAttributeCard(Context context) {
    // Mask 6 has bit 2 set (6 & 2 = 2), so the four-argument constructor replaces attrs with null.
    this(context, (AttributeSet) null, 6, 0);
  }
}
