package ch.melvelia.uinavigation.fragmentmanager;

/**
 * Implemented by fragments that want a say before a back navigation pops them.
 */
public interface FragmentLifeCycleListener {

    /**
     * @return true if the fragment handled the back itself (it is then not popped)
     */
    boolean onWillBePopped();
}
