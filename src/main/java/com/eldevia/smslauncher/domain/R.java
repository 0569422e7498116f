package com.eldevia.smslauncher.domain;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {

        public static final int[] Capability = {2130969722, 2130969811 };
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968677, 2130969324 };
        public static final int[] FontFamily = {2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202 };
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969193, 2130969203, 2130969204, 2130969205, 2130970102 };
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] GradientColorItem = {16843173, 16844052 };

        private styleable() {}
    }

    public static final class xml {
        private xml() {}
    }
}
