package com.apm.insight;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the APMInsight crash SDK's common-parameters provider, written for this project: the
 * values every crash report carries.
 */
public interface ICommonParams {

    Map<String, Object> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    List<?> getPatchInfo();

    Map<?, ?> getPluginInfo();
}
