/*
 * Maps the fixed integer ids of home-menu entries to a display title and an icon string, both read
 * from Android string resources. It also decides whether an entry is flagged as a newly available
 * module. The ids 1 to 11 are the constants below. getTitle and getResourceImage use the same
 * switch layout, so a new id has to be added to both, or it falls back to the search entry in
 * each.
 */
package com.dalnotec.domain.model;

import android.content.Context;

import com.dalnotec.R;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.tutorial.SharedPrefManager;

public class HomeMenuValue {

	public static final int HOME_ID = 1;
	public static final int LOCATIONS_ID = 2;
	public static final int SEARCH_ID = 3;
	public static final int WORK_ORDERS_ID = 4;
	public static final int SITE_AUDITS_ID = 5;
	public static final int PROPOSALS_ID = 6;
	public static final int SITE_ACCESS_ID = 7;
	public static final int FEEDBACK_ID = 8;
	public static final int SCAN_ASSET_ID = 9;
	public static final int ALERTS_ID = 10;
	public static final int INVENTORY_ID = 11;

	/**
	 * Any id outside 1 to 11 falls out of the switch and gets the search title. For example, id 0
	 * or id 12 both show the SEARCH string.
	 */
	public static String getTitle(Context context, int id) {
		switch (id) {
			case HOME_ID:
				return context.getString(R.string.HOME);
			case LOCATIONS_ID:
				return context.getString(R.string.LOCATIONS);
			case SEARCH_ID:
				return context.getString(R.string.SEARCH);
			case WORK_ORDERS_ID:
				return context.getString(R.string.WOs);
			case SITE_AUDITS_ID:
				return context.getString(R.string.Site_Planning);
			case PROPOSALS_ID:
				return context.getString(R.string.PROPOSALS);
			case SITE_ACCESS_ID:
				return context.getString(R.string.SITE_ACCESS);
			case FEEDBACK_ID:
				return context.getString(R.string.REVIEWS);
			case SCAN_ASSET_ID:
				return context.getString(R.string.SCAN_ASSET);
			case ALERTS_ID:
				return context.getString(R.string.ALERTS);
			case INVENTORY_ID:
				return context.getString(R.string.INVENTORY);
		}
		return context.getString(R.string.SEARCH);
	}

	/**
	 * Returns the string resource used as the entry's icon. Unknown ids get the search icon, the
	 * same fallback getTitle uses.
	 */
	public static String getResourceImage(Context context, int id) {
		switch (id) {
			case HOME_ID:
				return context.getString(R.string.fa_home);
			case LOCATIONS_ID:
				return context.getString(R.string.fa_map_marker);
			case SEARCH_ID:
				return context.getString(R.string.fa_search);
			case WORK_ORDERS_ID:
				return context.getString(R.string.fa_wrench);
			case SITE_AUDITS_ID:
				return context.getString(R.string.fa_check_square_o);
			case PROPOSALS_ID:
				return context.getString(R.string.fa_list_ul);
			case SITE_ACCESS_ID:
				return context.getString(R.string.fa_id_card_o);
			case FEEDBACK_ID:
				return context.getString(R.string.fa_star_half_o);
			case SCAN_ASSET_ID:
				return context.getString(R.string.fa_qrcode);
			case ALERTS_ID:
				return context.getString(R.string.fa_bell_o);
			case INVENTORY_ID:
				return context.getString(R.string.fa_cubes);
		}
		return context.getString(R.string.fa_search);
	}

	/**
	 * Only SITE_ACCESS_ID can return true. It needs the user's in-app tutorial feature enabled and
	 * the site access module not yet marked as accessed in shared preferences. Every other id
	 * returns false.
	 */
	public static boolean showNewModule(Context context, int id) {
		// The stored user is read on every call, including for ids whose result does not depend on
		// it.
		UserInfoRepo userInfoRepo = new UserInfoRepo();
		UserInfo userInfo = userInfoRepo.get();
		switch (id) {
			case SITE_ACCESS_ID:
				return userInfo.getFeatures().isShowInAppTutorialEnabled() && !SharedPrefManager.isSiteAccessModuleAccessed(context);
		}
		return false;
	}
}
