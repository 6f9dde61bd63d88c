/*
 * Holds a value tied to a lifecycle owner and pushes each new value to one observer. The class
 * registers itself with the owner's lifecycle. On resume it calls startLiveData and reloads the
 * initial value, and on pause it calls stopLiveData. On destroy it unregisters itself.
 */
package ch.melvelia.uinavigation.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class LifeCycleLiveData<T> implements LifecycleObserver {
    private final LifecycleOwner mLifecycleOwner;
    private final Observer<T> valueObserver;
    private T value;

    public LifeCycleLiveData(LifecycleOwner lifecycleOwner, Observer<T> valueObserver) {
        this.mLifecycleOwner = lifecycleOwner;

        // A null owner is not registered, so the pause, resume and destroy callbacks never run.
        if(lifecycleOwner != null){
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        this.valueObserver = valueObserver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        mLifecycleOwner.getLifecycle().removeObserver(this);
    }

    public T getValue(){
        // The value is loaded lazily. It is loaded again on each call while getInitialValue
        // returns null.
        if(value == null){
            value = getInitialValue();
        }

        return value;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        stopLiveData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        startLiveData();
        // Each resume pushes a fresh initial value to the observer, replacing any value set
        // earlier.
        setValue(getInitialValue());
    }

    public void setValue(T value){
        this.value = value;
        // The observer is notified on every call, even when the value has not changed.
        if(valueObserver != null){
            valueObserver.onChanged(value);
        }
    }

    public abstract void startLiveData();
    public abstract void stopLiveData();
    protected abstract T getInitialValue();
}
