package ch.melvelia.uinavigation.fragmentmanager;

import android.os.Bundle;

/**
 * Implemented by fragments that want a say before a back navigation pops them.
 */
public interface FragmentLifeCycleListener {

    /**
     * @return true if the fragment handled the back itself (it is then not popped)
     */
    boolean onWillBePopped();

    /** The fragment has been shown with these arguments. */
    default void onShow(Bundle bundle) {
    }

    /** @return true if the fragment offers an upload in the toolbar */
    default boolean canUpload() {
        return false;
    }

    /** The upload offered through canUpload() was tapped. */
    default void onUploadClicked() {
    }
}
