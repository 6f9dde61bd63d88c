package com.fenlaren.fenlaren.conflicthandler.handlers;

import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;

import java.util.Arrays;
import java.util.List;

/**
 * Resolves one kind of failed event request. The handlers are asked in a fixed order, the more specific error ids
 * first; the first that can handle an error resolves it.
 */
public abstract class ConflictHandler {
    private static List<ConflictHandler> handlers;

    public abstract boolean canHandle(FenlarenNetworkError networkError);

    public abstract void resolve(FenlarenNetworkError networkError);

    /** False when no handler takes the error. */
    public static synchronized boolean resolveWithFirstHandler(FenlarenNetworkError networkError) {
        if (handlers == null) {
            handlers = Arrays.asList(new ShowOrDeleteEventConflictHandler(), new IgnoreOrCorrectOrDeleteOverlappingEvents(),
                    new IgnoreOrCorrectEventConflictHandler(), new DisplayErrorAndDeleteDraftConflictHandler());
        }
        for (ConflictHandler handler : handlers) {
            if (handler.canHandle(networkError)) {
                handler.resolve(networkError);
                return true;
            }
        }
        return false;
    }
}
