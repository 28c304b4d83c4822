/*
 * Shows one drawable chosen by a scene name: a lookup in stateIcons, with defaultIcon as the
 * fallback. XML attributes fill the default and five named scene entries. Every key is put even
 * when its attribute is absent, so a missing one maps to null. updateDisplayedIcon must be called
 * after changing currentScene or stateIcons, since neither refreshes the image on its own.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.os.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.LinkedHashMap;

import unnamed.SceneIconViewCompanion;

public class SceneIconView extends ShapeableImageView {
    /**
     * Insertion-ordered map from scene name to drawable; a null value behaves the same as a
     * missing key in updateDisplayedIcon.
     */
    public final LinkedHashMap<String, Drawable> stateIcons = new LinkedHashMap<>();
    @Nullable
    public Drawable defaultIcon;
    public String currentScene;

    public SceneIconView(@NonNull Context context) {
        this(context, null);
    }

    public SceneIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 禁用点击和交互
        setClickable(false);
        setFocusable(false);

        // 读取XML属性
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SceneIconView);
            try {
                defaultIcon = ta.getDrawable(R.styleable.SceneIconView_defaultIcon);

                stateIcons.put("error", ta.getDrawable(R.styleable.SceneIconView_errorIcon));
                stateIcons.put("selected", ta.getDrawable(R.styleable.SceneIconView_selectedIcon));
                stateIcons.put("unselected", ta.getDrawable(R.styleable.SceneIconView_unselectedIcon));
                stateIcons.put("loading", ta.getDrawable(R.styleable.SceneIconView_loadingIcon));
                stateIcons.put("placeholder", ta.getDrawable(R.styleable.SceneIconView_placeholderIcon));
            } finally {
                ta.recycle();
            }
        }

        // currentScene is still null here, so the constructor shows defaultIcon, or nothing if
        // none was given.
        updateDisplayedIcon();
    }

    public final String getCurrentScene() {
        return currentScene;
    }

    /**
     * 设置默认图标
     */
    public final void setDefaultIcon(@Nullable Drawable icon) {
        this.defaultIcon = icon;

        String scene = currentScene;
        // Refreshes only when the default is what is showing, meaning there is no scene, or the
        // scene's entry is null or absent. For example, scene "selected" with a selectedIcon keeps
        // that icon, while scene "error" without an errorIcon switches to the new default.
        if (scene == null || stateIcons.get(scene) == null) {
            updateDisplayedIcon();
        }
    }

    public final void setDefaultIcon(@DrawableRes int iconResId) {
        // Resolves the resource with the view's context and delegates to the Drawable overload.
        setDefaultIcon(ContextCompat.getDrawable(getContext(), iconResId));
    }

    public final void updateDisplayedIcon() {
        String scene = currentScene;
        // Falls back to defaultIcon when there is no scene or its entry is null; if both are null
        // the image is cleared.
        Drawable icon = scene == null ? null : stateIcons.get(scene);
        if (icon == null) {
            icon = defaultIcon;
        }

        setImageDrawable(icon);
    }

    public static final SceneIconViewCompanion Companion = new SceneIconViewCompanion();
}
