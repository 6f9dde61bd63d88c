/*
 * Maps each ListRow to a layout resource id and uses that id as the view type, so
 * onCreateViewHolder compares viewType against the same ids and inflates that very layout. setRows
 * replaces the rows wholesale and redraws everything. getPositionOfDay scans those rows in order
 * to turn a day start into a position. Load-button taps reach the ButtonListener given to the
 * constructor, which only the button holder receives.
 */
package com.fenlaren.fenlaren.ui.eventlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.EventListBaseViewHolder;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.MoreButtonViewHolder;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.WeekViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the event list: week headers, events (with the day label on the first of a day),
 * empty days and the buttons that load earlier or later events.
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListBaseViewHolder<?>> {

    /**
     * The two directions a load button can widen the list.
     */
    public enum LIST_BUTTONS {
        PREVIOUS_YEAR,
        NEXT_YEAR
    }

    /** Told when a load button was tapped. */
    public interface ButtonListener {
        void onButtonClicked(LIST_BUTTONS button);
    }

    /**
     * setRows stores the caller's list itself and getRows returns that same list, so the caller
     * and the adapter share it.
     */
    private List<ListRow> rows = new ArrayList<>();
    private final ButtonListener buttonListener;

    public EventListAdapter(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setRows(List<ListRow> rows) {
        this.rows = rows;
        // A full refresh with no diffing; positions saved before the call may point at other rows
        // afterwards.
        notifyDataSetChanged();
    }

    public List<ListRow> getRows() {
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        // The DAY and NO_EVENT row types both fall through to the no-event layout.
        switch (rows.get(position).getRowType()) {
            case EVENT:
                return R.layout.layout_row_event_list;
            case WEEK:
                return R.layout.layout_row_event_list_week_header;
            case BUTTON:
                return R.layout.layout_row_event_list_more_button;
            default:
                return R.layout.layout_row_event_list_no_event;
        }
    }

    @NonNull
    @Override
    public EventListBaseViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is the layout id, so it is passed straight to inflate.
        if (viewType == R.layout.layout_row_event_list) {
            return new EventViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
        } else if (viewType == R.layout.layout_row_event_list_week_header) {
            return new WeekViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
        } else if (viewType == R.layout.layout_row_event_list_more_button) {
            // Only the button holder gets the listener.
            return new MoreButtonViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false), buttonListener);
        }
        // Any other view type is the no-event layout chosen in the default case above.
        return new NoEventViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventListBaseViewHolder<?> holder, int position) {
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** Position of the first row on or after the day (start in the current zone), else -1. */
    public int getPositionOfDay(long startOfDayInTimeZone) {
        // Returns the first row, in list order, whose day starts at or after the given time. With
        // rows for Monday and Wednesday, asking for Tuesday returns Wednesday's first row.
        for (int i = 0; i < rows.size(); i++) {
            ListRow row = rows.get(i);
            // Button rows are skipped even when they carry a day, so a scroll never lands on a
            // load button; rows without a day are skipped too.
            if (row.getRowType() != ListRow.ROW_TYPE.BUTTON && row.getDay() != null
                    && row.getDay().getStartOfDayInTimeZone() >= startOfDayInTimeZone) {
                return i;
            }
        }
        // Returned when every row is earlier than the given day or the list is empty.
        return -1;
    }
}
