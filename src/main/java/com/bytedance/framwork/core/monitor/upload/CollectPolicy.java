/*
 * Declares no methods; ReportController is the implementation shown here.
 */
package com.bytedance.framwork.core.monitor.upload;

public interface CollectPolicy {
}
