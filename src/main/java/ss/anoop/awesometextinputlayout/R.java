package ss.anoop.awesometextinputlayout;

// Generated reference class for the awesometextinputlayout module.
public final class R {
    private R() {}

    public static final class attr {
        public static final int animatedTextSize   = 0x7f03002f;
        public static final int animationDuration  = 0x7f030030;
        public static final int    borderColor     = 0x7f03005c;
        public static final int    borderWidth     = 0x7f03005d;
        public static final int cornerRadius       = 0x7f0300eb;

        private attr() {}
    }

    public static final class styleable {
        public static final int AwesomeTextInputLayout_animatedTextSize   = 0;
        public static final int AwesomeTextInputLayout_animationDuration  = 1;
        public static final int AwesomeTextInputLayout_borderColor        = 2;
        public static final int AwesomeTextInputLayout_borderWidth        = 3;
        public static final int AwesomeTextInputLayout_cornerRadius       = 4;
        public static final int[] AwesomeTextInputLayout = {
            0x7f03002f,   // animatedTextSize
            0x7f030030,   // animationDuration
            0x7f03005c,   // borderColor
            0x7f03005d,   // borderWidth
            0x7f0300eb    // cornerRadius
        };

        private styleable() {}
    }
}
