package ch.melvelia.uinavigation.viewmodel;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

/**
 * Base of every fragment's view model: observable for data binding, kept in VMModelStore per
 * fragment class.
 */
public class VMModel extends BaseObservable {
    private final Bundle arguments;

    /**
     * @param bundle the fragment's arguments (or an empty bundle) the model is built from
     */
    public VMModel(Bundle bundle) {
        this.arguments = bundle;
    }

    /** @return the bundle the model was built from */
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Called when VMModelStore drops the model (replaced by a new one or its fragment popped).
     */
    public void onModelDestroy() {
    }
}
