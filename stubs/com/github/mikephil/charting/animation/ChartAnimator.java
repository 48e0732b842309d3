// Stand-in for the chart library's ChartAnimator (not the real MPAndroidChart, which the registry
// does not serve). The stand-in charts do not animate.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /**
     * Share of each y value that is drawn. Nothing animates it, so it stays at its end value 1.
     */
    public float phaseY = 1f;

    public float getPhaseY() {
        return phaseY;
    }
}
