package cn.draderel.nicetools.base_module;

/**
 * The slide pair of BaseActivity.closeWithSlide; the app's res/values/public_resources.xml pins
 * these numbers on the app's anim resources of the same names.
 */
public final class R$anim {
    public static final int slide_in_left = 2130837504;
    public static final int slide_out_right = 2130837505;

    private R$anim() {
    }
}
