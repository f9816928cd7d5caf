/*
 * Callbacks keyed by an int position for a checked change and for plus and less taps.
 */
package cn.raltelin.songhua_river_merchant.ui.listener;

public interface IShoppingCartCheckBox {
    void onCheckedChanged(int position, boolean isChecked);

    void onPlus(int position);

    void onLess(int position);
}
