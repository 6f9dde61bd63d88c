/*
 * Wraps LinearLayout so it can be slid by fractions of its size: the accessors pass straight to
 * SlideAnimationUtil, and animator properties named xFraction or yFraction reach them by
 * reflection on these method names.
 */
package ch.melvelia.uinavigation.animation;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A LinearLayout with the slide-fraction properties "xFraction" and "yFraction" for the fragment
 * transition animators (see AbsoluteLayoutSlideAnimatable).
 */
public class LinearLayoutSlideAnimateable extends LinearLayout {
    public LinearLayoutSlideAnimateable(Context context) {
        super(context);
    }

    public LinearLayoutSlideAnimateable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutSlideAnimateable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction() {
        return SlideAnimationUtil.getXFraction(this);
    }

    /**
     * Height 800 with translationY 400 reads as 0.5; height 0 reads as 0 rather than dividing by
     * zero.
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
