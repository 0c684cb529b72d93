// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
// serve: keeps the selected page for the indicators bound to a fragment container. The app binds
// none (it tells its MagicIndicator itself), so a selection only updates the index.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private int selectedIndex;

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        this.selectedIndex = selectedIndex;
    }
}
