package ch.melvelia.uinavigation.fragment;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.viewmodel.VMModel;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import com.google.common.eventbus.EventBus;

public abstract class FenlarenFragment<T extends VMModel> extends ReportingFragment {

    /**
     * the ViewModel of the fragment
     */
    private T viewModel;

    /**
     * array of EventBuses the Fragment needs to be registered
     */
    private final EventBus[] eventBuses;

    /**
     * creates the Fragment
     */
    public FenlarenFragment() {
        // Runs inside the superclass constructor, before subclass fields are initialized, so
        // overrides must not read instance fields. The result is fixed for this fragment's
        // lifetime.
        eventBuses = getNeededEventBuses();
    }

    /**
     * Overwrite to get eventBusest the fragment needs to register/unregister
     *
     * @return the EventBuses the fragment registers on while resumed
     */
    public EventBus[] getNeededEventBuses() {
        return new EventBus[0];
    }

    /**
     * the viewmodel needs to be created / got
     */
    private void initViewModel() {

        // Keyed by the concrete fragment class, so every instance of a class shares one view
        // model, and it outlives a recreated fragment.
        viewModel = (T) VMModelStore.getInstance().getModel(getClass());

        if (viewModel == null) {

            Bundle arguments = getArguments();
            // Missing arguments become an empty bundle, so initNewViewModelFromBundle never gets
            // null.
            if (arguments == null) {
                arguments = new Bundle();
            }

            viewModel = initNewViewModelFromBundle(arguments);

            // Stored only on first creation; later instances reuse it and ignore their own
            // arguments.
            VMModelStore.getInstance().putModel(getClass(), viewModel);
        }
    }

    /**
     * @param bundle to construct the viewmodel
     * @return a new viewmodel generated from the bundle
     */
    public abstract T initNewViewModelFromBundle(Bundle bundle);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public void onPause() {
        super.onPause();
        // Registration follows the resumed state, so subscribers get events only between onResume
        // and onPause.
        onResumeStateChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeStateChanged(true);
    }

    /**
     * the state of registration for EventBuses could have changed
     * registers/ unregsisters
     *
     * @param isResuming true if resumed , false if paused
     */
    @SuppressWarnings("UnstableApiUsage")
    private void onResumeStateChanged(boolean isResuming) {

        SMNotificationCenter.setRegistered(this, eventBuses, isResuming);
    }

    public void freezeUIWindow() {
        if (getActivity() != null) {
            // Touches are ignored until unFreezeUIWindow clears the flag. Both calls do nothing
            // while detached.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }

    public void unFreezeUIWindow() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public T getViewModel() {
        return viewModel;
    }

    public void setViewModel(T viewModel) {
        this.viewModel = viewModel;
    }
}
