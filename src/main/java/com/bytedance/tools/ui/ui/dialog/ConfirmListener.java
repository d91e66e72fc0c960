/*
 * Callback pair that CommonDialog calls from its confirm and cancel buttons.
 */
package com.bytedance.tools.ui.ui.dialog;

public interface ConfirmListener {
    void onConfirm();


    void onCancel();
}
