/*
 * Base for modal screens: it sets the modal layout and toolbar, then registers a menu whose close
 * item either finishes with RESULT_CANCELED or hands off to the registered close listener. The
 * toolbar home item acts as back, and any other id returns false so other handlers may take it.
 * Unlike BaseCommonActivity it has no drawer and no mode flag.
 */
package com.dalnotec.presentation.ui.common;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

import com.dalnotec.R;

public abstract class BaseModalCommonActivity extends SCUIBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_modal_common);
        initToolbar();
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Uses the inflater it is given, with the menu and ids taken from the scui
                // library's R class.
                menuInflater.inflate(com.dalnotec.scui.R.menu.scui_activity_modal_common_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    onBackPressed();
                } else if (menuItem.getItemId() == com.dalnotec.scui.R.id.action_menu_close) {
                    if (getOnCloseButtonClickListener() == null) {
                        setResult(RESULT_CANCELED);
                        finish();
                    } else {
                        getOnCloseButtonClickListener().onCloseButtonClick();
                    }
                } else {
                    return false;
                }
                return true;
            }
        });
    }
}
