// Stand-in for MagicIndicator (not served by any registry): what a MagicIndicator holds and passes
// the pager's page events to.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
