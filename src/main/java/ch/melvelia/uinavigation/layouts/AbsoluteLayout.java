/*
 * A ViewGroup that puts each child at a fixed rectangle stored in its AbsoluteLayoutParams.
 * onMeasure measures every such child at exactly the rectangle's size and sizes the layout to fit.
 * onLayout places the child at that rectangle. Children whose params are of another type are
 * neither measured nor laid out. Both generateLayoutParams overrides give new children an empty
 * rectangle at the origin, so a position is set later through setRect.
 */
package ch.melvelia.uinavigation.layouts;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AbsoluteLayout extends ViewGroup {
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // The passed params are ignored, so a child added with other params starts at zero size at
        // the origin.
        return new AbsoluteLayoutParams();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, j = getChildCount(); i < j; i++) {
            final View child = getChildAt(i);
            // A child without AbsoluteLayoutParams keeps whatever bounds it had before.
            if(child.getLayoutParams() instanceof  AbsoluteLayoutParams){
                Rect rect = ((AbsoluteLayoutParams) child.getLayoutParams()).getRect();
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int observedWidth = 0;
        int observedHeight = 0;

        for (int i = 0, j = getChildCount(); i < j; i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof AbsoluteLayoutParams)) {
                continue;
            }
            AbsoluteLayoutParams lp = (AbsoluteLayoutParams) child.getLayoutParams();
            // lp.width and lp.height always equal the rectangle's size, because the constructors
            // and setRect keep them in step.
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));

            // Under AT_MOST or UNSPECIFIED the height is the lowest bottom edge: children at top
            // 10 with height 50 and at top 0 with height 30 give max(60, 30) = 60.
            if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
                observedHeight = Math.max(observedHeight, (lp.getTop() + lp.height));
            }
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
                observedWidth = Math.max(observedWidth, (lp.getLeft() + lp.width));
            }
        }

        // Under EXACTLY the spec size is used. Otherwise the observed extent is used as is.
        int finalWidth = widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED ? observedWidth : widthSize;
        int finalHeight = heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED ? observedHeight : heightSize;
        setMeasuredDimension(finalWidth, finalHeight);
    }
    public AbsoluteLayout(Context context) {
        super(context);
    }

    public AbsoluteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML layout attributes are not read, so an inflated child has an empty rectangle until
        // setRect is called.
        return new AbsoluteLayoutParams();
    }

    public AbsoluteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class AbsoluteLayoutParams extends LayoutParams {
        private Rect rect;
        /**
         * Copies the rectangle's size into the inherited width and height, which onMeasure reads.
         */
        private void updateSize(Rect rect){
            this.width = rect.right - rect.left;
            this.height = rect.bottom - rect.top;
        }

        public AbsoluteLayoutParams(){
            super(0,0);
            rect = new Rect(0, 0, 0, 0);
        }
        /**
         * Takes corner coordinates, unlike setRect, which takes a width and a height.
         */
        public AbsoluteLayoutParams(int left, int top, int right, int bottom) {
            super(right - left, bottom - top);
            rect = new Rect(left, top, right, bottom);
        }

        /**
         * Returns a copy, so changing the result does not move the child.
         */
        public Rect getRect(){
            return new Rect(rect.left, rect.top, rect.right, rect.bottom);
        }

        public int getLeft(){
            return rect.left;
        }

        public int getTop(){
            return rect.top;
        }

        /**
         * Example: setRect(10, 20, 100, 50) stores the rectangle 10,20 to 110,70 with width 100
         * and height 50. Because the rectangle is read only during measure and layout, the change
         * shows only after the next layout pass.
         */
        public void setRect(int left, int top, int width, int height){
            this.rect = new Rect(left, top, left + width, top + height);
            updateSize(this.rect);
        }
    }
}
