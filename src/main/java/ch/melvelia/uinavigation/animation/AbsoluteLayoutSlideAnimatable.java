/*
 * A layout that places children by absolute position and adds fraction properties for slide
 * animations. Its four getters and setters pass this view to SlideAnimationUtil, which reads and
 * applies the fractions.
 */
package ch.melvelia.uinavigation.animation;

import android.content.Context;
import android.util.AttributeSet;

import ch.melvelia.uinavigation.layouts.AbsoluteLayout;

public class AbsoluteLayoutSlideAnimatable extends AbsoluteLayout {
    public AbsoluteLayoutSlideAnimatable(Context context) {
        super(context);
    }

    public AbsoluteLayoutSlideAnimatable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsoluteLayoutSlideAnimatable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction(){
        return SlideAnimationUtil.getXFraction(this);
    }

    public float getYFraction(){
        return SlideAnimationUtil.getYFraction(this);
    }

    /**
     * The setters form get/set pairs named xFraction and yFraction, the naming Android property
     * animators use to find a setter by property name.
     */
    public void setXFraction(float fraction){
        SlideAnimationUtil.setXFraction(this, fraction);
    }

    public void setYFraction(float fraction){
        SlideAnimationUtil.setYFraction(this, fraction);
    }
}
