/*
 * Backs the choices screen with its arguments bundle and saves the edited choice property into the
 * draft event inside one realm transaction.
 */
package com.fenlaren.fenlaren.ui.choiceslist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.customfields.CustomPropertyParser;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;

public class VMChoices extends VMModel {


    public VMChoices(Bundle initBundle) {
        super(initBundle);
    }

    void safeSelectedChoices(String uniqueDraftEventId, ChoiceOptionsListAdapter choiceOptionsListAdapter) {
            FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // Looks the event up by its unique key in the UI realm. The parser then copies
                    // the adapter's in-memory property, with all its toggles, onto that event.
                    final Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(uniqueDraftEventId, FenlarenRealmManager.getInstance().getUIRealm());

                    CustomPropertyParser customPropertyParser = new CustomPropertyParser();
                    customPropertyParser.updateEventCustomProperty(event, choiceOptionsListAdapter.getChoiceProperty());
                }
            });

    }
}
