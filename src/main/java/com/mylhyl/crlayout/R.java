package com.mylhyl.crlayout;

public final class R {

    public static final class attr {
        public static final int empty_text = 2130772393;
        public static final int load_animator = 2130772392;
        public static final int load_completed_text = 2130772391;
        public static final int load_indeterminate_drawable = 2130772390;
        public static final int load_layout = 2130772388;
        public static final int load_text = 2130772389;
        public static final int layoutManager = 2130772287;
        public static final int spanCount = 2130772288;
        public static final int reverseLayout = 2130772289;
        public static final int stackFromEnd = 2130772290;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131623950;

    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296396;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296397;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296398;

    }

    public static final class styleable {

        public static final int[] crLayout = {
                R.attr.load_layout,
                R.attr.load_text,
                R.attr.load_indeterminate_drawable,
                R.attr.load_completed_text,
                R.attr.load_animator,
                R.attr.empty_text};
        public static final int crLayout_empty_text = 5;
        public static final int crLayout_load_animator = 4;
        public static final int crLayout_load_completed_text = 3;
        public static final int crLayout_load_indeterminate_drawable = 2;
        public static final int crLayout_load_layout = 0;
        public static final int crLayout_load_text = 1;

        public static final int[] RecyclerView = {16842948, 16842993,
                R.attr.layoutManager,
                R.attr.spanCount,
                R.attr.reverseLayout,
                R.attr.stackFromEnd
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;

    }
}
