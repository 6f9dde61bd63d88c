/*
 * Checks how AbsoluteLayout places and measures its children. Each child must land on the
 * rectangle held in its layout params, the width must follow an exact spec, and an unspecified
 * height must come from the children. Params are set both through setRect on a default instance
 * and through the four-value constructor.
 */
package ch.melvelia.uinavigation;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.melvelia.uinavigation.layouts.AbsoluteLayout;

@RunWith(RobolectricTestRunner.class)
public class AbsoluteLayoutTest {
    @Test
    public void childrenStandAtTheRectsOfTheirParams() {
        AbsoluteLayout layout = new AbsoluteLayout(RuntimeEnvironment.getApplication());
        View first = new View(layout.getContext());
        View second = new View(layout.getContext());
        AbsoluteLayout.AbsoluteLayoutParams firstParams = new AbsoluteLayout.AbsoluteLayoutParams();
        // The assertion below expects the rect 10,20,40,60, so setRect takes left, top, width and
        // height: 10+30 gives right 40 and 20+40 gives bottom 60.
        firstParams.setRect(10, 20, 30, 40);
        layout.addView(first, firstParams);
        // The constructor's values come back unchanged as left, top, right and bottom, unlike
        // setRect above.
        layout.addView(second, new AbsoluteLayout.AbsoluteLayoutParams(5, 100, 55, 250));

        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The width is fixed at 300, while the height spec leaves the layout free to choose.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), unspecified);
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        assertEquals(new Rect(10, 20, 40, 60), new Rect(first.getLeft(), first.getTop(), first.getRight(), first.getBottom()));
        assertEquals(new Rect(5, 100, 55, 250), new Rect(second.getLeft(), second.getTop(), second.getRight(), second.getBottom()));
        assertEquals(300, layout.getMeasuredWidth());
        // an open height is the lowest child edge
        assertEquals(250, layout.getMeasuredHeight());
    }
}
