package com.galbelix.flappyBird;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icons=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int billing=0x7f030001;
        public static final int billingNext=0x7f03000c;
        public static final int billingNextText=0x7f03000b;
        public static final int billingNextintro=0x7f03000d;
        public static final int billingText=0x7f030004;
        public static final int billingintro=0x7f030007;
        public static final int clean=0x7f03000a;
        public static final int query=0x7f030002;
        public static final int queryText=0x7f030006;
        public static final int queryintro=0x7f030009;
        public static final int unsub=0x7f030003;
        public static final int unsubText=0x7f030005;
        public static final int unsubintro=0x7f030008;
    }
}
