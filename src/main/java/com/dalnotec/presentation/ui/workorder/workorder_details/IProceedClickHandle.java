/*
 * One-method callback; implementers define what onProceed does.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

public interface IProceedClickHandle {
    void onProceed();
}
