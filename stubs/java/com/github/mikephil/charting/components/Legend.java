// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// the legend of a chart (not drawn by the stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
