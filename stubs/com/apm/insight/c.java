package com.apm.insight;

import event.ReportData;

/**
 * Stand-in for the APMInsight crash SDK's report filler, written for this project. b and d fill a
 * report body step by step; stage says which part is filled.
 */
public interface c {

    ReportData b(int stage, ReportData body);

    ReportData d(int stage, ReportData body);
}
