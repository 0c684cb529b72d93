package androidx.cardview;

public final class R {
    public static final class attr {

        public static final int cardBackgroundColor = 2130903213;

        public static final int cardCornerRadius = 2130903214;

        public static final int cardElevation = 2130903215;

        public static final int cardMaxElevation = 2130903217;

        public static final int cardPreventCornerOverlap = 2130903218;

        public static final int cardUseCompatPadding = 2130903219;

        public static final int cardViewStyle = 2130903220;

        public static final int contentPadding = 2130903300;

        public static final int contentPaddingBottom = 2130903301;

        public static final int contentPaddingLeft = 2130903302;

        public static final int contentPaddingRight = 2130903303;

        public static final int contentPaddingTop = 2130903304;

        private attr() {
        }
    }

    public static final class color {

        public static final int cardview_dark_background = 2131034254;

        public static final int cardview_light_background = 2131034255;

        public static final int cardview_shadow_end_color = 2131034256;

        public static final int cardview_shadow_start_color = 2131034257;

        private color() {
        }
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131099733;

        public static final int cardview_default_elevation = 2131099734;

        public static final int cardview_default_radius = 2131099735;

        private dimen() {
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131820568;

        public static final int CardView = 2131820782;

        public static final int CardView_Dark = 2131820783;

        public static final int CardView_Light = 2131820784;

        private style() {
        }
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

        public static final int[] CardView = new int[]{16843071, 16843072, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218, 2130903219, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304};

        private styleable() {
        }
    }

    private R() {
    }
}
