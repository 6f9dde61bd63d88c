package com.fenlaren.fenlaren.ui.dayoverview;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.melvelia.melvelia_ui.viewpager.ViewPagerAdapter;

import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager adapter of the day and week pages (keyed by their bindings). It keeps the pages in line:
 * a newly selected page scrolls to the time the previous one showed, and a pinch on one page
 * scales all of them.
 */
public abstract class DayScollViewTimeUpdateViewPager<B extends ViewDataBinding> extends ViewPagerAdapter<B>
        implements ViewPager.OnPageChangeListener, ScaleConfig.OnScaleListener {

    private final Context context;
    private final Map<Integer, B> renderedPages = new LinkedHashMap<>();
    private ScaleConfig scale;
    private int selectedPage = -1;

    public DayScollViewTimeUpdateViewPager(Context context) {
        this.context = context;
    }

    /** Pager position of the page that shows the day of interest. */
    public abstract int getPositionOfCurrentIndex();

    public abstract int getDefaultTimeStepInMinutes();

    public abstract int getDefaultGridStepInPx(Context c);

    /** The grid step the user zoomed to last; values <= 0 mean none. */
    public abstract float getGridStepInPxFromUser(User user);

    public abstract void setGridStepInPxOfUser(User user, float gridStep);

    public abstract DayScrollView getScrollViewAtPage(int page);

    public abstract DayScrollView getScrollViewAtPosition(int position);

    public abstract DayScrollView getScrollViewFrom(B binding);

    public abstract void updateScaleOfBinding(B binding, ScaleConfig scaleConfig);

    public int getSelectedPage() {
        return selectedPage < 0 ? getPositionOfCurrentIndex() : selectedPage;
    }

    /** The current scale; the first call reads the user's zoom. */
    public ScaleConfig getScale() {
        if (scale == null) {
            float defaultStep = getDefaultGridStepInPx(context);
            User user = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm());
            float step = user != null ? getGridStepInPxFromUser(user) : -1;
            scale = new ScaleConfig(step > 0 ? step : defaultStep, defaultStep, getDefaultTimeStepInMinutes());
        }
        return scale;
    }

    @Override
    public View onBindView(B key, int position) {
        renderedPages.put(position, key);
        return getViewForKey(key);
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        renderedPages.remove(position);
    }

    /** Rebuild every page on notifyDataSetChanged. */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    public int getRenderedPageCount() {
        return renderedPages.size();
    }

    /** The binding of the i-th rendered page. */
    public B getKeyOfPage(int index) {
        List<B> keys = new ArrayList<>(renderedPages.values());
        return keys.get(index);
    }

    /** The binding at the pager position (must be rendered). */
    public B getKeyAtPosition(int position) {
        return renderedPages.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        B previous = renderedPages.get(selectedPage);
        B next = renderedPages.get(position);
        if (previous != null && next != null && previous != next) {
            getScrollViewFrom(next).scrollToMinute(getScrollViewFrom(previous).getMinuteAtTop());
        }
        selectedPage = position;
    }

    /** Scrolls every page to the hour of interest. */
    public void resetToHour() {
        for (B key : renderedPages.values()) {
            getScrollViewFrom(key).scrollToInterest();
        }
    }

    @Override
    public void onScaleChanged(ScaleConfig scaleConfig) {
        scale = new ScaleConfig(scaleConfig.getGridStepsInPx(), scaleConfig.getDefaultGridSpaceInPx(), scaleConfig.getmTimeStepsInMinutes());
        for (B key : renderedPages.values()) {
            if (getScrollViewFrom(key) != null) {
                updateScaleOfBinding(key, scaleConfig);
            }
        }
    }

    @Override
    public void onScaleEnded(ScaleConfig scaleConfig) {
        onScaleChanged(scaleConfig);
        FenlarenRealmManager.doInTransaction(realm -> setGridStepInPxOfUser(FenlarenRealmManager.RealmReader().findUser(realm), scaleConfig.getGridStepsInPx()));
    }
}
