/*
 * Callback that passes an optional Bundle result back from a fragment.
 */
package com.dalnotec.presentation.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface OnFragmentResult {

    void onFragmentResult(@Nullable Bundle bundle);
}
