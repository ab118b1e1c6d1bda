/*
 * Holds shared values as static members: one price formatter and a set of string values. The *_EXT
 * keys match their own names; the other strings are field names and action words.
 */
package com.dalnotec.application.utils;

import java.text.DecimalFormat;

public final class Constants {

    /**
     * The pattern always prints exactly two decimals and at least one integer digit, so 5 becomes
     * "5.00" and 3.456 becomes "3.46". The decimal separator comes from the default locale when
     * this class loads. DecimalFormat is not synchronized, so this one shared instance should be
     * used from one thread at a time.
     */
    public static final DecimalFormat PRICE_FORMATTER = new DecimalFormat("0.00");

    /**
     * Each of these keys holds its own name as its value, so keys with different names can never
     * hold equal strings.
     */
    public static final String WORK_ORDER_LIST_EXT = "WORK_ORDER_LIST_EXT";
    public static final String REQUEST_SEARCH_EXT = "REQUEST_SEARCH_EXT";
    public static final String SEARCH_TYPE_NUMBER_EXT = "SEARCH_TYPE_NUMBER_EXT";
    public static final String WO_EXT = "WO_EXT";
    public static final String IMAGE_FILE_NAME_EXT = "IMAGE_FILE_NAME_EXT";
    public static final String HOME_NAVIGATION_EVENT_EXT = "HOME_NAVIGATION_EVENT_EXT";
    public static final String LOCATION_ID_EXT = "LOCATION_ID_EXT";
    public static final String TITLE_EXT = "TITLE_EXT";
    public static final String IS_NEED_LOAD_EXT = "IS_NEED_LOAD_EXT";
    public static final String ADD_WO_NOTE_EXT = "ADD_WO_NOTE_EXT";
    public static final String RECALL_WORK_ORDER_EXT = "RECALL_WORK_ORDER_EXT";
    public static final String SERVICE_REQUEST_INFO_EXT = "SERVICE_REQUEST_INFO_EXT";
    public static final String IS_SIMPLY_MODE_EXT = "IS_SIMPLY_MODE_EXT";
    public static final String IS_SHOW_TOOLBAR_EXT = "IS_SHOW_TOOLBAR_EXT";
    public static final String REASSIGN_PROVIDER_TYPE_EDITABLE = "REASSIGN_PROVIDER_TYPE_EDITABLE";
    public static final String OBJECT_FOR_EDITABLE_EXT = "OBJECT_FOR_EDITABLE_EXT";
    public static final String NOTE_EXT = "NOTE_EXT";
    public static final String ARGS_SHOW_LOCATION_ID = "ARGS_SHOW_LOCATION_ID";


    //WORK ORDER FIELD NAMES
    public static final String WORK_ORDER_NUMBER_ITEM_WORK_ORDER_TYPE = "Work Order Number";
    /**
     * This value differs from WORK_ORDER_NUMBER_ITEM_WORK_ORDER_TYPE only in letter case, and
     * String.equals treats the two as different.
     */
    public static final String WO_NUMBER_ITEM_WORK_ORDER_TYPE = "Work order number";
    public static final String PROPOSAL_NUMBER_ITEM_PROPOSAL_TYPE = "Proposal Number";
    public static final String TRACKING_NUMBER_ITEM_WORK_ORDER_TYPE = "Tracking Number";
    public static final String WO_SELECTOR = "WO Selector";
    public static final String STATUS_ITEM_WORK_ORDER_TYPE = "Status";
    public static final String PRIORITY_ITEM_WORK_ORDER_TYPE = "Priority";
    public static final String TRADE_ITEM_WORK_ORDER_TYPE = "Trade";
    public static final String CATEGORY_ITEM_WORK_ORDER_TYPE = "Category";
    public static final String CALL_DATE_ITEM_WORK_ORDER_TYPE = "Call Date";
    public static final String LASTNOTE_ITEM_WORK_ORDER_TYPE = "Last Note";
    public static final String LOCATION_NOTES_ITEM_WORK_ORDER_TYPE = "Location Notes";
    public static final String RECIPIENT_EMAILS_ITEM_WORK_ORDER_TYPE = "Recipient emails";
    public static final String PINNEDNOTE_ITEM_WORK_ORDER_TYPE = "Pinned Note";
    public static final String FEEDBACK_ITEM_WORK_ORDER_TYPE = "Feedback";
    public static final String DESCRIPTION_ITEM_WORK_ORDER_TYPE = "Description";
    public static final String INTERACTIVE_TROUBLESHOOTING_ITEM_WORK_ORDER_TYPE = "Interactive Troubleshooting";
    public static final String PURCHASE_ORDER_NUMBER_ITEM_WORK_ORDER_TYPE = "Purchase Order Number";
    public static final String TECHNICIAN_ITEM_WORK_ORDER_TYPE = "Technician";
    public static final String PROVIDER_ITEM_WORK_ORDER_TYPE = "Provider";
    public static final String WEATHER_ITEM_WORK_ORDER_TYPE = "Weather";
    public static final String CALLER_ITEM_WORK_ORDER_TYPE = "Caller";
    public static final String REASSIGN_REASON_ITEM_WORK_ORDER_TYPE = "Reassign Reason";
    public static final String RELATED_PROPOSALS_ITEM_WORK_ORDER_TYPE = "Related Proposals";
    public static final String ASSET_ITEM_WORK_ORDER_TYPE = "Asset";
    public static final String SELECTION = "Selection";
    public static final String RECALL_ITEM_WORK_ORDER_TYPE = "Recall";
    /**
     * This holds the same string as SELECTION, so any comparison or map lookup by value cannot
     * tell the two constants apart.
     */
    public static final String SELECTION_ITEM_WORK_ORDER_TYPE = "Selection";
    public static final String GLOBAL_FIELDS_ITEM_WORK_ORDER_TYPE = "Global Fields";
    public static final String NTE_ITEM_WORK_ORDER_TYPE = "NTE";
    public static final String GL_CODE_ITEM_WORK_ORDER_TYPE = "GL code";
    public static final String BUDGET_ITEM_TYPE = "Budget";
    /**
     * This value and SUBTOTAL are upper-case single tokens, unlike the spaced, capitalized words
     * around them. Matching must use exactly this form.
     */
    public static final String ADDITIONAL_APPROVAL_CODE_ITEM_WORK_ORDER_TYPE = "ADDITIONAL_APPROVAL_CODE";
    public static final String SUBTOTAL_ITEM_WORK_ORDER_TYPE = "SUBTOTAL";
    /**
     * Unlike the other fields, this one is not final. Any code can reassign it, and every later
     * reader sees the new value.
     */
    public static String IS_CHECK_IN = "IS_CHECK_IN";
    public static final String ASSET_ITEM_ASSET_DETAIL_ORDER_TYPE = "AssetDetail";
    public static final String PART = "PART";
    public static final String SCHEDULED_DATE_ITEM_WORK_ORDER_TYPE = "Scheduled Date";
    /**
     * Differs only in case from GL_CODE_ITEM_WORK_ORDER_TYPE ("GL code"), so the two strings are
     * not equal.
     */
    public static final String GL_CODE = "GL Code";
    public static final String PO_NUMBER = "P.O #";
    public static final String RETURN = "Return";
    public static final String APPROVE = "Approve";
    public static final String REJECT = "Reject";
    /**
     * Written without a space, unlike most of the multi-word values above.
     */
    public static final String ON_HOLD = "OnHold";
}
