package ch.melvelia.uinavigation.layouts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An AbsoluteLayout that lays out its children itself once it knows its size: sizeReady() is
 * called whenever it gets a new size with a width (a wrap_content height is 0 until it has children).
 */
public abstract class AbsoluteLayoutSizeCalculated extends AbsoluteLayout {
    private boolean sizeReady;

    public AbsoluteLayoutSizeCalculated(Context context) {
        super(context);
        init(context, null);
    }

    public AbsoluteLayoutSizeCalculated(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AbsoluteLayoutSizeCalculated(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /** Called from the constructors; attributeSet is null when built in code. */
    public abstract void init(Context context, AttributeSet attributeSet);

    /** Called when the layout has got a (new) size with a width. */
    public abstract void sizeReady();

    public boolean isSizeReady() {
        return sizeReady;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            sizeReady = true;
            sizeReady();
        }
    }
}
