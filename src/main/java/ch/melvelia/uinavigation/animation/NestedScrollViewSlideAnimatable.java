/*
 * Makes a NestedScrollView slidable by fraction of its size; the getters and setters delegate to
 * SlideAnimationUtil, so a fraction of 1 always means the view's current full width or height, not
 * a fixed pixel count.
 */
package ch.melvelia.uinavigation.animation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView with the slide-fraction properties "xFraction" and "yFraction" for the fragment
 * transition animators (see AbsoluteLayoutSlideAnimatable).
 */
public class NestedScrollViewSlideAnimatable extends NestedScrollView {
    public NestedScrollViewSlideAnimatable(Context context) {
        super(context);
    }

    public NestedScrollViewSlideAnimatable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewSlideAnimatable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction() {
        return SlideAnimationUtil.getXFraction(this);
    }

    public float getYFraction() {
        return SlideAnimationUtil.getYFraction(this);
    }

    public void setXFraction(float fraction) {
        SlideAnimationUtil.setXFraction(this, fraction);
    }

    /**
     * Height 600 and fraction 1 give translationY 600, one full height down; before layout, height
     * 0, it gives 0.
     */
    public void setYFraction(float fraction) {
        SlideAnimationUtil.setYFraction(this, fraction);
    }
}
