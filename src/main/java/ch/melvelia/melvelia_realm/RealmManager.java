package ch.melvelia.melvelia_realm;

import io.realm.Realm;
import io.realm.RealmObject;

/** Realms for work off the UI realm: the caller closes each one itself with closeUnclosedRealm. */
public class RealmManager {

    /** A new instance of the default realm that stays open until closeUnclosedRealm. */
    public static Realm getUnclosedRealm() {
        return Realm.getDefaultInstance();
    }

    public static void closeUnclosedRealm(Realm realm) {
        realm.close();
    }

    /** False for null and for objects deleted from their realm. */
    public static boolean isValidToOperateOn(RealmObject object) {
        return object != null && object.isValid();
    }
}
