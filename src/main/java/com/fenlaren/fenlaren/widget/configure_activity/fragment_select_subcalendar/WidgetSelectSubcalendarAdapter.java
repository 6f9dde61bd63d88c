/*
 * Shows the subcalendars of one calendar and keeps the set of ticked ids that Done saves. loadData
 * copies the subcalendars out of the UI Realm and seeds the selection from the stored widget
 * settings. It keeps only ids that belong to this calendar, so ids left over from another calendar
 * drop out. Rows report taps through SelectSubcalendarRowInterface, which toggles an id in the set
 * and rebinds every row.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.WidgetSelectSubcalendarRowBinding;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class WidgetSelectSubcalendarAdapter extends RecyclerView.Adapter<WidgetSelectSubcalendarRowViewHolder> implements SelectSubcalendarRowInterface {

    /**
     * Ids of the ticked subcalendars. After loadData it holds at least one id whenever the
     * calendar has any subcalendars, and toggling never empties it.
     */
    private HashSet<Integer> selectedSubcalendars = new HashSet<>();
    private ArrayList<Subcalendar> allSubcalendars = new ArrayList<>();
    private String calendarKey;

    public WidgetSelectSubcalendarAdapter(String calendarKey, WidgetSettings currentWidgetSettings) {
        this.calendarKey = calendarKey;
        setHasStableIds(true);
        loadData(currentWidgetSettings);
    }

    private void loadData(WidgetSettings currentWidgetSettings) {
        allSubcalendars = new ArrayList<>();
        // A null key leaves the list empty, so the selection also stays empty and the adapter
        // reports 0 items.
        if (calendarKey != null) {
            Realm uiRealm = FenlarenRealmManager.getInstance().getUIRealm();
            RealmResults<Subcalendar> result = FenlarenRealmManager.RealmReader().findAllSubcalendars(calendarKey, uiRealm);
            for (Subcalendar subcalendar : result) {
                allSubcalendars.add(FenlarenRealmManager.uiRealm().copyFromRealm(subcalendar));
            }
        }

        // Example: with stored ids {3, 7} and subcalendars 7 and 9, the selection becomes {7}.
        // With stored ids {3} nothing matches, so the step below selects {7, 9}.
        HashSet<Integer> selectedSubcalendarsInit = new HashSet<>(currentWidgetSettings.getSubcalendarIds());
        selectedSubcalendars = new HashSet<>();

        for (Subcalendar subcalendar : allSubcalendars) {
            if (selectedSubcalendarsInit.contains(subcalendar.getId())) {
                selectedSubcalendars.add(subcalendar.getId());
            }
        }
        // Nothing stored yet for this calendar: select all subcalendars
        if (selectedSubcalendars.isEmpty()) {
            for (Subcalendar subcalendar : allSubcalendars) {
                selectedSubcalendars.add(subcalendar.getId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return allSubcalendars.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the unique id, while selection is keyed by getId.
        return allSubcalendars.get(position).getUniqueId().hashCode();
    }

    Set<Integer> getSelectedSubcalendars() {
        // Returns the live set rather than a copy, so onDoneClicked sees every toggle made so far.
        return selectedSubcalendars;
    }

    @Override
    public void toggledSubcalendar(Subcalendar currentSubcalendar) {
        // The last selected subcalendar can't be deselected
        if (selectedSubcalendars.contains(currentSubcalendar.getId()) && selectedSubcalendars.size() > 1) {
            selectedSubcalendars.remove(currentSubcalendar.getId());
        } else {
            selectedSubcalendars.add(currentSubcalendar.getId());
        }
        // Only the set has changed, so every row is rebound to refresh its check mark.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WidgetSelectSubcalendarRowViewHolder holder, int position) {
        Subcalendar subcalendarAtPosition = allSubcalendars.get(position);
        holder.onBind(subcalendarAtPosition, selectedSubcalendars.contains(subcalendarAtPosition.getId()));
    }

    @Override
    public WidgetSelectSubcalendarRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetSelectSubcalendarRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widget_select_subcalendar_row, parent, false);
        return new WidgetSelectSubcalendarRowViewHolder(binding, this);
    }
}
