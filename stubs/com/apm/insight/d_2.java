package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's file-change listener type, written for this project. It is
 * handed to the path observer that watches a crash directory.
 */
public interface d_2 {
}
