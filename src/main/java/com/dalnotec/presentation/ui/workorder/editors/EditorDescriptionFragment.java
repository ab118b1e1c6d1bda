/*
 * Description editor that adds only a factory taking the argument bundle and runs injection before
 * super.onCreate. The whole editing flow comes from BaseEditorDescriptionFragment.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.os.Bundle;

import com.dalnotec.application.SCApplication;

public class EditorDescriptionFragment extends BaseEditorDescriptionFragment {

    public static EditorDescriptionFragment newInstance(Bundle args) {
        EditorDescriptionFragment f = new EditorDescriptionFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }
}
