/*
 * Holds include and exclude lists, a regex Pattern and a visibility setting.
 */
package com.bytedance.sdk.jsb.core;

import java.util.List;
import java.util.regex.Pattern;

final class RuleSpec {
    List<String> includes;
    List<String> excludes;
    Pattern pattern;
    Visibility visibility;

    private RuleSpec() {

    }
}
