// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
// serve: a tab title that shows whether it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
