// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry:
// tells the attached indicators which page a fragment container shows.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int index, boolean smooth) {
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(index);
    }
}
