/*
 * Plain record of one cached item: its name, path, key, size and last-modified time, plus the
 * CustomController it belongs to. Only owner is final.
 */
package com.bytedance.tools.cache;

class CacheEntry {
    final CustomController owner;
    String key;
    long lastModified;
    int size;
    String name;
    String path;

    public CacheEntry(CustomController owner, String name, String path, String key, int size, long lastModified) {
        this.owner = owner;
        this.name = name;
        this.path = path;
        this.key = key;
        this.size = size;
        this.lastModified = lastModified;
    }
}
