// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry:
// what a MagicIndicator shows and tells of page changes.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
