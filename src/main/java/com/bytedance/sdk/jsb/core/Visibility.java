package com.bytedance.sdk.jsb.core;

/**
 * Who may call a bridge method; PUBLIC means every page.
 */
public enum Visibility {
    PUBLIC
}
