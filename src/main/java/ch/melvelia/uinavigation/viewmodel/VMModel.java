package ch.melvelia.uinavigation.viewmodel;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

/**
 * Base of every fragment's view model: observable for data binding, kept in VMModelStore per
 * fragment class.
 */
public class VMModel extends BaseObservable {

    /**
     * @param bundle the fragment's arguments (or an empty bundle) the model is built from
     */
    public VMModel(Bundle bundle) {
    }

    /**
     * Called when VMModelStore drops the model (replaced by a new one or its fragment popped).
     */
    public void onModelDestroy() {
    }
}
