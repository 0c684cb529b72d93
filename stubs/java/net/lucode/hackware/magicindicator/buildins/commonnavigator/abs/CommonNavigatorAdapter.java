// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
// serve: gives a CommonNavigator its number of tabs and a title view (a View) for each.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
