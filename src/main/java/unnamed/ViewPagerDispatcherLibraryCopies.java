package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Kind 3 of ViewPagerDispatcher, moved here as it was: ViewPager2 FragmentStateAdapter's FragmentMaxLifecycleEnforcer page
 * callback (FragmentVisibilityUpdater, itself a library copy built by nothing of the app).
 * Kind 8 of ViewPagerDispatcher, moved here as it was: PictureSelector's preview pager callback (onPageScrolled: which
 * page's selection state to show; onPageSelected: load the page's video or image, show a paused video's play button,
 * request more media near the end). Only the PictureSelector copies build it and the served library has its own, so this
 * file stays out of the build.
 */
final class ViewPagerDispatcherLibraryCopies {
    public final int kind;
    public final Object target;

    ViewPagerDispatcherLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            // Visibility is refreshed on every scroll state, not only when the pager comes to
            // rest.
            case 3:
                ((FragmentVisibilityUpdater) this.target).updateFragmentVisibility(false);
                break;
        }
    }

    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (this.kind) {
            case 8:
                final PreviewPage page = (PreviewPage) this.target;
                if (page.mediaList.size() > position) {
                    int index = position;
                    // The selection state shown is that of whichever page covers most of the
                    // screen. With pageWidth 1080, an offset of 540 px or more uses position + 1.
                    if (positionOffsetPixels >= page.pageWidth / 2) {
                        index = position + 1;
                    }
                    final LocalMedia localMedia = (LocalMedia) page.mediaList.get(index);
                    page.selectedIndicator.setSelected(page.selection.getSelectedResult().contains(localMedia));
                }
                break;
        }
    }

    public final void onPageSelected(final int position) {
        switch (this.kind) {
            case 3:
                ((FragmentVisibilityUpdater) this.target).updateFragmentVisibility(false);
                break;
            case 8:
                final PreviewPage page = (PreviewPage) this.target;
                page.currentPosition = position;
                // The title is 1-based: position 0 of 12 items reads "1/12".
                page.titleToolbar.setTitle((position + 1) + "/" + page.totalCount);
                // The position may lie past the media loaded so far, and then nothing else is
                // updated.
                if (page.mediaList.size() > position) {
                    final LocalMedia item = (LocalMedia) page.mediaList.get(position);
                    if (page.isPreviewEnabled()) {
                        final LocalMedia localMedia = (LocalMedia) page.mediaList.get(position);
                        if (MimeTypeHelper.isVideoMime(localMedia.mimeType)) {
                            page.loadVideo(localMedia, false, new PreviewCallback(page, position, 0));
                        } else {
                            page.loadImage(localMedia, false, new PreviewCallback(page, position, 1));
                        }
                    }
                    // The first selection leaves the play button alone. From the second selection
                    // on, a paused video page shows it again.
                    if (page.firstPageDone) {
                        page.selection.getClass();
                        final BaseMediaViewHolder holder = page.adapter.getViewHolder(position);
                        if (holder instanceof VideoViewHolder) {
                            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                            if (!videoViewHolder.mediaPlayer.isPlaying()) {
                                videoViewHolder.playButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    page.firstPageDone = true;
                    final BottomNavBar bottomNavBar = page.bottomNavBar;
                    if (!MimeTypeHelper.isVideoMime(item.mimeType)) {
                        MimeTypeHelper.isAudioMime(item.mimeType);
                    }
                    // The editor entry stays hidden whatever the media type
                    final View editorView = bottomNavBar.tvImageEditor;
                    bottomNavBar.config.getClass();
                    editorView.setVisibility(View.GONE);
                    if (!page.isExternalPreview && !page.isBottomPreview) {
                        page.selection.getClass();
                        page.selection.getClass();
                        // More media is requested on landing 11 pages before the end or on the
                        // last page, e.g. positions 39 and 49 of 50 items. This happens only when
                        // hasMore is set and the preview is neither external nor bottom.
                        if (page.hasMore && (position == page.adapter.getItemCount() - 11 || position == page.adapter.getItemCount() - 1)) {
                            page.loadMore();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
