package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * Permission record of the user (User.permissionInfo). Nothing reads its content yet.
 */
public class PermissionInfo extends RealmObject {
}
