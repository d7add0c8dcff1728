// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title learns when it becomes the selected one and how far a swipe has moved away from it
 * (leave) or towards it (enter), as a fraction from 0 to 1.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
