/*
 * Shows the repeat-rule editor for a VMRecurrenceEdit model and keeps its rows in step with it.
 * onCreateView binds the model, builds seven weekday toggles, registers the fragment as the
 * model's change listener and configures every row. From then on each model change reaches
 * onRuleChanged. That call either rebuilds all row configs or only refreshes the toggles and the
 * summary text. The check mark saves the rule and goes back. onDestroyView unregisters the
 * listener and clears the binding, so a change that comes without views does nothing.
 */
package com.fenlaren.fenlaren.ui.recurrence;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentRecurrenceEditorBinding;
import com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorWeekDayButtonBinding;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.header.MenuDrawable;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Edits the repeat rule of the event being edited. Every change re-configures the rows and the
 * summary text; the check mark writes the rule to the draft.
 */
public class EventRecurrenceEditorFragment extends FenlarenFragment<VMRecurrenceEdit>
        implements VMRecurrenceEdit.ChangeListener, MenuItem.OnMenuItemClickListener, MenuDrawable.AnimatedMenuIcon {

    /**
     * Set only between onCreateView and onDestroyView, and onRuleChanged checks it for null.
     */
    private FragmentRecurrenceEditorBinding binding;

    @Override
    public VMRecurrenceEdit initNewViewModelFromBundle(Bundle bundle) {
        return new VMRecurrenceEdit(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recurrence_editor, container, false);
        binding.setModel(getViewModel());
        // The toggles must exist before updateRows, whose updateInfo sets their checked state.
        createWeekButtons(inflater);
        // Registered before updateRows. Building the step config calls setInterval, so
        // onRuleChanged(false) already fires during this first configuration.
        getViewModel().setChangeListener(this);
        updateRows();
        // Lets onCreateOptionsMenu add the check-mark action.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** One toggle per weekday, starting at the calendar's first day of the week. */
    private void createWeekButtons(LayoutInflater inflater) {
        int firstDay = FenlarenTimeZone.getInstance().getFirstDayOfWeekOfCurrentCalendar();
        String[] shortDays = new DateFormatSymbols(FenlarenTimeZone.getCurrentLocale()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // Rotates Calendar.DAY_OF_WEEK values (1 to 7) so they begin at firstDay. For example,
            // firstDay 2 gives 2, 3, 4, 5, 6, 7, and then i = 6 gives floorMod(7, 7) + 1 = 1.
            final int weekDay = Math.floorMod(firstDay - 1 + i, 7) + 1;
            LayoutRecurrenceEditorWeekDayButtonBinding button = LayoutRecurrenceEditorWeekDayButtonBinding.inflate(
                    inflater, binding.recurrenceRowWeekDay.recurrenceRowWeekDayContainer, false);
            binding.recurrenceRowWeekDay.recurrenceRowWeekDayContainer.addView(button.getRoot());
            // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK with index 0 unused, so weekDay
            // 1 to 7 picks the name directly.
            String label = shortDays[weekDay];
            button.weekButtonSelected.setText(label);
            button.weekButtonDeselected.setText(label);
            // updateInfo reads this weekday back to set the toggle's checked state.
            button.weekButton.setTag(weekDay);
            // The click only tells the model; the toggle's look changes through the model's change
            // callback.
            button.weekButton.setOnClickListener(v -> getViewModel().toggleWeekDay(weekDay));
        }
    }

    private void updateRows() {
        VMRecurrenceEdit model = getViewModel();
        binding.recurrenceRowType.setConfig(model.getTypeConfig());
        binding.recurrenceRowStep.setConfig(model.getStepConfig());
        binding.recurrenceRowWhen.setConfig(model.getWhenConfig(getResources()));
        binding.recurrenceRowUntil.setConfig(model.getUntilConfig(this::showUntilPicker));
        binding.recurrenceRowWeekDay.setConfig(model.getWeekDayConfig());
        binding.recurrenceRowWeekDay.getRoot().setVisibility(
                model.getWeekDayConfig().isRowVisible() ? View.VISIBLE : View.GONE);
        binding.recurrenceRowWeekDay.recurrenceRowWeekDayIcon.setImageResource(model.getWeekDayConfig().getRowIcon());
        // Applies the new configs to the views now instead of on the next frame, so updateInfo
        // works on rows that are already bound.
        binding.executePendingBindings();
        updateInfo();
    }

    private void updateInfo() {
        ViewGroup container = binding.recurrenceRowWeekDay.recurrenceRowWeekDayContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof com.fenlaren.fenlaren.ui.recurrence.ui.WeekButton) {
                ((com.fenlaren.fenlaren.ui.recurrence.ui.WeekButton) child)
                        .setChecked(getViewModel().isWeekDaySelected((Integer) child.getTag()));
            }
        }
        binding.recurrenceEditorInfo.setText(getViewModel().getDescription(getResources()));
    }

    private void showUntilPicker() {
        // The picker opens on the current until date, or on the event's start when no until date
        // is set. Both are read in the calendar's time zone.
        Calendar until = FenlarenTimeZone.getCurrentCalendarInTimeZone(getViewModel().getUntil() != null
                ? getViewModel().getUntil() : new Date(getViewModel().getStart().getTimeInMillis()));
        // DatePickerDialog gives a 0-based month, the same as Calendar, and the model's setUntil
        // takes it unchanged.
        new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) ->
                getViewModel().setUntil(year, month, dayOfMonth),
                until.get(Calendar.YEAR), until.get(Calendar.MONTH), until.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onRuleChanged(boolean rowsChanged) {
        // The model may report changes while no view exists. Those are dropped, and the next
        // onCreateView configures everything from the model again.
        if (binding == null) {
            return;
        }
        // True after a change of frequency, monthly mode, end mode or until date, since rows may
        // appear, hide or change their value kind. False after an interval, count or weekday
        // change, which needs only the toggles and the text.
        if (rowsChanged) {
            updateRows();
        } else {
            updateInfo();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getString and getContext need the fragment attached, so the action is added only while
        // it is.
        if (isAdded()) {
            FenlarenNavigationHelper.requestCheckMarkActionItem(menu, getContext(), getString(R.string.label_save))
                    .setOnMenuItemClickListener(this);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // true is returned for every item, so any other item also counts as handled.
        if (item.getItemId() == FenlarenNavigationHelper.MENU_ACTION_ID_CHECK) {
            getViewModel().save();
            FenlarenNavigationHelper.goBack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.recurrence_editor_title);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the model from calling back into a fragment whose views are gone.
        getViewModel().setChangeListener(null);
        binding = null;
    }

    @Override
    public boolean representsSavableData() {
        return true;
    }
}
