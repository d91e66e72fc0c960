/*
 * Mutable holder for a visibility setting and for sets of included and excluded names.
 */
package com.bytedance.sdk.jsb.core;

import java.util.HashSet;
import java.util.Set;

final class RuleBuilder {
    Visibility visibility;

    Set<String> includes;
    Set<String> excludes;

    public RuleBuilder() {
        // Starts as PUBLIC with empty sets, so no field is null after construction.
        visibility = Visibility.PUBLIC;
        includes = new HashSet<>();
        excludes = new HashSet<>();
    }
}
