/*
 * Stand-in for the Pangle ad SDK's mediation manager of a splash ad, written for this project:
 * destroy() ends the placeholder splash so it reports nothing more.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
