// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the type a
// bar chart's data sets are handed over as.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
