package com.fenlaren.fenlaren.model.viewmodel;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

/**
 * View model of the day, week and month pagers.
 */
public class VMViewPagerEventOverViewBaseViewModel extends VMModel {
    public VMViewPagerEventOverViewBaseViewModel(Bundle bundle) {
        super(bundle);
    }
}
