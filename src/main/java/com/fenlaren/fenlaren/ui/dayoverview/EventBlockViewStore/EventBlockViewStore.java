package com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessor;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * Shared by the overviews: a pool of event block views (pages are built and dropped while
 * swiping) and the layout processor of the app.
 */
public class EventBlockViewStore {

    private static EventBlockViewStore instance;

    private final ArrayDeque<WeakReference<TextView>> pool = new ArrayDeque<>();
    private final LayoutProcessor layoutProcessor = new LayoutProcessor();

    public static synchronized EventBlockViewStore getInstance() {
        if (instance == null) {
            instance = new EventBlockViewStore();
        }
        return instance;
    }

    public LayoutProcessor getLayoutProcessor() {
        return layoutProcessor;
    }

    /** A block view from the pool, or a new one. */
    public TextView obtainEventBlockView(Context context) {
        WeakReference<TextView> ref = pool.poll();
        TextView view = ref != null ? ref.get() : null;
        if (view == null || view.getContext() != context) {
            view = new TextView(context);
            view.setMaxLines(3);
            view.setTextSize(11);
            view.setGravity(Gravity.TOP | Gravity.START);
            view.setPadding(4, 2, 4, 2);
        }
        return view;
    }

    /** Detaches the view and keeps it for reuse. */
    public void returnEventBlockView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(null);
        if (view instanceof TextView) {
            pool.push(new WeakReference<>((TextView) view));
        }
    }
}
