/*
 * A FrameLayout that inflates a card layout holding one photo slot, an optional label and add,
 * edit and clear controls, and keeps those controls in step with whether the slot shows a
 * drawable. The constructor inflates the binding, applies XML attributes, resets the controls and
 * wires the click targets to optional no-argument callbacks. Images come by URL through a
 * caller-supplied loader function, by drawable resource or by URI. Each image path refreshes the
 * controls and sets the card stroke to 0; clearing restores the stroke from dpToPx(2). For URL
 * loads, a pre-draw listener repeats the refresh once a drawable appears, and is moved to the
 * child's observer when the view is detached.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.databinding.WidgetPhotoEditorBinding;
import com.valrera.petpal.os.help.AndroidFastFuncKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorView extends FrameLayout {

    /**
     * Set once in initView, the first step of the constructor; every later access first checks for
     * null and throws an uninitialized-property exception only if a method somehow runs before
     * inflation.
     */
    private WidgetPhotoEditorBinding binding;
    /**
     * Shared by the edit icon and the add button; only the edit icon checks enableEditButton
     * before invoking it.
     */
    private Function0 onEditClickListener;
    private Function0 onImageClickListener;
    /**
     * Invoked by the clear icon only while enableClearButton is true; the widget itself does not
     * clear the image on that click, so the callback must call clearImage or setImageUrl(null) if
     * it wants the slot emptied.
     */
    private Function0 onClearClickListener;
    /**
     * Called with the photo ImageView and the non-empty URL string; when it is null, setImageUrl
     * loads nothing but still refreshes the controls.
     */
    private Function2 imageUrlLoader;

    private String labelText = "照片";
    /**
     * Read both when deciding the clear icon's visibility and when handling its click, so the two
     * always agree with the last value set.
     */
    private boolean enableClearButton = false;
    private boolean showLabel = true;
    /**
     * Defaults to true when no attribute or setter changes it; false hides the edit icon even when
     * an image is present.
     */
    private boolean enableEditButton = true;

    //region init
    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The call order matters: attributes need the inflated binding, and setupViews must follow
     * parseAttributes so the enable flags read from XML are already in place when the first
     * visibility refresh runs.
     */
    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        parseAttributes(attrs);
        setupViews();
        setupClickListeners();
    }

    private void initView() {
        // Passing this as parent with attachToParent true makes the inflated layout a child of
        // this FrameLayout rather than a detached view tree.
        WidgetPhotoEditorBinding binding = WidgetPhotoEditorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;

    }

    /**
     * When attrs is null, as with the one-argument constructor, nothing is read: the card keeps
     * the layout's own radius and stroke, and the fields keep their declared defaults.
     */
    private void parseAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            try {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // getDimension returns pixels, and the fallback is computed by dpToPxF from 12 so
                // that both branches hand setRadius a pixel value.
                float cornerRadius = typedArray.getDimension(R.styleable.PhotoEditorView_cardCornerRadius, AndroidFastFuncKt.dpToPxF(12, context));
                WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding.cardPhotoSlot.setRadius(cornerRadius);

                // Without the attribute the stroke color and, below, the label text color both
                // fall back to opaque black.
                int color = typedArray.getColor(R.styleable.PhotoEditorView_cardStrokeColor, Color.BLACK);
                widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding.cardPhotoSlot.setStrokeColor(color);

                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                float strokeWidth = typedArray.getDimension(R.styleable.PhotoEditorView_cardStrokeWidth, AndroidFastFuncKt.dpToPxF(2, context2));
                widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The float is truncated toward zero, so a dimension of 2.75px becomes a 2px
                // stroke; this width lasts only until an image is set, which zeroes it.
                widgetPhotoEditorBinding.cardPhotoSlot.setStrokeWidth((int) strokeWidth);

                int textColor = typedArray.getColor(R.styleable.PhotoEditorView_textColor, Color.BLACK);
                widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding.tvPhotoLabel.setTextColor(textColor);

                // A missing attribute returns null, leaving the layout's own label text and the
                // default labelText field in place.
                String text = typedArray.getString(R.styleable.PhotoEditorView_labelText);
                if (text != null) {
                        labelText = text;
                        widgetPhotoEditorBinding = this.binding;
                        if (widgetPhotoEditorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        widgetPhotoEditorBinding.tvPhotoLabel.setText(text);
                }

                // The label is hidden with GONE rather than INVISIBLE, so it takes no space in the
                // layout when turned off.
                showLabel = typedArray.getBoolean(R.styleable.PhotoEditorView_showLabel, true);
                WidgetPhotoEditorBinding widgetPhotoEditorBinding2 = this.binding;
                if (widgetPhotoEditorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding2.tvPhotoLabel.setVisibility(showLabel ? VISIBLE : GONE);

                // getResourceId falls back to the pet_camera_btn mipmap, so the edit icon always
                // gets a resource even without the attribute.
                int icon = typedArray.getResourceId(R.styleable.PhotoEditorView_editButtonIcon, R.mipmap.pet_camera_btn);
                widgetPhotoEditorBinding2 = this.binding;
                if (widgetPhotoEditorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding2.ivEditBtn.setImageResource(icon);

                // These two flags are only stored here; their effect on the controls appears when
                // setupViews calls the update methods right after this method returns.
                enableClearButton = typedArray.getBoolean(R.styleable.PhotoEditorView_enableClearButton, false);
                enableEditButton = typedArray.getBoolean(R.styleable.PhotoEditorView_enableEditButton, true);
            } finally {
                // In finally so the TypedArray is returned to the pool even if reading an
                // attribute throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Four click targets map to three callbacks: the photo itself, the edit icon, the add button
     * (which shares the edit callback) and the clear icon.
     */
    private void setupClickListeners() {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding != null) {
            widgetPhotoEditorBinding.ivPhotoSlot.setOnClickListener(v -> onImageSlotClicked());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WidgetPhotoEditorBinding widgetPhotoEditorBinding2 = this.binding;
        if (widgetPhotoEditorBinding2 != null) {
            widgetPhotoEditorBinding2.ivEditBtn.setOnClickListener(v -> onEditIconClicked());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WidgetPhotoEditorBinding widgetPhotoEditorBinding3 = this.binding;
        if (widgetPhotoEditorBinding3 != null) {
            widgetPhotoEditorBinding3.addButton.setOnClickListener(v -> onAddButtonClicked());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WidgetPhotoEditorBinding widgetPhotoEditorBinding4 = this.binding;
        if (widgetPhotoEditorBinding4 != null) {
            widgetPhotoEditorBinding4.ivClearBtn.setOnClickListener(v -> onClearIconClicked());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    //endregion

    //region Public API

    public void setLabelText(String labelText) {
        // Rejects a null argument through the Kotlin intrinsic check before any state changes.
        Intrinsics.checkNotNullParameter(labelText, "text");
        this.labelText = labelText;
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetPhotoEditorBinding.tvPhotoLabel.setText(labelText);
        // Only forces the label visible when showLabel is true; a hidden label stays hidden but
        // still receives the new text for when it is shown again.
        if (showLabel) {
            widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.tvPhotoLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike setLabelText, this controls visibility directly and hides with GONE.
     */
    public void setShowLabel(boolean show) {
        this.showLabel = show;
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetPhotoEditorBinding.tvPhotoLabel.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Takes dp rather than pixels and passes it through dpFtoPxF, whereas the XML attribute
     * arrives from getDimension already in pixels.
     */
    public void setCardCornerRadius(float radiusDp) {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        widgetPhotoEditorBinding.cardPhotoSlot.setRadius(AndroidFastFuncKt.dpFtoPxF(radiusDp, context));
    }

    /**
     * Takes a color int, not a color resource id.
     */
    public void setCardStrokeColor(int color) {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding != null) {
            widgetPhotoEditorBinding.cardPhotoSlot.setStrokeColor(color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The dp value is converted by dpFtoPx to an int; the width is overwritten to 0 by any image
     * setter and replaced again by clearImage.
     */
    public void setCardStrokeWidth(float widthDp) {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        widgetPhotoEditorBinding.cardPhotoSlot.setStrokeWidth(AndroidFastFuncKt.dpFtoPx(widthDp, context));
    }

    /**
     * Only changes the drawable; visibility still follows updateEditControlsState.
     */
    public void setEditButtonIcon(int iconResId) {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetPhotoEditorBinding.ivEditBtn.setImageResource(iconResId);
    }

    /**
     * Refreshes the controls immediately, so disabling hides the edit icon at once, even while an
     * image is shown.
     */
    public void setEnableEditButton(boolean enable) {
        this.enableEditButton = enable;
        updateEditControlsState();
    }

    public boolean isEditButtonEnabled() {
        return this.enableEditButton;
    }

    public void setOnEditClickListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onEditClickListener = listener;
    }

    /**
     * Fired on any tap of the photo slot, whether or not it holds an image.
     */
    public void setOnImageClickListener(@NotNull Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onImageClickListener = listener;
    }

    /**
     * Refreshes right away; the clear icon becomes visible only if an image is also present.
     */
    public void setEnableClearButton(boolean enable) {
        this.enableClearButton = enable;
        updateClearButtonState();
    }

    public boolean isClearButtonEnabled() {
        return this.enableClearButton;
    }

    public void setOnClearClickListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClearClickListener = listener;
    }

    /**
     * A null or empty string takes the clearing branch; anything else goes through the loader and
     * the pre-draw refresh.
     */
    public void setImageUrl(@Nullable String url) {
        if (url != null && url.length() != 0) {
            try {
                if (imageUrlLoader != null) {
                    WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
                    if (widgetPhotoEditorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShapeableImageView photoSlot = widgetPhotoEditorBinding.ivPhotoSlot;
                    Intrinsics.checkNotNullExpressionValue(photoSlot, "ivPhotoSlot");
                    // The loader may set the drawable later rather than during this call, which is
                    // why the refresh below is repeated from a pre-draw listener.
                    imageUrlLoader.invoke(photoSlot, url);
                }

                // This immediate refresh reflects whatever drawable the slot holds right now,
                // which for a deferred load may still be none or the previous image.
                updateEditControlsState();
                WidgetPhotoEditorBinding widgetPhotoEditorBinding2 = this.binding;
                if (widgetPhotoEditorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The card border is dropped as soon as a URL is given, before the image is known
                // to have loaded.
                widgetPhotoEditorBinding2.cardPhotoSlot.setStrokeWidth(0);
                updateClearButtonState();
                ViewTreeObserver viewTreeObserver;
                // At most one pending listener is kept: a previous URL's listener is removed
                // before the new one is registered, so rapid calls do not stack refreshes.
                if (imageLoadPreDrawListener != null) {
                    widgetPhotoEditorBinding2 = binding;
                    if (widgetPhotoEditorBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewTreeObserver = widgetPhotoEditorBinding2.ivPhotoSlot.getViewTreeObserver();
                    // A dead observer throws on removal, so removal is attempted only while it is
                    // alive.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(imageLoadPreDrawListener);
                    }
                }

                // Refreshes the controls once the loaded image is actually drawn, then unregisters itself
                ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener(){

                    @Override
                    public boolean onPreDraw() {
                        // Until the slot has a drawable the listener does nothing and stays
                        // registered, checking again before each frame.
                        if (hasImage()) {
                            updateEditControlsState();
                            WidgetPhotoEditorBinding widgetPhotoEditorBinding = binding;
                            if (widgetPhotoEditorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            widgetPhotoEditorBinding.cardPhotoSlot.setStrokeWidth(0);
                            updateClearButtonState();
                            widgetPhotoEditorBinding = binding;
                            if (widgetPhotoEditorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ViewTreeObserver observer = widgetPhotoEditorBinding.ivPhotoSlot.getViewTreeObserver();
                            if (observer.isAlive()) {
                                // Removing itself inside the callback makes the refresh happen
                                // once per URL after the image appears.
                                observer.removeOnPreDrawListener(this);
                            }

                            // Clearing the field lets setImageUrl, the empty-URL branch and
                            // onDetachedFromWindow see that nothing is pending.
                            imageLoadPreDrawListener = null;
                        }

                        // Returning true lets the current frame draw; false would cancel it.
                        return true;
                    }

                };


                // Stored before registration so a later call or a detach can find and remove it.
                imageLoadPreDrawListener = listener;
                WidgetPhotoEditorBinding widgetPhotoEditorBinding3 = binding;
                if (widgetPhotoEditorBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewTreeObserver = widgetPhotoEditorBinding3.ivPhotoSlot.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(listener);
            } catch (Exception e) {
                // Any exception from the loader or the observer is printed and swallowed, so the
                // caller gets no signal that the load failed.
                e.printStackTrace();
            }

        } else {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A pending listener from an earlier URL is dropped first, so it cannot refresh the
            // controls after the image has been cleared.
            if (imageLoadPreDrawListener != null) {
                ViewTreeObserver observer = widgetPhotoEditorBinding.ivPhotoSlot.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(imageLoadPreDrawListener);
                }
                imageLoadPreDrawListener = null;
            }
            widgetPhotoEditorBinding.ivPhotoSlot.setImageDrawable((Drawable) null);
            clearImage();
        }
    }

    /**
     * Holds the pending pre-draw listener from the last non-empty setImageUrl call, or null when
     * none is waiting.
     */
    private ViewTreeObserver.OnPreDrawListener imageLoadPreDrawListener;

    /**
     * Must be set before setImageUrl for anything to load; replacing it does not reload an image
     * already shown.
     */
    public void setImageLoader(Function2 loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        imageUrlLoader = loader;
    }

    /**
     * Unlike setImageUrl, the drawable is set synchronously here, so the refresh right after sees
     * it.
     */
    public void setImageResource(@DrawableRes int resId) {
        try {
            // Zero or negative ids clear the image through clearImage and return.
            if (resId <= 0) {
                WidgetPhotoEditorBinding emptyBinding = this.binding;
                if (emptyBinding != null) {
                    clearImage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Example with enableEditButton true and enableClearButton false: after this line
            // hasImage is true, so the edit icon is shown, the add button hidden and the clear
            // icon stays gone.
            widgetPhotoEditorBinding.ivPhotoSlot.setImageResource(resId);
            updateEditControlsState();
            widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            widgetPhotoEditorBinding.cardPhotoSlot.setStrokeWidth(0);
            updateClearButtonState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setImageResource, any exception while loading the URI is printed and swallowed.
     */
    public void setImageUri(@Nullable Uri uri) {
        // A null URI clears the image through clearImage.
        if (uri == null) {
            WidgetPhotoEditorBinding emptyBinding = this.binding;
            if (emptyBinding != null) {
                clearImage();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            try {
                WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // setImageURI decodes synchronously, so the following refresh sees the new
                // drawable when decoding succeeds.
                widgetPhotoEditorBinding.ivPhotoSlot.setImageURI(uri);
                updateEditControlsState();
                widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widgetPhotoEditorBinding.cardPhotoSlot.setStrokeWidth(0);
                updateClearButtonState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public as well as used by every clearing path; it does not remove a pending URL pre-draw
     * listener, which only setImageUrl with an empty URL does.
     */
    public void clearImage() {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Removing the drawable is what makes hasImage false for the refresh that follows.
            widgetPhotoEditorBinding.ivPhotoSlot.setImageDrawable((Drawable)null);
            updateEditControlsState();
            widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                MaterialCardView cardPhotoSlot = widgetPhotoEditorBinding.cardPhotoSlot;
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Brings back the border that the image setters set to 0, so an empty slot is
                // outlined.
                cardPhotoSlot.setStrokeWidth(AndroidFastFuncKt.dpToPx(2, context));
                updateClearButtonState();
            }
        }
    }

    /**
     * Judged only by whether the photo ImageView holds a drawable, not by any stored URL or
     * resource id.
     */
    public boolean hasImage() {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return widgetPhotoEditorBinding.ivPhotoSlot.getDrawable() != null;
    }



    /**
     * Resets the buttons to their empty-state visibility, then syncs them with the current image.
     * */
    public void setupViews() {
        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // These three visibilities are provisional; the update calls below overwrite them from
            // the flags and hasImage.
            widgetPhotoEditorBinding.ivEditBtn.setVisibility(View.GONE);
            widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                widgetPhotoEditorBinding.ivClearBtn.setVisibility(View.GONE);
                widgetPhotoEditorBinding = this.binding;
                if (widgetPhotoEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    widgetPhotoEditorBinding.addButton.setVisibility(View.VISIBLE);
                    // At construction the slot normally holds no drawable, so with the defaults
                    // this leaves the add button shown and the edit and clear icons hidden.
                    updateEditControlsState();
                    updateClearButtonState();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a pending URL listener needs handling; with none waiting, detach changes nothing
        // here.
        if (imageLoadPreDrawListener != null) {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding != null) {
                // This is the parent's observer; removal is tried there in case the listener ended
                // up on the window's observer.
                ViewTreeObserver observer = getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this.imageLoadPreDrawListener);
                }

                // The child is already detached, so this parks the listener on its own observer,
                // which is merged back into the window's observer when the view is attached again.
                widgetPhotoEditorBinding.ivPhotoSlot.getViewTreeObserver().addOnPreDrawListener(this.imageLoadPreDrawListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * A null listener makes the tap a no-op.
     */
    private void onImageSlotClicked() {
        Function0 listener = onImageClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Checking the flag here as well as in the visibility update keeps the icon inert even if it
     * were made visible elsewhere.
     */
    private void onEditIconClicked() {
        if (enableEditButton) {
            Function0 listener = onEditClickListener;
            if (listener != null) {
                listener.invoke();
            }
        }

    }

    /**
     * Does not check enableEditButton, so the add button reaches the edit callback even when the
     * edit icon is disabled.
     */
    private void onAddButtonClicked() {
        Function0 listener = onEditClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    private void onClearIconClicked() {
        if (enableClearButton) {
            Function0 listener = onClearClickListener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    /**
     * The clear icon is visible and enabled only when both conditions hold; otherwise it is GONE
     * and disabled.
     */
    private void updateClearButtonState() {
        if (enableClearButton && hasImage()) {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.ivClearBtn.setVisibility(View.VISIBLE);
            widgetPhotoEditorBinding = binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            widgetPhotoEditorBinding.ivClearBtn.setEnabled(true);
        } else {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.ivClearBtn.setVisibility(View.GONE);
            widgetPhotoEditorBinding = binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.ivClearBtn.setEnabled(false);
        }
    }

    /**
     * hasImage is read once at the start so all controls below are set from the same answer.
     */
    private void updateEditControlsState() {
        boolean hasImage = hasImage();

        // With the flag on, the edit icon follows the image: shown and enabled with a drawable,
        // gone and disabled without one. With the flag off it is always gone and disabled.
        if (enableEditButton) {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            widgetPhotoEditorBinding.ivEditBtn.setVisibility(hasImage ? VISIBLE : View.GONE);
            widgetPhotoEditorBinding = binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.ivEditBtn.setEnabled(hasImage);
        } else {
            WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            widgetPhotoEditorBinding.ivEditBtn.setVisibility(View.GONE);
            widgetPhotoEditorBinding = this.binding;
            if (widgetPhotoEditorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            widgetPhotoEditorBinding.ivEditBtn.setEnabled(false);
        }

        WidgetPhotoEditorBinding widgetPhotoEditorBinding = this.binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The add button is the inverse of hasImage regardless of enableEditButton, so an empty
        // slot always offers it and a filled slot never does.
        widgetPhotoEditorBinding.addButton.setVisibility(hasImage ? View.GONE : VISIBLE);
        widgetPhotoEditorBinding = binding;
        if (widgetPhotoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetPhotoEditorBinding.addButton.setEnabled(!hasImage);
    }
    //endregion

}
