package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The pages of ImageViewPager (its imageAdapter): one ImageView per image URL. The image is loaded by
 * the loader the owner passes in, called with the page's ImageView and its URL (VidImageItemWidget
 * passes MultiCaseInvoker kind 9, which loads the URL with Glide). ImageViewPager reads items for
 * its page count when it schedules auto scroll. Written from those callers; the class existed
 * nowhere in the tree.
 */
public final class ImageViewPagerAdapter extends PagerAdapter {
    public final List items;
    public final Function2 imageLoader;

    public ImageViewPagerAdapter(List items, Function2 imageLoader) {
        this.items = items;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // Each page fills the pager.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageLoader.invoke(imageView, items.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
