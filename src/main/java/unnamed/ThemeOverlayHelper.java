package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 主题覆盖工具类：基于 ThemeOverlay 为目标视图应用样式，支持基础主题 + 叠加样式
 */
public abstract class ThemeOverlayHelper {
  /**
   * Index 0 is android:theme and index 1 is the AppCompat theme attribute; wrapWithOverlays reads
   * them by these positions, so keep this order.
   */
  public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] materialThemeOverlayAttrs =
      new int[] {com.google.android.material.R.attr.materialThemeOverlay};

  /**
   * 不带附加覆盖样式的 {@link #wrapWithOverlays}。
   *
   * @param context 使用的上下文，在此基础上检索样式。
   * @param set     {@code AttributeSet}，来自正在构造的视图。
   * @param defStyleAttr An attribute in the current theme that contains a
   *                     reference to a style resource that supplies default values for
   *                     the view. Can be 0 to not look for defaults.
   * @param defStyleRes A resource identifier of a style resource that
   *                    supplies default values for the view, used only if
   *                    defStyleAttr is 0.
   * @return 应用了覆盖样式的 context，或原始 context
   */
  public static Context wrap(
      Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    // An empty array means no extra overlay attributes are read, so only materialThemeOverlay and
    // the view's theme attributes can apply.
    return wrapWithOverlays(context, set, defStyleAttr, defStyleRes, new int[0]);
  }

  /**
   * 检查 {@code AttributeSet} 中是否有 materialThemeOverlay 样式。
   * 如果提供了该样式，返回应用了该样式的新 context；
   * 如果未提供，或 context 已应用同一样式，则返回原始 {@code context}。
   *
   * @param context 使用的上下文，在此基础上检索样式。
   * @param set     {@code AttributeSet}，来自正在构造的视图。
   * @param defStyleAttr An attribute in the current theme that contains a reference to
   *                     a style resource that supplies default values for the view. Can be 0 to not
   *                     look for defaults.
   * @param defStyleRes A resource identifier of a style resource that supplies default values
   *                    for the view, used only if defStyleAttr is 0.
   * @param nonMaterialThemeOverlayStyleableResIds additional theme overlay style ids to attempt to be applied.
   * @return 应用了覆盖样式的 context，或原始 context
   */
  public static Context wrapWithOverlays(
      Context context,
      AttributeSet set,
      int defStyleAttr,
      int defStyleRes,
      int[] nonMaterialThemeOverlayStyleableResIds) {
    final int themeOverlayResId;

    TypedArray materialThemeOverlayAttributeArray =
        context.obtainStyledAttributes(
            set, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
    // A result of 0 means no overlay was found, and the context is then returned unwrapped.
    themeOverlayResId = materialThemeOverlayAttributeArray.getResourceId(0, 0);
    materialThemeOverlayAttributeArray.recycle();

    final boolean isThemeOverlay;
    // Comparing the resource id stops the same overlay from being wrapped twice when an already
    // wrapped context is passed in again.
    isThemeOverlay = context instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;

    // 存在覆盖样式且 context 尚未应用同一样式时，执行 theme overlay 操作。
    if (themeOverlayResId != 0 && !isThemeOverlay) {
      ContextThemeWrapper themeOverlayContext =
          new ContextThemeWrapper(context, themeOverlayResId);

      // Apply the additional theme overlays given by the attribute ids.
      int numNonMaterialThemeOverlayStyleables = nonMaterialThemeOverlayStyleableResIds.length;
      int[] nonMaterialThemeOverlayStyleValues = new int[numNonMaterialThemeOverlayStyleables];
      // The extra attribute lookup is skipped for an empty array. Any id left at 0 is not applied
      // below.
      if (nonMaterialThemeOverlayStyleableResIds.length > 0) {
        TypedArray nonMaterialThemeOverlayAttributeArray =
            context.obtainStyledAttributes(
                set, nonMaterialThemeOverlayStyleableResIds, defStyleAttr, defStyleRes);
        for (int i = 0; i < nonMaterialThemeOverlayStyleableResIds.length; ++i) {
          nonMaterialThemeOverlayStyleValues[i] =
              nonMaterialThemeOverlayAttributeArray.getResourceId(i, 0);
        }
        nonMaterialThemeOverlayAttributeArray.recycle();
      }
      for (int i = 0; i < numNonMaterialThemeOverlayStyleables; ++i) {
        if (nonMaterialThemeOverlayStyleValues[i] != 0) {
          // Passing true as the force flag lets these overlays replace values already set by the
          // material overlay.
          themeOverlayContext.getTheme().applyStyle(nonMaterialThemeOverlayStyleValues[i], true);
        }
      }

      // 从原始 context 读取 android:theme 和 theme 属性。
      TypedArray themeAttributeArray = context.obtainStyledAttributes(set, themeAttrs);
      int directMaterialThemeOverlay = themeAttributeArray.getResourceId(0, 0);
      int indirectMaterialThemeOverlay = themeAttributeArray.getResourceId(1, 0);
      themeAttributeArray.recycle();

      // 优先应用 android:theme，然后返回经过主题覆盖的 context。
      if (directMaterialThemeOverlay != 0) {
        // This is applied last with force set to true, so android:theme overrides both the
        // material overlay and the extra overlays.
        themeOverlayContext.getTheme().applyStyle(directMaterialThemeOverlay, true);
      } else if (indirectMaterialThemeOverlay != 0) {
        // android:theme 未设置时回退到 theme 属性。
        themeOverlayContext.getTheme().applyStyle(indirectMaterialThemeOverlay, true);
      }
      return themeOverlayContext;
    } else {
      // 返回未经修改的上下文。
      return context;
    }
  }
}
