package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's user-data hook, written for this project. An app attaches
 * one per crash type; the crash reporter keeps them in per-type lists.
 */
public interface AttachUserData {
}
