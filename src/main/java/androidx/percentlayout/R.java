package androidx.percentlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int layout_aspectRatio = 2130968755;
        public static final int layout_heightPercent = 2130968758;
        public static final int layout_marginBottomPercent = 2130968761;
        public static final int layout_marginEndPercent = 2130968762;
        public static final int layout_marginLeftPercent = 2130968763;
        public static final int layout_marginPercent = 2130968764;
        public static final int layout_marginRightPercent = 2130968765;
        public static final int layout_marginStartPercent = 2130968766;
        public static final int layout_marginTopPercent = 2130968767;
        public static final int layout_widthPercent = 2130968768;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] PercentLayout_Layout;
        public static final int PercentLayout_Layout_layout_aspectRatio = 0;
        public static final int PercentLayout_Layout_layout_heightPercent = 1;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 2;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 3;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 4;
        public static final int PercentLayout_Layout_layout_marginPercent = 5;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 6;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 8;
        public static final int PercentLayout_Layout_layout_widthPercent = 9;

        private styleable() {
        }

        static {
            PercentLayout_Layout = new int[]{R.attr.layout_aspectRatio, R.attr.layout_heightPercent, R.attr.layout_marginBottomPercent, R.attr.layout_marginEndPercent, R.attr.layout_marginLeftPercent, R.attr.layout_marginPercent, R.attr.layout_marginRightPercent, R.attr.layout_marginStartPercent, R.attr.layout_marginTopPercent, R.attr.layout_widthPercent};
        }
    }
}
