/*
 * Lists the dashboard calendars for the current login source as unmanaged copies taken from the UI
 * Realm. loadData is private and runs once, in the constructor, so database changes made later do
 * not show in an adapter that already exists. Every row gets the same WidgetSettings so it can
 * mark the calendar the widget already uses. Row ids come from calendar keys, which lets stable
 * ids be switched on.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.core.application.MelveliaApplication;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.util.FenlarenColors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class WidgetSelectCalendarAdapter extends RecyclerView.Adapter<WidgetSelectCalendarRowViewHolder> {

    private ArrayList<Calendar> data;
    private float translationX;
    private int defaultBackgroundColor;
    private final WidgetSettings selectedCalendar;

    public WidgetSelectCalendarAdapter(WidgetSettings selectedCalendar) {
        // The translation distance and default colour are read once here and handed to every
        // holder created in onCreateViewHolder.
        this.translationX = MelveliaApplication.getContext().getResources().getDimension(R.dimen.animation_translation_X);
        this.defaultBackgroundColor = FenlarenColors.getColorFromResources(MelveliaApplication.getContext(), R.color.blue_fenlaren);
        // loadData does not use selectedCalendar, so calling it before that field is set is
        // harmless.
        loadData();
        this.selectedCalendar = selectedCalendar;
        setHasStableIds(true);
    }

    private void loadData() {
        Realm uiRealm = FenlarenRealmManager.getInstance().getUIRealm();
        RealmResults<Calendar> result = FenlarenRealmManager.RealmReader().findCalendarDashboard(FenlarenRequestFactory.getInstance().getLoginSource(), uiRealm);
        data = new ArrayList<>();
        for (Calendar calendar : result) {
            // copyFromRealm detaches each calendar, so rows read plain objects rather than live
            // Realm results.
            data.add((Calendar) FenlarenRealmManager.uiRealm().copyFromRealm(calendar));
        }
    }

    @Override
    public int getItemCount() {
        // Guards against data never having been filled; an empty query result gives an empty list
        // and 0 items.
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id depends only on the calendar key, so a row keeps the same id across rebinds, as
        // setHasStableIds(true) requires.
        return data.get(position).getKey().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetSelectCalendarRowViewHolder holder, int position) {
        holder.onBind(data.get(position), selectedCalendar);
    }

    @NonNull
    @Override
    public WidgetSelectCalendarRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRowSelectCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_row_select_calendar, parent, false);
        return new WidgetSelectCalendarRowViewHolder(binding, translationX, defaultBackgroundColor);
    }
}
