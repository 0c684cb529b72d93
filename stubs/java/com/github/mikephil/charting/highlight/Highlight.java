// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// a selected value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
