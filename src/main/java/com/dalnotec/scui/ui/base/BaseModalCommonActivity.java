/*
 * Base for modal screens: inflates a shared layout and menu, maps the toolbar up button to back
 * navigation, and sends the close action to a subclass-supplied listener or to a cancelled finish.
 */
package com.dalnotec.scui.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dalnotec.scui.R;

public abstract class BaseModalCommonActivity extends SCUIBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scui_activity_modal_common);
        // Runs after setContentView so anything it looks up in the modal layout is already
        // inflated.
        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scui_activity_modal_common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home (toolbar up button)
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        } else if (item.getItemId() != R.id.action_menu_close) {
            return false;
        } else {
            // Without a listener the activity finishes with result code 0, which is
            // Activity.RESULT_CANCELED; with one, closing is left entirely to the listener.
            if (getOnCloseButtonClickListener() == null) {
                setResult(0);
                finish();
                return true;
            }
            getOnCloseButtonClickListener().onCloseButtonClick();
            return true;
        }
    }
}
