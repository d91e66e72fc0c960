/*
 * Plain mutable record of five public fields, with no behavior or validation.
 */
package com.bytedance.framwork.core.monitor.sender;

public final class DataBlock {

    public String label;
    public int kind;
    public long timestamp;
    public byte[] payload;
    public long sequence;
}
