package crash;

import event.ReportData;

/**
 * Builds crash reports for one crash type.
 */
public abstract class CrashAssembler {

    /**
     * Completes body (a new one when null) with what event knows and the assembler's own fields.
     * fresh marks a crash that is being reported now rather than a stored report being completed.
     */
    public abstract ReportData assemble(ReportData body, CrashEvent event, boolean fresh);
}
