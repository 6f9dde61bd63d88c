package com.fenlaren.fenlaren.ui.dayoverview.layouter;

import ch.melvelia.melvelia_realm.RealmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.realm.Realm;

/**
 * Runs layout jobs, one at a time on a background thread, and keeps the recent jobs so that a
 * repeated request gets the already computed layout at once.
 */
public class LayoutProcessor {

    private static final int KEPT_JOBS = 20;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<LayoutProcessJob> jobs = new ArrayList<>();

    /** Runs the job on the calling thread and returns it with its layout. */
    public LayoutProcessJob runJonSynchronously(LayoutProcessJob job) {
        Realm realm = RealmManager.getUnclosedRealm();
        try {
            job.process(realm);
        } finally {
            RealmManager.closeUnclosedRealm(realm);
        }
        return job;
    }

    /**
     * Queues the job. If the same job is already known, that one is returned (with the new
     * listener) and, when it has finished, is run again so its listener hears of fresh data.
     */
    public synchronized <I, O> LayoutProcessJob<I, O> addJob(LayoutProcessJob<I, O> job) {
        LayoutProcessJob<I, O> result = job;
        for (LayoutProcessJob known : jobs) {
            if (known.isSameJob(job)) {
                known.setListener(job.getListener());
                result = known;
                jobs.remove(known);
                break;
            }
        }
        jobs.add(result);
        if (jobs.size() > KEPT_JOBS) {
            jobs.remove(0);
        }
        final LayoutProcessJob<I, O> toRun = result;
        executor.execute(() -> {
            runJonSynchronously(toRun);
            LayoutProcessListener listener = toRun.getListener();
            if (listener != null) {
                listener.finished(toRun);
            }
        });
        return result;
    }

    /** Forgets the computed layouts, e.g. after the events changed. */
    public synchronized void clear() {
        jobs.clear();
    }
}
