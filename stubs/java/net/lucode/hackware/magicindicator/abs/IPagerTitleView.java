// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry:
// one title of a navigator, told when its page is selected or left.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
