package ch.melvelia.uinavigation.fragmentmanager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlaren.fenlaren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the fragments of one activity class in one container view. The fragments form a stack:
 * the root at the bottom, each replaceFragment pushes one on top (a back-stack entry).
 */
public abstract class BaseFragmentManager {

    public enum TransistionType {
        /** slides in from the right, back slides it out to the right */
        DEFAULT,
        /** slides in from the bottom, back slides it down again */
        SLIDE_UP,
        /** SLIDE_UP whatever the fragment reports */
        SLIDE_UP_FORCE,
        /** the current fragment slides down and uncovers the new one */
        SLIDE_DOWN_FORCE
    }

    private final int containerViewId;
    /** classes of the stacked fragments, the root first */
    private final List<Class<? extends Fragment>> stack = new ArrayList<>();
    private AppCompatActivity activity;

    public BaseFragmentManager(int containerViewId) {
        this.containerViewId = containerViewId;
    }

    public int getContainerViewId() {
        return containerViewId;
    }

    public abstract boolean canHandleNavigationEvent(Object navigationEvent);

    /** Shows what the event asks for, in the bound activity. */
    public abstract void handleNavigationEvent(Object navigationEvent);

    /** @return the first fragment when the activity is created, or null for none */
    protected abstract Fragment getOnCreateDefaultFragment();

    /** @return the first fragment when the navigation event started the activity */
    protected Fragment getOnCreateDefaultFragment(Object navigationEvent) {
        return getOnCreateDefaultFragment();
    }

    /** @return a fragment to show as the new root when the activity resumes, or null to keep the current one */
    protected abstract Fragment getOnResumeDefaultFragment();

    /** Binds the manager to the (newest) activity of its class. */
    public void bindActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Forgets the activity if it is the bound one. */
    public void unbindActivity(AppCompatActivity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /** Shows the create default fragment (for the event that started the activity, if any) as the root. */
    public void showOnCreateDefaultFragment(Object navigationEvent) {
        Fragment fragment = navigationEvent == null ? getOnCreateDefaultFragment()
                : getOnCreateDefaultFragment(navigationEvent);
        if (fragment != null) {
            resetToFragment(fragment);
        }
    }

    /** Shows the resume default fragment as the root unless a fragment of its class is on top already. */
    public void showOnResumeDefaultFragment() {
        Fragment fragment = getOnResumeDefaultFragment();
        if (fragment != null && (stack.isEmpty() || stack.get(stack.size() - 1) != fragment.getClass())) {
            resetToFragment(fragment);
        }
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, TransistionType.DEFAULT);
    }

    /** Pushes the fragment on top of the stack with the given transition. */
    public void replaceFragment(Fragment fragment, TransistionType transistionType) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (transistionType) {
            case SLIDE_UP:
            case SLIDE_UP_FORCE:
                transaction.setCustomAnimations(R.animator.nav_in_from_bottom, 0, 0, R.animator.nav_out_to_bottom);
                break;
            case SLIDE_DOWN_FORCE:
                transaction.setCustomAnimations(0, R.animator.nav_out_to_bottom, R.animator.nav_in_from_bottom, 0);
                break;
            default:
                transaction.setCustomAnimations(R.animator.nav_in_from_right, R.animator.nav_out_to_left,
                        R.animator.nav_in_from_left, R.animator.nav_out_to_right);
                break;
        }
        transaction.replace(containerViewId, fragment).addToBackStack(null).commit();
        stack.add(fragment.getClass());
    }

    /** Clears the stack and makes the fragment its root. */
    public void resetToFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(containerViewId, fragment).commit();
        List<Class<? extends Fragment>> popped = new ArrayList<>(stack);
        stack.clear();
        stack.add(fragment.getClass());
        popped(popped);
    }

    /** Pops every fragment above the root. */
    public void slideToRoot() {
        if (stack.size() > 1) {
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            List<Class<? extends Fragment>> above = stack.subList(1, stack.size());
            List<Class<? extends Fragment>> popped = new ArrayList<>(above);
            above.clear();
            popped(popped);
        }
    }

    /**
     * Asks the top fragment (FragmentLifeCycleListener.onWillBePopped) first, then pops it.
     *
     * @return false if nothing was done because the root is on top (the activity should finish)
     */
    public boolean goBack() {
        FragmentManager fragmentManager = getFragmentManager();
        // the top fragment of a navigation still pending is the one asked; called while one runs
        // (a screen whose view is created with nothing to show), the pop follows it
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
        }
        Fragment top = fragmentManager.findFragmentById(containerViewId);
        if (top instanceof FragmentLifeCycleListener && ((FragmentLifeCycleListener) top).onWillBePopped()) {
            return true;
        }
        if (stack.size() <= 1) {
            return false;
        }
        fragmentManager.popBackStack();
        List<Class<? extends Fragment>> popped = new ArrayList<>();
        popped.add(stack.remove(stack.size() - 1));
        popped(popped);
        return true;
    }

    private void popped(List<Class<? extends Fragment>> popped) {
        popped.removeAll(stack);
        if (!popped.isEmpty()) {
            onFragmentsPopped(popped);
        }
    }

    /**
     * Called with the classes of popped fragments of which no fragment is left on the stack.
     */
    protected void onFragmentsPopped(List<Class<? extends Fragment>> fragmentClasses) {
    }

    private FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
