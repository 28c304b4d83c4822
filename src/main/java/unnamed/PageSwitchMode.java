package unnamed;

/** How a tab bar switches its pages: by swapping fragments in a FrameLayout or by a ViewPager2. */
public enum PageSwitchMode {
    FRAME_LAYOUT,
    VIEW_PAGER2
}
