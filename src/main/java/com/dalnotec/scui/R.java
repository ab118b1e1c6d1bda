package com.dalnotec.scui;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int scui_activity_modal_common = 2131558811;
        public static int scui_attachment_grid_item = 2131558812;
        public static int scui_attachment_image_view = 2131558813;
        public static int scui_fragment_tab = 2131558814;
        public static int two_row_view = 2131558842;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_draw_menu = 2131689473;
        public static int activity_edit_photo_menu = 2131689474;
        public static int scui_activity_modal_common_menu = 2131689485;
        public static int scui_fragment_store_list_menu = 2131689486;
    }

    public static final class id {
        private id() {
        }

        public static int action_menu_close = 2131361869;
        public static int action_search = 2131361875;
        public static int aiv = 2131361906;
        public static int ivDelete = 2131362561;
        public static int ivEdit = 2131362562;
        public static int ivVideo = 2131362570;
        public static int labelTextView = 2131362606;
        public static int menu_done = 2131362755;
        public static int menu_reset = 2131362756;
        public static int progress = 2131362947;
        public static int root = 2131363042;
        public static int tabs = 2131363239;
        public static int thumb = 2131363307;
        public static int toolbar = 2131363318;
        public static int tvImageTemplate = 2131363371;
        public static int tvName = 2131363377;
        public static int tvVideoDuration = 2131363420;
        public static int tvVideoTemplate = 2131363421;
        public static int valueTextView = 2131363561;
        public static int viewPager = 2131363568;
    }
}
