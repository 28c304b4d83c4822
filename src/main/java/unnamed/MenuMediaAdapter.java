/*
 * RecyclerView adapter with two modes, fixed by which constructor runs. In mode 0 it flattens an
 * InsetsHelper's menu into header, separator, subheader and entry rows and styles each row from
 * that presenter. In mode 1 it shows a grid of LocalMedia with an optional leading camera tile,
 * using holders built from a PictureSelectorConfig. The fields are shared by both modes:
 * checkedItem is the checked menu item in mode 0 but the config in mode 1, presenter is the
 * InsetsHelper in mode 0 but is read as an ItemEventListener in mode 1, and updating is a rebuild
 * guard in mode 0 but a camera-tile flag in mode 1. Every overridden method switches on mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.internal.NavigationMenuItemView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class MenuMediaAdapter extends RecyclerView.Adapter {
    /**
     * Mode 0: set while rebuildItems runs so a nested call returns at once. Mode 1: true means
     * position 0 is the camera tile and every media index is shifted by one.
     */
    public boolean updating;

    /**
     * Mode 0: the single item setCheckedItem last marked checked, or null. Mode 1: the
     * PictureSelectorConfig given to each media holder.
     */
    public Object checkedItem;

    /**
     * 0 for the menu constructor and 1 for the media constructor; every override branches on it.
     */
    public final int mode;

    /**
     * Mode 0: MenuRow objects built by rebuildItems. Mode 1: LocalMedia objects, indexed after the
     * camera offset is removed.
     */
    public ArrayList items = new ArrayList();

    public Object presenter;

    public MenuMediaAdapter(InsetsHelper navigationBarPresenter) {
        super();
        this.mode = 0;
        this.presenter = navigationBarPresenter;
        rebuildItems();
    }

    /**
     * Rebuilds items from the presenter's menu. It adds a header row, then one row per visible
     * item, with separators between groups and before each submenu. Each entry's flag is set when
     * another item in its group or submenu has an icon, so text rows line up. Trace: A (group 1,
     * no icon), B (group 1, icon), C (group 2) gives header@0, A@1, B@2. When B is added, A's flag
     * is set back to true. Then come separator@3 and C@4.
     */
    public void rebuildItems() {
        InsetsHelper navigationMenuPresenter = (InsetsHelper) this.presenter;
        ArrayList arrayList = this.items;
        // The early return also keeps updating, which rebuildItems clears only at the end, from
        // being reset by a re-entrant call.
        if (this.updating) {
            return;
        }
        this.updating = true;
        arrayList.clear();
        arrayList.add(new MenuHeaderRow());
        int size = navigationMenuPresenter.menu.getItems().size();
        // i3 is the last plain item's group id, i4 is the index where that group's rows start, and
        // z is whether that group has an icon so far. -1 makes the first plain item always count
        // as a new group.
        int i3 = -1;
        boolean z = false;
        int i4 = 0;
        // Counts only visible items, so a leading hidden item doesn't cause a separator before the
        // first visible one.
        int visibleIndex = -1;
        for (int i5 = 0; i5 < size; i5++) {
            SwipeConfig menuItemImpl = (SwipeConfig) navigationMenuPresenter.menu.getItems().get(i5);
            if (!menuItemImpl.isVisible()) {
                continue;
            }
            visibleIndex++;
            if (menuItemImpl.isChecked()) {
                // A checked item found here becomes checkedItem, and setCheckedItem unchecks any
                // earlier one.
                setCheckedItem(menuItemImpl);
            }
            if (menuItemImpl.isCheckable()) {
                menuItemImpl.setExclusiveCheckable(false);
            }
            // Submenu items don't update i3, i4 or z, so the next plain item is compared with the
            // group seen before the submenu.
            if (menuItemImpl.hasSubMenu()) {
                MenuHolder subMenuBuilder = menuItemImpl.subMenu;
                if (subMenuBuilder.hasVisibleItems()) {
                    // A submenu that is not first gets a separator whose bottom padding is 0.
                    if (visibleIndex != 0) {
                        arrayList.add(new IntPair(navigationMenuPresenter.dividerPadding, 0));
                    }
                    // The submenu's own item becomes a row with a submenu, which getItemViewType
                    // maps to type 1, the subheader.
                    arrayList.add(new MenuEntryItem(menuItemImpl));
                    // size2 is taken after the subheader is added, so only child rows get the icon
                    // flag later.
                    int size2 = arrayList.size();
                    int size3 = subMenuBuilder.items.size();
                    boolean z2 = false;
                    for (int i6 = 0; i6 < size3; i6++) {
                        SwipeConfig item = (SwipeConfig) subMenuBuilder.getItem(i6);
                        if (item.isVisible()) {
                            if (!z2 && item.getIcon() != null) {
                                z2 = true;
                            }
                            if (item.isCheckable()) {
                                item.setExclusiveCheckable(false);
                            }
                            if (item.isChecked()) {
                                setCheckedItem(item);
                            }
                            arrayList.add(new MenuEntryItem(item));
                        }
                    }
                    // If any visible child has an icon, every child row of this submenu is
                    // flagged, even children that have no icon.
                    if (z2) {
                        int size4 = arrayList.size();
                        while (size2 < size4) {
                            ((MenuEntryItem) arrayList.get(size2)).flag = true;
                            size2++;
                        }
                    }
                }
            } else {
                int i7 = menuItemImpl.groupId;
                // A new group id starts a new span at the current end of the list. Unless this is
                // the first visible item, a separator with dividerPadding above and below is added
                // first, and the span start moves past it.
                if (i7 != i3) {
                    i4 = arrayList.size();
                    if (menuItemImpl.getIcon() != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (visibleIndex != 0) {
                        i4++;
                        arrayList.add(new IntPair(navigationMenuPresenter.dividerPadding, navigationMenuPresenter.dividerPadding));
                    }
                } else if (!z && menuItemImpl.getIcon() != null) {
                    int size5 = arrayList.size();
                    for (int i8 = i4; i8 < size5; i8++) {
                        ((MenuEntryItem) arrayList.get(i8)).flag = true;
                    }
                    z = true;
                }
                MenuEntryItem navigationMenuTextItem = new MenuEntryItem(menuItemImpl);
                // Rows added after the group has an icon take the flag straight from z.
                navigationMenuTextItem.flag = z;
                arrayList.add(navigationMenuTextItem);
                i3 = i7;
            }
        }
        this.updating = false;
    }

    /**
     * Marks menuItemImpl as the one checked item and unchecks the one before. It does nothing if
     * the item is already current or can't be checked, so calling it again is harmless.
     */
    public void setCheckedItem(SwipeConfig menuItemImpl) {
        if (((SwipeConfig) this.checkedItem) == menuItemImpl || !menuItemImpl.isCheckable()) {
            return;
        }
        SwipeConfig menuItemImpl2 = (SwipeConfig) this.checkedItem;
        if (menuItemImpl2 != null) {
            menuItemImpl2.setChecked(false);
        }
        this.checkedItem = menuItemImpl;
        menuItemImpl.setChecked(true);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                // The extra 1 is the camera tile at position 0; for example, 5 media items with
                // updating true gives 6 rows.
                return this.items.size() + (this.updating ? 1 : 0);
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // Uses the position as the id, so ids change whenever rebuildItems moves rows.
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 types: 2 separator, 3 header, 1 subheader (an entry with a submenu), 0
                // plain entry. Any other row type goes to ErrorUtils.fail.
                MenuRow navigationMenuItem = (MenuRow) this.items.get(i);
                if (navigationMenuItem instanceof IntPair) {
                    return 2;
                }
                if (navigationMenuItem instanceof MenuHeaderRow) {
                    return 3;
                }
                if (navigationMenuItem instanceof MenuEntryItem) {
                    return ((MenuEntryItem) navigationMenuItem).source.hasSubMenu() ? 1 : 0;
                }
                ErrorUtils.fail("Unknown item type.");
                return 0;
            default:
                // Mode 1 types: 1 camera tile, 3 video, 4 audio, 2 any other MIME type.
                if (this.updating && i == 0) {
                    return 1;
                }
                // Removes the camera offset; with updating true, position 1 reads items[0].
                int i2 = this.updating ? i - 1 : i;
                String mAudioMime = ((LocalMedia) this.items.get(i2)).o;
                if (AppUtils2.isVideoMime(mAudioMime)) {
                    return 3;
                }
                if (AppUtils2.isAudioMime(mAudioMime)) {
                    return 4;
                }
                return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rVar, int i) {
        Object obj;
        switch (this.mode) {
            case 0:
                // The view type is worked out again from the position, so items must not change
                // between layout and bind.
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder3) rVar;
                ArrayList items = this.items;
                InsetsHelper navigationMenuPresenter = (InsetsHelper) this.presenter;
                int itemViewType = getItemViewType(i);
                if (itemViewType == 0) {
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) viewHolder.itemView;
                    navigationMenuItemView.setIconTintList(navigationMenuPresenter.iconTintList);
                    navigationMenuItemView.setTextAppearance(navigationMenuPresenter.itemTextAppearance);
                    ColorStateList colorStateList = navigationMenuPresenter.textColor;
                    if (colorStateList != null) {
                        navigationMenuItemView.setTextColor(colorStateList);
                    }
                    Drawable drawable2 = navigationMenuPresenter.itemBackground;
                    if (drawable2 != null) {
                        // Each row gets a new Drawable from the shared constant state, so rows
                        // don't share one background's drawing state.
                        obj = drawable2.getConstantState().newDrawable();
                    } else {
                        obj = null;
                    }
                    navigationMenuItemView.setBackground((Drawable) obj);
                    RippleDrawable rippleDrawable = navigationMenuPresenter.itemForeground;
                    if (rippleDrawable != null) {
                        navigationMenuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                    }
                    MenuEntryItem navigationMenuTextItem = (MenuEntryItem) items.get(i);
                    // The flag from rebuildItems keeps an empty icon slot so text lines up with
                    // icon rows in the same group.
                    navigationMenuItemView.setNeedsEmptyIcon(navigationMenuTextItem.flag);
                    int i2 = navigationMenuPresenter.itemHorizontalPadding;
                    int i3 = navigationMenuPresenter.itemVerticalPadding;
                    navigationMenuItemView.setPadding(i2, i3, i2, i3);
                    navigationMenuItemView.setIconPadding(navigationMenuPresenter.iconPadding);
                    if (navigationMenuPresenter.hasIconSize) {
                        navigationMenuItemView.setIconSize(navigationMenuPresenter.iconSize);
                    }
                    navigationMenuItemView.setMaxLines(navigationMenuPresenter.maxLines);
                    SwipeConfig menuItemImpl = navigationMenuTextItem.source;
                    navigationMenuItemView.y = navigationMenuPresenter.itemShape;
                    navigationMenuItemView.b(menuItemImpl);
                    // The boolean given to CollectionItemAccessibilityDelegate is false for
                    // entries and true for subheaders.
                    ViewCompatCache.setAccessibilityDelegate(navigationMenuItemView, new CollectionItemAccessibilityDelegate(this, i, false));
                    return;
                } else if (itemViewType == 1) {
                    TextView textView = (TextView) viewHolder.itemView;
                    textView.setText(((MenuEntryItem) items.get(i)).source.title);
                    textView.setTextAppearance(navigationMenuPresenter.subheaderTextAppearance);
                    textView.setPaddingRelative(navigationMenuPresenter.subheaderPaddingStart, textView.getPaddingTop(), navigationMenuPresenter.subheaderPaddingEnd, textView.getPaddingBottom());
                    ColorStateList colorStateList2 = navigationMenuPresenter.subheaderColor;
                    if (colorStateList2 != null) {
                        textView.setTextColor(colorStateList2);
                    }
                    ViewCompatCache.setAccessibilityDelegate(textView, new CollectionItemAccessibilityDelegate(this, i, true));
                    return;
                } else if (itemViewType != 2) {
                    return;
                } else {
                    IntPair navigationMenuSeparatorItem = (IntPair) items.get(i);
                    // Top and bottom padding come from the separator's pair. Group separators use
                    // dividerPadding for both, and submenu separators use 0 at the bottom.
                    viewHolder.itemView.setPaddingRelative(navigationMenuPresenter.paddingStart, navigationMenuSeparatorItem.first, navigationMenuPresenter.paddingEnd, navigationMenuSeparatorItem.second);
                    return;
                }
            default:
                PictureViewHolder localMediaHolder = (PictureViewHolder) rVar;
                if (getItemViewType(i) == 1) {
                    // The camera tile gets only a click handler and is never given a LocalMedia.
                    localMediaHolder.itemView.setOnClickListener(new ClickDispatcher2(this, 8));
                    return;
                }
                // Passes the shifted index to bind as well, so the holder sees the media list
                // index, not the adapter position.
                int i4 = this.updating ? i - 1 : i;
                localMediaHolder.bind((LocalMedia) this.items.get(i4), i4);
                localMediaHolder.listener = (ItemEventListener) this.presenter;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (this.mode) {
            case 0:
                InsetsHelper navigationMenuPresenter = (InsetsHelper) this.presenter;
                // Only plain entries get the presenter's itemClickListener; subheaders and
                // separators are not clickable.
                if (i == 0) {
                    LayoutInflater layoutInflater = navigationMenuPresenter.inflater;
                    ClickDispatcher2 clickDispatcher2 = navigationMenuPresenter.itemClickListener;
                    View inflate = layoutInflater.inflate(R.layout.design_navigation_item, viewGroup, false);
                    inflate.setOnClickListener(clickDispatcher2);
                    return new MenuItemViewHolder(inflate);
                } else if (i == 1) {
                    LayoutInflater layoutInflater2 = navigationMenuPresenter.inflater;
                    return new MenuSimpleViewHolder(layoutInflater2.inflate(R.layout.design_navigation_item_subheader, viewGroup, false));
                } else if (i == 2) {
                    LayoutInflater layoutInflater3 = navigationMenuPresenter.inflater;
                    return new MenuSimpleViewHolder(layoutInflater3.inflate(R.layout.design_navigation_item_separator, viewGroup, false));
                } else if (i == 3) {
                    // The header holder wraps the presenter's one headerLayout view rather than
                    // inflating a new one.
                    return new MenuSimpleViewHolder(navigationMenuPresenter.headerLayout);
                } else {
                    // An unknown view type gives null; mode 0 only produces types 0 to 3.
                    return null;
                }
            default:
                if (i != 1) {
                    if (i != 3) {
                        if (i != 4) {
                            view = LayoutInflater.from(viewGroup.getContext()).inflate(com.luck.picture.lib.R.layout.ps_item_grid_image, viewGroup, false);
                        } else {
                            view = LayoutInflater.from(viewGroup.getContext()).inflate(com.luck.picture.lib.R.layout.ps_item_grid_audio, viewGroup, false);
                        }
                    } else {
                        view = LayoutInflater.from(viewGroup.getContext()).inflate(com.luck.picture.lib.R.layout.ps_item_grid_video, viewGroup, false);
                    }
                } else {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(com.luck.picture.lib.R.layout.ps_item_grid_camera, viewGroup, false);
                }
                // Every media holder except the camera tile is built with this adapter's config.
                PictureSelectorConfig entity = (PictureSelectorConfig) this.checkedItem;
                int i2 = PictureViewHolder.ITEM_TYPE_PICTURE;
                if (i != 1) {
                    if (i != 3) {
                        if (i != 4) {
                            return new MediaTagViewHolder(view, entity);
                        }
                        return new AudioMediaViewHolder(view, entity, 0);
                    }
                    return new AudioMediaViewHolder(view, entity, 1);
                }
                SimpleViewHolder pictureViewHolder = new SimpleViewHolder(view);
                TextView textView = (TextView) view.findViewById(com.luck.picture.lib.R.id.tvCamera);
                // The camera holder takes the latest config from TypedHolderLibraryCopies, not the adapter's
                // entity.
                pictureViewHolder.config = TypedHolderLibraryCopies.getInstance().lastEntry();
                StyleOptions style = pictureViewHolder.config.style;
                // The camera label is cleared when LogFormatter2.shouldHideCameraText() is true.
                // Otherwise it is set to ps_tape only when the config's kind is 3, and left as
                // inflated for other kinds.
                if (!LogFormatter2.shouldHideCameraText()) {
                    if (pictureViewHolder.config.kind == 3) {
                        textView.setText(view.getContext().getString(com.luck.picture.lib.R.string.ps_tape));
                    }
                } else {
                    textView.setText((CharSequence) null);
                }
                return pictureViewHolder;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder rVar) {
        switch (this.mode) {
            case 0:
                BaseViewHolder3 menuItemViewHolder = (BaseViewHolder3) rVar;
                // Only plain menu entries hold state to reset; subheader, separator and header
                // holders are left as they are.
                if (!(menuItemViewHolder instanceof MenuItemViewHolder)) {
                    return;
                }
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) menuItemViewHolder.itemView;
                ViewGroup viewGroup = navigationMenuItemView.A;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                navigationMenuItemView.z.setCompoundDrawables(null, null, null, null);
                return;
            default:
                super.onViewRecycled(rVar);
                return;
        }
    }

    /**
     * Media mode: rebuildItems isn't called, and items stays the empty list from the field
     * initializer.
     */
    public MenuMediaAdapter(Context context, PictureSelectorConfig pictureSelectorConfig) {
        super();
        this.mode = 1;
        this.checkedItem = pictureSelectorConfig;
    }
}
