package ch.melvelia.uinavigation.fragmentmanager;

import androidx.fragment.app.Fragment;

import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import java.util.List;

/**
 * A BaseFragmentManager whose popped fragments take their view models along out of VMModelStore.
 */
public abstract class ViewModelFragmentManager extends BaseFragmentManager {

    public ViewModelFragmentManager(int containerViewId) {
        super(containerViewId);
    }

    @Override
    protected void onFragmentsPopped(List<Class<? extends Fragment>> fragmentClasses) {
        for (Class<? extends Fragment> fragmentClass : fragmentClasses) {
            VMModelStore.getInstance().removeModel(fragmentClass);
        }
    }
}
