/*
 * Lays out color items as wrapped rows of chips. setColorItems and size changes both post a
 * rebuild to the view's queue. The rebuild inflates one chip per item and shows either an emoji or
 * a tinted swatch on it. It then packs the chips into horizontal rows, starting a new row once
 * their summed measured width reaches this view's width.
 */
package com.fenlaren.fenlaren.ui.eventdetail.color_list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.util.FenlarenColors;

import java.util.ArrayList;
import java.util.List;

public class ColorListView extends LinearLayout {

    /**
     * Replaced by setColorItems. A null list makes the rebuild return early and leaves the current
     * chips in place.
     */
    private List<ColorItem> items = new ArrayList<>();

    public ColorListView(Context context) {
        super(context);
    }

    public ColorListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void populateViews(LinearLayout linearLayout, View[] views, Context context) {
        // Read before the children are removed. Before the first layout the width is 0, so every
        // chip opens a new row until onSizeChanged rebuilds with the real width.
        final int linearwidth = linearLayout.getWidth();
        int childWidth = 0;

        linearLayout.removeAllViews();
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout currentLayout = new LinearLayout(context);
        currentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        currentLayout.setGravity(Gravity.START);
        currentLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (View view : views) {
            LinearLayout newLayout = new LinearLayout(context);
            newLayout.setOrientation(LinearLayout.HORIZONTAL);
            newLayout.setGravity(Gravity.END);
            newLayout.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // measure(0, 0) passes an unspecified spec, so each chip reports its natural width
            // regardless of the parent's size.
            view.measure(0, 0);

            newLayout.addView(view);
            newLayout.measure(0, 0);

            childWidth += view.getMeasuredWidth();
            // Example with width 300 and chips 120 wide: sums of 120 and 240 stay in the row. At
            // 360 the width is reached, so the full row is added and the third chip starts a new
            // row with the sum reset to its own 120. A chip that exactly fills the remaining width
            // also wraps, because the test is >=.
            if (childWidth >= linearwidth) {
                linearLayout.addView(currentLayout);
                currentLayout = new LinearLayout(context);
                currentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                currentLayout.setOrientation(LinearLayout.HORIZONTAL);
                currentLayout.setGravity(Gravity.START);
                currentLayout.addView(newLayout);
                childWidth = newLayout.getMeasuredWidth();
            } else {
                currentLayout.addView(newLayout);
            }
        }

        // Adds the last row, which still holds any chips not yet flushed.
        linearLayout.addView(currentLayout);
    }

    private void updateColorList() {
        if (items == null) {
            return;
        }

        final int itemcount = items.size();
        View[] views = new View[itemcount];

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < itemcount; i++) {

            ColorItem colorItem = items.get(i);
            ConstraintLayout colorLayout = (ConstraintLayout) inflater.inflate(R.layout.layout_event_detail_color_list_item, this, false);

            TextView nameTextView = colorLayout.findViewById(R.id.subcalendarName);
            nameTextView.setText(colorItem.getName());

            View colorTextView = colorLayout.findViewById(R.id.subcalendarColorView);

            TextView emojiTextView = colorLayout.findViewById(R.id.subcalendarEmojiView);
            // Only ColorOrEmojiItem entries can show an emoji; plain items always get the tinted
            // swatch. Alpha, not visibility, hides the unused marker, so both markers keep their
            // layout space.
            if (colorItem instanceof ColorOrEmojiItem){
                ColorOrEmojiItem coei = (ColorOrEmojiItem)colorItem;
                if (coei.hasEmoji()){
                    colorTextView.setAlpha(0);
                    emojiTextView.setAlpha(1);
                    emojiTextView.setText(coei.getEmoji());
                } else {
                    emojiTextView.setAlpha(0);
                    colorTextView.setAlpha(1);
                    colorTextView.getBackground().
                            setColorFilter(FenlarenColors.getColor(colorItem.getFenlarenColor()), PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                emojiTextView.setAlpha(0);
                colorTextView.setAlpha(1);
                colorTextView.getBackground().
                        setColorFilter(FenlarenColors.getColor(colorItem.getFenlarenColor()), PorterDuff.Mode.SRC_ATOP);
            }
            views[i] = colorLayout;
        }

        populateViews(this, views, this.getContext());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        requestUpdateColorList();
    }


    public void requestUpdateColorList(){
        // Posting defers the rebuild to a later turn of the UI thread's queue. This keeps
        // onSizeChanged from adding views in the middle of layout, and lets the rebuild see the
        // new width.
        this.post(new Runnable() {
            @Override
            public void run() {
                updateColorList();
            }
        });
    }

    public void setColorItems(List<ColorItem> items) {
        this.items = items;
        requestUpdateColorList();
    }
}
