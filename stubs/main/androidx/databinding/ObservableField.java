// Stand-in for the androidx.databinding runtime (not served as a package here): ObservableField.
package androidx.databinding;

/** A value that notifies its callbacks (property id 0) when it is set to another object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
