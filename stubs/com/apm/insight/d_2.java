package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's file-change listener type, written for this project. It is
 * handed to the path observer that watches a crash directory.
 */
public interface d_2 {

    /** A file under the watched directory changed (FileObserver event bits); path is its full path. */
    default void onFileChanged(int event, String path) {
    }
}
