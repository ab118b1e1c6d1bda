/*
 * Hosts screens that share one layout with a toolbar, an options menu and an optional navigation
 * drawer, and sends drawer picks on to other screens. onCreate sets the layout, wires the drawer
 * through initLayout, then registers a menu provider whose items go back, open the drawer or close
 * the screen. The isModalMode flag, set by initLayout, is read when the menu is built and decides
 * whether the drawer button or the close button shows. Drawer item clicks go to one listener that
 * starts AppActivity, mostly through navigate with a HomeNavigationEvent extra, and some entries
 * also finish this screen.
 */
package com.dalnotec.presentation.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.view.MenuProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnotec.R;
import com.dalnotec.features.common.NavigationEventParams;
import com.dalnotec.features.common.containerflow.FlowContainerActivity;
import com.dalnotec.features.home.model.MenuType;
import com.dalnotec.features.main.AppActivity;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.presentation.adapters.CustomDrawerAdapter;

public abstract class BaseCommonActivity extends SCUIBaseActivity {

    /**
     * Stays null when the layout has no drawer_layout view; the drawer code either checks for null
     * or only exists after this view was found.
     */
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private CustomDrawerAdapter customDrawerAdapter;
    /**
     * Read only when the menu is built, so a later change shows only once the menu is built again.
     */
    private boolean isModalMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initLayout();
        initToolbar();
        addMenuProvider(new MenuProvider() {
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                getMenuInflater().inflate(R.menu.activity_common_menu, menu);

                MenuItem actionMenuItem = menu.findItem(R.id.action_menu);
                MenuItem closeItem = menu.findItem(R.id.action_close);
                // Close starts hidden so the default menu shows only the drawer button; modal mode
                // swaps the two.
                closeItem.setVisible(false);

                if (isModalMode) {
                    actionMenuItem.setVisible(false);
                    closeItem.setVisible(true);
                }
            }

            public boolean onMenuItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == android.R.id.home) {
                    onBackPressed();
                    return true;
                } else if (itemId == R.id.action_menu) {
                    if (drawerLayout != null && drawerList != null)
                        drawerLayout.openDrawer(drawerList);
                    return true;
                } else if (itemId == R.id.action_close) {
                    // With no close listener the screen finishes with RESULT_CANCELED; otherwise
                    // the listener decides, and this screen stays open unless that listener
                    // finishes it.
                    if (getOnCloseButtonClickListener() == null) {
                        setResult(RESULT_CANCELED);
                        finish();
                    } else
                        getOnCloseButtonClickListener().onCloseButtonClick();
                    return true;
                }
                // Ids not handled here return false so other menu handlers can take them.
                return false;
            }
        });
    }

    /**
     * onCreate calls this with false; a subclass that calls initLayout(true) must do so before the
     * menu is built, or the drawer button stays visible. Each call builds a fresh adapter and
     * click listener for the same views.
     */
    public void initLayout(boolean modal) {
        this.isModalMode = modal;
        if ((drawerLayout = findViewById(R.id.drawer_layout)) != null) {
            drawerList = findViewById(R.id.drawer_list);
            customDrawerAdapter = new CustomDrawerAdapter(this);
            customDrawerAdapter.setOnClickCloseDrawer(v -> drawerLayout.closeDrawer(drawerList));
            drawerList.setAdapter(customDrawerAdapter);
            drawerList.setOnItemClickListener(getDrawerItemClickListener());
        }
    }

    public void initLayout() {
        initLayout(false);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer and stops there; only with the drawer closed
        // does it reach the default back handling.
        if (drawerLayout != null && drawerList != null && drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
            return;
        }
        super.onBackPressed();
    }

    private AdapterView.OnItemClickListener getDrawerItemClickListener() {
        return (parent, view, position, id) -> {
            // The adapter maps the clicked row position to a MenuType; a null entry returns early
            // and leaves the drawer open.
            MenuType menuItem = customDrawerAdapter.getItem(position);

            if (menuItem == null) return;
            switch (menuItem) {
                case HOME: {
                    // HOME starts AppActivity with CLEAR_TOP and no event extra, then finishes
                    // this screen.
                    Intent intent = new Intent(BaseCommonActivity.this, AppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                }
                case SEARCH: {
                    // SEARCH opens the search flow on top of this screen and does not finish it.
                    NavigationEventParams.SearchTool param = new NavigationEventParams.SearchTool();
                    startActivity(FlowContainerActivity.Companion.newIntent(BaseCommonActivity.this, param));
                    break;
                }
                case PROPOSALS: {
                    // PROPOSALS, BADGES, INVOICES and LOCATIONS do not call finish, unlike the
                    // entries from SITE_AUDITS on.
                    navigate(HomeNavigationEvent.PROPOSAL_LIST);
                    break;
                }
                case BADGES: {
                    navigate(HomeNavigationEvent.BADGES);
                    break;
                }
                case INVOICES: {
                    navigate(HomeNavigationEvent.INVOICES);
                    break;
                }
                case LOCATIONS: {
                    navigate(HomeNavigationEvent.LOCATIONS);
                    break;
                }
                case SITE_AUDITS: {
                    navigate(HomeNavigationEvent.SITE_AUDIT);
                    finish();
                    break;
                }
                case FEEDBACK: {
                    navigate(HomeNavigationEvent.FEEDBACK);
                    finish();
                    break;
                }
                case MANAGE_ASSETS: {
                    navigate(HomeNavigationEvent.MANAGE_ASSETS);
                    finish();
                    break;
                }
                case ALERTS: {
                    navigate(HomeNavigationEvent.ALERTS);
                    finish();
                    break;
                }
                case INVENTORY: {
                    navigate(HomeNavigationEvent.INVENTORY);
                    finish();
                    break;
                }
                case LOGOUT: {
                    navigate(HomeNavigationEvent.LOGOUT);
                    finish();
                    break;
                }
            }
            // Runs after every matched branch, including those that already called finish.
            drawerLayout.closeDrawer(drawerList);
        };
    }

    /**
     * Starts AppActivity with CLEAR_TOP and passes the event under the key
     * HOME_NAVIGATION_EVENT_EXT, so the receiving side must read that same key.
     */
    private void navigate(HomeNavigationEvent event) {
        Intent intent = new Intent(BaseCommonActivity.this, AppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("HOME_NAVIGATION_EVENT_EXT", event);
        startActivity(intent);
    }
}
