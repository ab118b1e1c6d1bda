/*
 * Reduces TextWatcher to one callback: after each change, onValid reports whether the field holds
 * any text at all.
 */
package com.dalnotec.presentation.ui.custom;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public abstract class NumberTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or empty counts as invalid, and any character, digit or not, counts as valid.
        onValid(!TextUtils.isEmpty(s));
    }

    @Override
    public void afterTextChanged(Editable s) {}

    public abstract void onValid(boolean valid);
}
