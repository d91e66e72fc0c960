package com.bytedance.mtesttools.model;

/**
 * The ad slot under test: the code id that is requested and the test tool's own slot id.
 */
public class TestSlotInfo {
    public String codeId;
    public String slotId;
}
