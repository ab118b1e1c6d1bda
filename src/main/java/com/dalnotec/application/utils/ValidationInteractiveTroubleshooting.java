package com.dalnotec.application.utils;

import android.text.TextUtils;

import com.dalnotec.scsdk.domain.models.issue.IssueField;

import javax.inject.Inject;

/**
 * Holds the parsed number in a field between calls, so an instance must not be shared across
 * threads, and validateField must run decimalValue first in each check chain.
 */
public class ValidationInteractiveTroubleshooting {

    private Float decimalValue = null;

    @Inject
    public ValidationInteractiveTroubleshooting() {
    }

    public boolean validateField(IssueField issueField, String fieldValue) {
        //Must be a number
        //Is at least the Minimum Value
        //Is at most the Maximum Value
        //Is a multiple of Step Value (if there is a step)
        return decimalValue(issueField, fieldValue) && minValue(issueField) && maxValue(issueField) &&
                stepValue(issueField);
    }

    public boolean validateFieldMinValue(IssueField issueField, String fieldValue) {
        //Is at least the Minimum Value
        //Is a multiple of Step Value (if there is a step)
        return decimalValue(issueField, fieldValue) && minValue(issueField)
                && stepValue(issueField);
    }

    public boolean validateFieldMaxValue(IssueField issueField, String fieldValue) {
        //Is at most the Maximum Value
        //Is a multiple of Step Value (if there is a step)
        return decimalValue(issueField, fieldValue) && maxValue(issueField)
                && stepValue(issueField);
    }

    /**
     * Empty input or a field with no allow type leaves decimalValue null and reports success.
     */
    private boolean decimalValue(IssueField issueField, String fieldValue) {
        //Must be a number
        decimalValue = null;
        if (!TextUtils.isEmpty(fieldValue) && issueField.getAllow() != null) {
            try {
                switch (issueField.getAllow()) {
                    case ALL:
                        decimalValue = Float.valueOf(fieldValue);
                        break;
                    case NUMBERS:
                        // NUMBERS accepts only whole numbers; "1.5" throws and fails validation.
                        decimalValue = Float.valueOf(Long.parseLong(fieldValue));
                        break;
                    case DECIMALS:
                        decimalValue = Float.valueOf(fieldValue);
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException ex) {
                // For ALL a non-numeric value is allowed through, but decimalValue becomes null,
                // so any min, max or step rule will then fail.
                if (issueField.getAllow() != IssueField.AllowEnum.ALL) {
                    return false;
                }
                decimalValue = null;
            }
        }
        return true;
    }

    private boolean minValue(IssueField issueField) {
        //Is at least the Minimum Value
        if (TextUtils.isEmpty(issueField.getMin()) == false) {
            Float min = null;
            try {
                min = Float.valueOf(issueField.getMin());
            } catch (Exception ex) {
            }

            // A min value that cannot be parsed is ignored rather than rejecting the input.
            if (min != null) {
                if (decimalValue == null || !(decimalValue >= min)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean maxValue(IssueField issueField) {
        //Is at most the Maximum Value
        if (TextUtils.isEmpty(issueField.getMax()) == false) {
            Float max = null;
            try {
                max = Float.valueOf(issueField.getMax());
            } catch (Exception ex) {
            }
            if (max != null) {
                if (decimalValue == null || !(decimalValue <= max)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean stepValue(IssueField issueField) {
        // Is a multiple of Step Value (if there is a step)
        if (TextUtils.isEmpty(issueField.getStep()) == false) {
            Float step = null;
            try {
                step = Float.valueOf(issueField.getStep());
            } catch (Exception ex) {
            }

            if (step != null) {
                // IEEEremainder is used so 7 with step 2 gives -1, and the check still rejects it;
                // float rounding can make values such as 0.3 with step 0.1 fail.
                if (decimalValue == null || Math.IEEEremainder(decimalValue, step) != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
