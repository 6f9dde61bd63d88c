package com.fenlaren.fenlaren.model.realm;

import io.realm.Realm;

/**
 * Entry to the app's store: the UI realm, transactions, and the reader and writer.
 */
public class FenlarenRealmManager {
    private static final FenlarenRealmManager instance = new FenlarenRealmManager();

    /**
     * A job that gets a realm of its own, opened before and closed after it.
     */
    public interface RealmJob {
        void doWithNewRealm(Realm realm);
    }

    public static FenlarenRealmManager getInstance() {
        return instance;
    }

    /**
     * The realm of the main thread. Realm hands out one instance per thread, which stays open for
     * the app's life.
     */
    public static Realm uiRealm() {
        return Realm.getDefaultInstance();
    }

    public Realm getUIRealm() {
        return uiRealm();
    }

    /**
     * Runs the transaction at once on the calling thread, with a realm of its own.
     */
    public static void doInTransaction(Realm.Transaction transaction) {
        doReadWithNewRealm(realm -> realm.executeTransaction(transaction));
    }

    public static void doReadWithNewRealm(RealmJob job) {
        Realm realm = Realm.getDefaultInstance();
        try {
            job.doWithNewRealm(realm);
        } finally {
            realm.close();
        }
    }

    public static FenlarenRealmReader RealmReader() {
        return new FenlarenRealmReader();
    }

    public static FenlarenRealmWriter RealmWriter() {
        return new FenlarenRealmWriter();
    }

    public FenlarenRealmReader getNewRealmReader() {
        return new FenlarenRealmReader();
    }
}
