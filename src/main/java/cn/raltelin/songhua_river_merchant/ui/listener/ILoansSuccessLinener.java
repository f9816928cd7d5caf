/*
 * A callback interface with one no-argument method, loansSuccess, for implementers.
 */
package cn.raltelin.songhua_river_merchant.ui.listener;

public interface ILoansSuccessLinener {
    void loansSuccess();
}
