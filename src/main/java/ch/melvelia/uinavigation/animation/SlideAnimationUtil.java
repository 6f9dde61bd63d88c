package ch.melvelia.uinavigation.animation;

import android.view.View;

/**
 * Turns a slide fraction (1 = one whole width or height) into a translation of the view and back.
 */
public class SlideAnimationUtil {
    public static float getXFraction(View view) {
        int width = view.getWidth();
        return width == 0 ? 0 : view.getTranslationX() / width;
    }

    public static float getYFraction(View view) {
        int height = view.getHeight();
        return height == 0 ? 0 : view.getTranslationY() / height;
    }

    public static void setXFraction(View view, float fraction) {
        view.setTranslationX(view.getWidth() * fraction);
    }

    public static void setYFraction(View view, float fraction) {
        view.setTranslationY(view.getHeight() * fraction);
    }
}
