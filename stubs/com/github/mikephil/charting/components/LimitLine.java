// Stand-in for the chart library's LimitLine (not the real MPAndroidChart). The app's axis copy
// only keeps a list of them, and nothing makes one.
package com.github.mikephil.charting.components;

public class LimitLine {
}
