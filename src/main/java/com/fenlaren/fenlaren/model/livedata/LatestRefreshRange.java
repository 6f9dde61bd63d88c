/*
 * Exposes a Realm query for the latest refresh range as lifecycle-bound live data. While active,
 * it holds the query results and pushes each change to observers through setValue. Stopping
 * detaches the listeners but keeps the results for getLatest. The initial value comes from a
 * separate run of the same query.
 */
package com.fenlaren.fenlaren.model.livedata;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData;

import com.fenlaren.fenlaren.model.dbo.RefreshRange;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class LatestRefreshRange extends LifeCycleLiveData<List<RefreshRange>> {

    /**
     * Null before startLiveData runs, or when the reader returns null.
     */
    @Nullable private RealmResults<RefreshRange> range;

    public LatestRefreshRange(LifecycleOwner lifecycleOwner, Observer<List<RefreshRange>> observer) {
        super(lifecycleOwner, observer);
    }


    @Nullable
    public RefreshRange getLatest() {
        // isValid rules out results whose Realm was closed, and first() would throw on an empty
        // list, so those cases yield null.
        if (range != null && range.isValid() && !range.isEmpty()) {
            return range.first();
        } else {
            return null;
        }
    }

    @Override
    public void startLiveData() {
        range = FenlarenRealmManager.RealmReader().findLatestRefreshRange(FenlarenRealmManager.uiRealm());
        if (range != null) {
            range.addChangeListener(new RealmChangeListener<RealmResults<RefreshRange>>() {

                @Override
                public void onChange(RealmResults<RefreshRange> element) {
                    // Publishes the whole updated result list, not just its first element.
                    setValue(element);
                }

            });
        }
    }

    @Override
    public void stopLiveData() {
        if (range != null) {
            // Removes every listener on these results, including any added elsewhere.
            range.removeAllChangeListeners();
        }
    }

    @Override
    protected List<RefreshRange> getInitialValue() {
        return FenlarenRealmManager.RealmReader().findLatestRefreshRange(FenlarenRealmManager.uiRealm());
    }

}
