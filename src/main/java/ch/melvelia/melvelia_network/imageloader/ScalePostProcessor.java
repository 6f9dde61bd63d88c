package ch.melvelia.melvelia_network.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** Scales bitmaps down so that their longer side is at most the given size in dp. */
public class ScalePostProcessor {
    private final float maxSizeDp;

    public ScalePostProcessor(float maxSizeDp) {
        this.maxSizeDp = maxSizeDp;
    }

    /** A scaled copy, or the bitmap itself when it is small enough already. */
    public Bitmap onProcess(Bitmap bitmap) {
        float maxSizePx = maxSizeDp * Resources.getSystem().getDisplayMetrics().density;
        float scale = maxSizePx / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
