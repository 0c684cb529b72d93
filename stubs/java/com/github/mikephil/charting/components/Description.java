// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// the description text of a chart (not drawn by the stand-in).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
