package com.valtaza.apkextract.lib.model;

/**
 * Receives one result of a model query on the main thread (for the app searcher: the matching
 * package names, a List of String).
 */
public interface ModelCallback {

    /**
     * The result is untyped; its type depends on the query that delivers it.
     */
    void handleSelectedMedia(Object result);
}
