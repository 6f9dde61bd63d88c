package com.fenlaren.fenlaren.net.processors;

/**
 * Something uploaded in the background: known by its unique id, it keeps its upload state
 * (model.dbo.UPDATE_STATUS values).
 */
public interface Upload {
    String getUniqueId();

    int getUpdateStatus();

    void setUpdateStatus(int updateStatus);
}
