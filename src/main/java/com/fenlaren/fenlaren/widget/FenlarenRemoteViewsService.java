package com.fenlaren.fenlaren.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Gives the widget's event list its rows: one FenlarenRemoteViewsFactory per widget intent.
 */
public class FenlarenRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FenlarenRemoteViewsFactory(getApplicationContext(), intent);
    }
}
