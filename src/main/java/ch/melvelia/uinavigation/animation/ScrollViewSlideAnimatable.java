/*
 * Gives a ScrollView the xFraction and yFraction properties for slide animators; all four
 * accessors delegate to SlideAnimationUtil, so the mapping between fraction and translation lives
 * in one place for every slide wrapper.
 */
package ch.melvelia.uinavigation.animation;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * A ScrollView with the slide-fraction properties "xFraction" and "yFraction" for the fragment
 * transition animators (see AbsoluteLayoutSlideAnimatable).
 */
public class ScrollViewSlideAnimatable extends ScrollView {
    public ScrollViewSlideAnimatable(Context context) {
        super(context);
    }

    public ScrollViewSlideAnimatable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewSlideAnimatable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction() {
        return SlideAnimationUtil.getXFraction(this);
    }

    /**
     * Height 1000 with translationY 250 returns 0.25; height 0 before layout returns 0 instead of
     * dividing by zero.
     */
    public float getYFraction() {
        return SlideAnimationUtil.getYFraction(this);
    }

    public void setXFraction(float fraction) {
        SlideAnimationUtil.setXFraction(this, fraction);
    }

    public void setYFraction(float fraction) {
        SlideAnimationUtil.setYFraction(this, fraction);
    }
}
