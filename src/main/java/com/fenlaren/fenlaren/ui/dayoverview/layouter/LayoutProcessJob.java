package com.fenlaren.fenlaren.ui.dayoverview.layouter;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * A layout of the events of one calendar between start and end (UTC millis) into rows of type O.
 * The job reads the events itself; run it through a LayoutProcessor.
 */
public abstract class LayoutProcessJob<I, O> {

    protected final long startTime;
    protected final long endTime;
    protected final String calendarKey;
    protected Event.EVENT_COPY_POLICY copyPolicy = Event.EVENT_COPY_POLICY.MINIMUM_PLUS_TITLE;
    protected SparseArray<Subcalendar> subcalLookup;
    private LayoutProcessListener listener;
    private volatile List<O> processedLayout = new ArrayList<>();
    private volatile boolean finished;

    public LayoutProcessJob(long startTime, long endTime, String calendarKey) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.calendarKey = calendarKey;
    }

    /** Turns the copied events of the range into the rows. */
    protected abstract List<O> layout(LayoutData data);

    /** Reads the events of the range, lays them out and keeps the result. */
    void process(Realm realm) {
        LayoutData stored = LayoutData.load(realm, calendarKey, startTime, endTime, subcalLookup);
        SparseArray<Subcalendar> lookup = stored.subcalendarLookup;
        List<Event> events = new ArrayList<>();
        for (Event event : stored.events) {
            if (acceptEvent(event, lookup)) {
                Event copy = event.copyMinimum(copyPolicy);
                copy.setSubcalendarUIId(event.getSubcalendarUIId());
                events.add(copy);
            }
        }
        processedLayout = layout(new LayoutData(events, lookup));
        finished = true;
    }

    /** Whether the event takes part in the layout; subclasses add their filters. */
    protected boolean acceptEvent(Event event, SparseArray<Subcalendar> lookup) {
        return true;
    }

    /** Same kind, calendar and range: the processor may hand out the older job instead. */
    public boolean isSameJob(LayoutProcessJob<?, ?> other) {
        return other.getClass() == getClass() && other.startTime == startTime && other.endTime == endTime
                && calendarKey != null && calendarKey.equals(other.calendarKey);
    }

    public List<O> getProcessedLayout() {
        return processedLayout;
    }

    public boolean isFinished() {
        return finished;
    }

    public LayoutProcessListener getListener() {
        return listener;
    }

    public void setListener(LayoutProcessListener listener) {
        this.listener = listener;
    }

    public void setCopyPolicy(Event.EVENT_COPY_POLICY copyPolicy) {
        this.copyPolicy = copyPolicy;
    }

    public void setSubcalLookup(SparseArray<Subcalendar> subcalLookup) {
        this.subcalLookup = subcalLookup;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
