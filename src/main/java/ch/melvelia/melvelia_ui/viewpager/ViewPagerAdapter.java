package ch.melvelia.melvelia_ui.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter whose pages are keyed by an object K (for example a page's binding): a key is
 * created and bound per page, its view added to the pager, and removed and freed again.
 */
public abstract class ViewPagerAdapter<K> extends PagerAdapter {

    /** @return a new key (holding the page's view) for the page at the position */
    public abstract K onCreateKey(ViewGroup container, int position);

    /** Fills the key's view with the page's data; @return that view */
    public abstract View onBindView(K key, int position);

    public abstract View getViewForKey(K key);

    /** Releases what the key holds once its page is gone. */
    public abstract void freeItem(K key, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        K key = onCreateKey(container, position);
        container.addView(onBindView(key, position));
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(getViewForKey((K) object));
        freeItem((K) object, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean isViewFromObject(View view, Object object) {
        return view == getViewForKey((K) object);
    }
}
