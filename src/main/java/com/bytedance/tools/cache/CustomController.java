package com.bytedance.tools.cache;

/**
 * The owner of cache entries.
 */
class CustomController {
}
