// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
// serve: what a MagicIndicator hands its navigator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
