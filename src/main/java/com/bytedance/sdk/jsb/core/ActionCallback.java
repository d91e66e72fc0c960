/*
 * Package-private marker interface that declares no methods for implementers to provide.
 */
package com.bytedance.sdk.jsb.core;

interface ActionCallback {
}
