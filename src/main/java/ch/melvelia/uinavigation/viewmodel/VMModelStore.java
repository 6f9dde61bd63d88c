package ch.melvelia.uinavigation.viewmodel;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Process-wide map from a fragment class to its model, with at most one model per class.
 */
public class VMModelStore {
    private final HashMap<Class<? extends Fragment>, VMModel> models;

    // The static "instance" method is used to get the
    // instance of the class.
    public static synchronized VMModelStore getInstance() {

        if (instance == null) {
            instance = new VMModelStore();
        }
        return instance;
    }

    private static VMModelStore instance = null;

    private VMModelStore(){
        models = new HashMap<>();
    }

    public <T extends VMModel> void putModel(Class<? extends Fragment> fragment, T model){
        // The old model is destroyed before the new one is stored. This does not happen when the same
        // instance is put again.
        VMModel existingModel = models.remove(fragment);

        if(existingModel != null && existingModel != model){
            existingModel.onModelDestroy();
        }

        models.put(fragment, model);
    }

    public <T extends VMModel> T getModel(Class<? extends Fragment> fragment) {
        // Unchecked cast. A wrong T fails with ClassCastException where the caller assigns the
        // result, not here.
        return (T) models.get(fragment);
    }

    public void removeModel(Class<? extends Fragment> fragment){
        VMModel model = models.remove(fragment);

        if(model != null){
            model.onModelDestroy();
        }
    }
}
