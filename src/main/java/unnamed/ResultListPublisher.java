/*
 * Holds the dependencies for a paged result list and publishes new lists through the repository's
 * edit-command holder. publish copies the list and puts a cp3 item at its head.
 * TaggedHolder.applyEditCommands then turns that list into a z0a state, which is handed to
 * onResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultListPublisher {
    public final th5 repository;
    public final int pageSize;
    public final o0a sorter;
    public final z0a initialState;
    public final boolean showHeader;
    public final boolean isEnabled;
    public final c2a tracker;
    public final ry6 config;
    public final oma resources;
    public final ke2 logger;
    public final h94 dispatcher;
    public final q44 onResult;

    public ResultListPublisher(
            th5 myRepo,
            o0a sorter,
            z0a initialState,
            boolean showHeader,
            boolean isEnabled,
            c2a tracker,
            ry6 config,
            oma resources,
            ke2 logger,
            q44 onResult,
            int pageSize
    ) {
        this.repository = myRepo;
        this.sorter = sorter;
        this.initialState = initialState;
        this.showHeader = showHeader;
        this.isEnabled = isEnabled;
        this.tracker = tracker;
        this.config = config;
        this.resources = resources;
        this.logger = logger;
        // The dispatcher is always l95.a, since the constructor has no parameter for it.
        this.dispatcher = l95.a;
        this.onResult = onResult;
        this.pageSize = pageSize;
    }

    public final void publish(List list) {
        TaggedHolder taggedHolder = this.repository.d;
        // The copy leaves the caller's list unchanged when the cp3 item is inserted at index 0; a
        // null list throws NullPointerException here.
        ArrayList itemList = new ArrayList((Collection) list);
        itemList.add(0, new cp3());
        z0a result = taggedHolder.applyEditCommands(itemList);
        this.onResult.invoke(result);
    }
}
