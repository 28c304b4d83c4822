/*
 * Shows one photo inside a stroked card, with a label, an add button while the slot is empty, and
 * edit and optional clear buttons once a drawable is present. The constructor inflates the
 * binding, applies any XML attributes, then calls resetButtons so the enable flags it just read
 * decide the first button state. Each image setter (resource id, Uri loaded with Glide, or URL
 * handed to the caller's imageLoader) refreshes the buttons and drops the card stroke to 0, while
 * clearing puts back a 2dp stroke. Button visibility is recomputed from whatever drawable the
 * photo view holds at that moment, via hasImage. The Uri and URL paths also swap a pre-draw
 * listener on the photo view's ViewTreeObserver, which onDetachedFromWindow moves off the window
 * observer.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.R$styleable;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPhotoEditorBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.PhotoEditorClickListener;
import unnamed.PhotoEditorPreDrawListener;

/**
 * 照片编辑视图组件
 * 支持自定义样式和配置
 */
public final class PhotoEditorView extends FrameLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout; every method reaches the card, photo, label and buttons through this reference.
     */
    public final WidgetPhotoEditorBinding binding;

    // 配置项
    public boolean showLabel = true;
    /**
     * Read only by updateClearButton; assigning the field directly changes nothing on screen until
     * an update runs, whereas setEnableClearButton refreshes at once.
     */
    public boolean enableClearButton = false;
    /**
     * Read by updateEditAndAddButtons; setEnableEditButton assigns and refreshes in one step.
     */
    public boolean enableEditButton = true;

    // 回调监听器
    public Function0 imageClickListener;  // 图片区域点击监听器
    /**
     * These callbacks start null, and the setters below only assign them, with no wrapping or null
     * check.
     */
    public Function0 editClickListener;     // 编辑按钮点击监听器
    public Function0 clearClickListener;    // 清除按钮点击监听器

    // 外部传入的图片加载函数 (ImageView, imageUrl)
    public Function2<? super android.widget.ImageView, ? super String, kotlin.Unit> imageLoader;

    // 预绘制监听器
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Order matters: the binding must exist before attributes are applied to its views, and the
     * four click listeners are attached last, each view with its own index from 0 to 3.
     */
    public PhotoEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // 初始化 ViewBinding
        binding = WidgetPhotoEditorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        
        // 解析 XML 中定义的自定义属性 (如果有)
        if (attrs != null) {
            // No default style is passed, so any attribute missing from the XML falls back to the
            // literal default given in each read below.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R$styleable.PhotoEditorView);
            try {
                // 读取圆角半径，默认为 12dp
                float cornerRadius = ta.getDimension(
                        R$styleable.PhotoEditorView_cardCornerRadius, 
                        AndroidFastFuncKt.dpToPxF(12, getContext())
                );
                // 应用配置
                binding.cardPhotoSlot.setRadius(cornerRadius);

                // 设置边框颜色
                int strokeColor = ta.getColor(
                        R$styleable.PhotoEditorView_cardStrokeColor,
                        0xFF000000
                );
                binding.cardPhotoSlot.setStrokeColor(strokeColor);

                // 设置边框宽度
                float strokeWidth = ta.getDimension(
                        R$styleable.PhotoEditorView_cardStrokeWidth,
                        AndroidFastFuncKt.dpToPxF(2, getContext())
                );
                // The dimension is truncated, not rounded: an XML width that resolves to 5.5 px
                // becomes a 5 px stroke.
                binding.cardPhotoSlot.setStrokeWidth((int) strokeWidth);

                // 设置文字颜色
                int textColor = ta.getColor(
                        R$styleable.PhotoEditorView_textColor,
                        0xFF000000
                );
                binding.tvPhotoLabel.setTextColor(textColor);

                // 设置标签文本
                String labelText = ta.getString(R$styleable.PhotoEditorView_labelText);
                // getString returns null when the attribute is absent, and the label then keeps
                // the text from the inflated layout.
                if (labelText != null) {
                    binding.tvPhotoLabel.setText(labelText);
                }

                // 设置标签显示状态
                showLabel = ta.getBoolean(R$styleable.PhotoEditorView_showLabel, true);
                // The flag is kept so setLabelText later knows whether it may make the label
                // visible.
                binding.tvPhotoLabel.setVisibility(showLabel ? View.VISIBLE : View.GONE);

                // 设置编辑按钮图标
                int iconRes = ta.getResourceId(
                        R$styleable.PhotoEditorView_editButtonIcon,
                        R.drawable.style96_ic_camera
                );
                binding.ivEditBtn.setImageResource(iconRes);

                // 设置是否启用清除按钮
                enableClearButton = ta.getBoolean(
                        R$styleable.PhotoEditorView_enableClearButton,
                        false
                );

                // 设置是否启用编辑按钮
                enableEditButton = ta.getBoolean(
                        R$styleable.PhotoEditorView_enableEditButton,
                        true
                );
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws; the two
                // enable flags read just above are what the resetButtons call that follows uses.
                ta.recycle();
            }
        }

        // 初始化组件状态（按钮的可见性等）
        resetButtons();

        // 设置图片区域点击事件
        binding.ivPhotoSlot.setOnClickListener(new PhotoEditorClickListener(this, 0));

        // 设置编辑按钮点击事件
        binding.ivEditBtn.setOnClickListener(new PhotoEditorClickListener(this, 1));

        // 添加按钮点击事件
        binding.addButton.setOnClickListener(new PhotoEditorClickListener(this, 2));

        // 设置清除按钮点击事件
        binding.ivClearBtn.setOnClickListener(new PhotoEditorClickListener(this, 3));
    }

    public PhotoEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the XML attrs are passed on; the style attribute
        // ends up 0 either way.
        this(context, attrs, 4, 0);
    }

    // 第三个参数为默认参数掩码：第 2 位置位时忽略 attrs
    public PhotoEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PhotoEditorView(@NonNull Context context) {
        // Mask 6 gives 6 & 2 = 2, so attrs becomes null and the main constructor skips its
        // attribute block.
        this(context, null, 6, 0);
    }

    /**
     * 清除照片
     */
    public final void clearImage() {
        // Removing the drawable makes hasImage false, so the update that follows hides the edit
        // button and shows the add button.
        binding.ivPhotoSlot.setImageDrawable(null);
        updateEditAndAddButtons();
        // 恢复默认边框
        int defaultStrokeWidth = AndroidFastFuncKt.dpToPx(2, getContext());
        // Restores 2dp regardless of any width set from XML or setCardStrokeWidth, since that
        // value is not stored.
        binding.cardPhotoSlot.setStrokeWidth(defaultStrokeWidth);
        // With no drawable, the clear button ends hidden and disabled even when enableClearButton
        // is true.
        updateClearButton();
    }

    /**
     * 检查图片是否已设置
     */
    public final boolean hasImage() {
        // Any drawable counts, so the buttons follow what the view holds at the moment of the
        // check, not whether a load has finished.
        return binding.ivPhotoSlot.getDrawable() != null;
    }

    /**
     * 初始化按钮状态 (默认隐藏编辑/清除，显示添加按钮)
     */
    public final void resetButtons() {
        binding.ivEditBtn.setVisibility(View.GONE);
        binding.ivClearBtn.setVisibility(View.GONE);
        binding.addButton.setVisibility(View.VISIBLE);
        // The two updates overwrite the GONE and VISIBLE values set above, so the final state is
        // what hasImage and the enable flags compute.
        updateEditAndAddButtons();
        updateClearButton();
    }

    /**
     * 更新清除按钮的显示状态
     * 仅当启用功能且有图片时显示
     */
    public final void updateClearButton() {
        // Both conditions are needed: enabling the feature on an empty slot still keeps the button
        // GONE and disabled.
        if (enableClearButton && hasImage()) {
            binding.ivClearBtn.setVisibility(View.VISIBLE);
            binding.ivClearBtn.setEnabled(true);
        } else {
            binding.ivClearBtn.setVisibility(View.GONE);
            binding.ivClearBtn.setEnabled(false);
        }
    }

    /**
     * 更新编辑和添加按钮的显示状态
     * 逻辑：
     * 1. Edit 按钮：当且仅当 enableEditButton 为 true 且已设置图片时显示。
     * 2. Add 按钮：当且仅当未设置图片时显示。
     * 3. 两者互斥显示。
     */
    public final void updateEditAndAddButtons() {
        // Example: enableEditButton true with a drawable gives edit VISIBLE and enabled, add GONE
        // and disabled; with no drawable the reverse. With enableEditButton false and a drawable,
        // neither button is visible.
        boolean imageSet = hasImage();
        
        // 控制编辑按钮显示
        if (enableEditButton) {
            binding.ivEditBtn.setVisibility(imageSet ? View.VISIBLE : View.GONE);
            binding.ivEditBtn.setEnabled(imageSet);
        } else {
            binding.ivEditBtn.setVisibility(View.GONE);
            binding.ivEditBtn.setEnabled(false);
        }

        // 控制添加按钮显示
        binding.addButton.setVisibility(imageSet ? View.GONE : View.VISIBLE);
        binding.addButton.setEnabled(!imageSet);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // isAlive() is checked because removing a listener from a dead ViewTreeObserver throws
        // IllegalStateException.
        if (preDrawListener != null) {
            // This view is still attached while the method runs, so its observer is the window's
            // shared one that holds the listener added through the photo view.
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(preDrawListener);
            }
            // The child is already detached, so this parks the listener on its own observer,
            // which is merged back into the window's observer when the view is attached again.
            binding.ivPhotoSlot.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * 设置卡片圆角半径 (dp)
     */
    public final void setCardCornerRadius(float dpValue) {
        // Kept as a float, so the radius can hold fractions of a pixel.
        float pxValue = AndroidFastFuncKt.dpToPxF(dpValue, getContext());
        binding.cardPhotoSlot.setRadius(pxValue);
    }

    /**
     * 设置卡片边框颜色
     */
    public final void setCardStrokeColor(int color) {
        binding.cardPhotoSlot.setStrokeColor(color);
    }

    /**
     * 设置卡片边框宽度 (dp)
     */
    public final void setCardStrokeWidth(float dpValue) {
        int pxValue = AndroidFastFuncKt.dpToPx(dpValue, getContext());
        // The next image set or clear overwrites this width with 0 or 2dp.
        binding.cardPhotoSlot.setStrokeWidth(pxValue);
    }

    /**
     * 设置编辑按钮图标
     */
    public final void setEditButtonIcon(int drawableId) {
        binding.ivEditBtn.setImageResource(drawableId);
    }

    /**
     * 设置是否启用清除按钮
     */
    public final void setEnableClearButton(boolean enable) {
        this.enableClearButton = enable;
        // Refreshes at once, so enabling while an image is shown reveals the clear button
        // immediately.
        updateClearButton();
    }

    /**
     * 设置是否启用编辑按钮
     */
    public final void setEnableEditButton(boolean enable) {
        this.enableEditButton = enable;
        updateEditAndAddButtons();
    }

    /**
     * 设置外部图片加载器 (ImageView, String)
     */
    public final void setImageLoader(Function2 loader) {
        // Only stored and used on the next setImageUrl; while it is null, setImageUrl loads
        // nothing yet still updates buttons and stroke and installs its pre-draw listener.
        imageLoader = loader;
    }
    
    /**
     * 设置图片资源
     */
    public final void setImageResource(int resId) {
        // Any exception is printed and swallowed, so steps after the failing one do not run and
        // the view is left partly updated.
        try {
            // Ids of zero or below clear the image through clearImage and return early.
            if (resId <= 0) {
                clearImage();
                return;
            }
            binding.ivPhotoSlot.setImageResource(resId);
            updateEditAndAddButtons();
            // 设置图片后移除边框
            binding.cardPhotoSlot.setStrokeWidth(0);
            // Runs after the drawable is set so hasImage sees it.
            updateClearButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片 URI
     * 使用 Glide 加载
     */
    public final void setImageUri(@Nullable Uri uri) {
        // A null uri clears the image through clearImage and returns.
        if (uri == null) {
            clearImage();
            return;
        }
        try {
            // The Glide request is only started here; the button updates below read the drawable
            // present right after this call returns.
            Glide.with(getContext())
                    .load(uri)
                    .override(2048, 2048) // 限制加载图片的最大尺寸
                    .into(binding.ivPhotoSlot);
            updateEditAndAddButtons();
            // 设置图片后移除边框
            binding.cardPhotoSlot.setStrokeWidth(0);
            updateClearButton();

            // 移除旧的 listener
            if (preDrawListener != null) {
                // The previous listener is taken off the photo view's observer before a new one is
                // made, so repeated loads leave one registered; if the observer is not alive the
                // field is just overwritten.
                ViewTreeObserver observer = binding.ivPhotoSlot.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                }
            }

            // 创建新的预绘制 listener
            preDrawListener = new PhotoEditorPreDrawListener(this, 0);

            // 添加 listener
            binding.ivPhotoSlot.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the local original when there is one, else the uploaded thumbnail url, through the
     * image loader (null or empty both clear the image, as setImageUrl does).
     */
    public final void loadImage(@Nullable String originalPath, @Nullable String thumbUrl) {
        // Example: ("", "thumb") picks "thumb" because the empty path has length 0; (null, null)
        // passes null and clears.
        setImageUrl(originalPath != null && originalPath.length() > 0 ? originalPath : thumbUrl);
    }

    /**
     * 设置图片 URL 地址
     */
    public final void setImageUrl(@Nullable String url) {
        // Null and empty strings both clear the image through clearImage and return.
        if (url == null || url.length() == 0) {
            // The listener is removed and the field nulled, so onDetachedFromWindow later has
            // nothing to move.
            if (preDrawListener != null) {
                ViewTreeObserver observer = binding.ivPhotoSlot.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                }
                preDrawListener = null;
            }
            clearImage();
            return;
        }
        try {
            // Read into a local once, so the null check and the call see the same loader.
            Function2 loader = imageLoader;
            if (loader != null) {
                // 调用外部设置的加载逻辑
                loader.invoke(binding.ivPhotoSlot, url);
            }

            // These updates use whatever the photo view holds when the loader returns.
            updateEditAndAddButtons();
            // 设置图片后移除边框
            binding.cardPhotoSlot.setStrokeWidth(0);
            updateClearButton();

            // 移除旧的 listener
            if (preDrawListener != null) {
                // Same replacement as in setImageUri, with index 1 instead of 0 for the new
                // listener.
                ViewTreeObserver observer = binding.ivPhotoSlot.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                }
            }

            // 创建新的预绘制 listener
            preDrawListener = new PhotoEditorPreDrawListener(this, 1);

            // 添加 listener
            binding.ivPhotoSlot.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标签文本
     */
    public final void setLabelText(@NonNull String text) {
        binding.tvPhotoLabel.setText(text);
        // With showLabel false the text is updated but the label stays hidden; this method never
        // hides it.
        if (showLabel) {
            binding.tvPhotoLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置清除回调
     */
    public final void setOnClearClickListener(Function0 listener) {
        clearClickListener = listener;
    }

    /**
     * 设置编辑回调
     */
    public final void setOnEditClickListener(Function0 listener) {
        editClickListener = listener;
    }

    /**
     * 设置图片点击回调
     */
    public final void setOnImageClickListener(Function0 listener) {
        imageClickListener = listener;
    }

    /**
     * 设置是否显示底部文字标签
     */
    public final void setShowLabel(boolean show) {
        this.showLabel = show;
        // Records the flag and applies visibility in either direction, unlike setLabelText.
        binding.tvPhotoLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
