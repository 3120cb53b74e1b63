package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, com.hyland.alfresco.R.attr.cardBackgroundColor, com.hyland.alfresco.R.attr.cardCornerRadius, com.hyland.alfresco.R.attr.cardElevation, com.hyland.alfresco.R.attr.cardMaxElevation, com.hyland.alfresco.R.attr.cardPreventCornerOverlap, com.hyland.alfresco.R.attr.cardUseCompatPadding, com.hyland.alfresco.R.attr.contentPadding, com.hyland.alfresco.R.attr.contentPaddingBottom, com.hyland.alfresco.R.attr.contentPaddingLeft, com.hyland.alfresco.R.attr.contentPaddingRight, com.hyland.alfresco.R.attr.contentPaddingTop};

        private styleable() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951629;
        public static final int CardView = 2131951846;
        public static final int CardView_Dark = 2131951847;
        public static final int CardView_Light = 2131951848;

        private style() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165283;
        public static final int cardview_default_elevation = 2131165284;
        public static final int cardview_default_radius = 2131165285;

        private dimen() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099710;
        public static final int cardview_light_background = 2131099711;
        public static final int cardview_shadow_end_color = 2131099712;
        public static final int cardview_shadow_start_color = 2131099713;

        private color() {
        }
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968712;
        public static final int cardCornerRadius = 2130968713;
        public static final int cardElevation = 2130968714;
        public static final int cardMaxElevation = 2130968716;
        public static final int cardPreventCornerOverlap = 2130968717;
        public static final int cardUseCompatPadding = 2130968718;
        public static final int cardViewStyle = 2130968719;
        public static final int contentPadding = 2130968812;
        public static final int contentPaddingBottom = 2130968813;
        public static final int contentPaddingLeft = 2130968815;
        public static final int contentPaddingRight = 2130968816;
        public static final int contentPaddingTop = 2130968818;

        private attr() {
        }
    }
}
