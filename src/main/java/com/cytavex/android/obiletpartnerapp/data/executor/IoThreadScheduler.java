package com.cytavex.android.obiletpartnerapp.data.executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler that network and disk work runs on.
 */
public class IoThreadScheduler {

    /**
     * Returns RxJava's IO scheduler.
     */
    public Scheduler getScheduler() {
        // The IO pool grows with demand, so blocking calls belong here rather than on a fixed-size
        // scheduler.
        return Schedulers.io();
    }
}
