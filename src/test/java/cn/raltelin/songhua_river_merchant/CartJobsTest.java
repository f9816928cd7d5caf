/*
 * Each test builds its cart with cartWith and then drives the cart rows directly. assertCart
 * checks the footer: the count on the delete button, the total money and the select-all box.
 * Counts and totals cover checked rows only, as current price times quantity. Native graphics mode
 * gives real pixels, which decode needs to read the settlement QR code.
 */
package cn.raltelin.songhua_river_merchant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.ShoppingCartQRCode;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the shopping cart (bottom tab 1): view and edit, delete selected, settle and the cart QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartJobsTest extends Harness {

    @Test
    public void settleShowsQrCodeOfSelectedGoodsWithQuantities() throws Exception {
        // Only row 0 is checked and raised to 2, so the code must list that one goods with
        // productNum 2, and row 1 must stay out.
        MainActivity main = cartWith(0, 1);
        row(main, 0).findViewById(R.id.check_box).performClick();
        row(main, 0).findViewById(R.id.plus_iv).performClick();
        click(main, R.id.settlement_btn);
        // The QR screen does not start at once, so the test waits for the started intent before
        // next reads it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShoppingCartQRCode qr = next(main, ShoppingCartQRCode.class);
        ImageView image = (ImageView) qr.findViewById(R.id.shopping_cart_qr_code_iv);
        await(() -> image.getDrawable() != null);
        assertEquals("{\"merchCode\":\"100000001\",\"goods\":[{\"productCode\":\"1\",\"productNum\":2}]}", decode(image.getDrawable()));
        qr.finish();
        // After coming back the cart reloads its two rows, and row 0 must still read 2, so the
        // stepped quantity was kept.
        cameBack(main);
        ListView cart = (ListView) main.findViewById(R.id.lv_shop);
        await(() -> cart.getAdapter() != null && cart.getAdapter().getCount() == 2);
        layout(main);
        assertEquals("2", text(row(main, 0), R.id.quantity_et));
    }

    @Test
    public void editCartSelectsAndStepsQuantitiesWithinRange() throws Exception {
        MainActivity main = cartWith(0, 1);
        View first = row(main, 0);
        View second = row(main, 1);
        assertEquals("智能手机 X1", text(first, R.id.tv_goods));
        assertEquals("¥3599.00", text(first, R.id.tv_now_price));
        assertEquals("¥3999.00", text(first, R.id.tv_price));
        await(() -> ((ImageView) first.findViewById(R.id.iv_logo)).getDrawable() instanceof GlideDrawable);
        // With nothing checked, the settle button is disabled.
        assertFalse(main.findViewById(R.id.settlement_btn).isEnabled());
        // 1 is the floor: less on quantity 1 leaves 1.
        first.findViewById(R.id.less_iv).performClick();
        assertEquals("1", text(first, R.id.quantity_et));
        first.findViewById(R.id.check_box).performClick();
        first.findViewById(R.id.plus_iv).performClick();
        // Only row 0 is checked: count 2 and total 2 × 3599.00 = 7198.00. Select-all stays off
        // because row 1 is unchecked.
        assertCart(main, "删除(2)", "¥ 7198.00", false);
        ((TextView) second.findViewById(R.id.quantity_et)).setText("998");
        // After typing 998, two plus taps stop at 999, the ceiling. The total is unchanged while
        // row 1 is unchecked.
        second.findViewById(R.id.plus_iv).performClick();
        second.findViewById(R.id.plus_iv).performClick();
        assertEquals("999", text(second, R.id.quantity_et));
        assertCart(main, "删除(2)", "¥ 7198.00", false);
        second.findViewById(R.id.check_box).performClick();
        // Checking row 1 checks every row: 2 + 999 = 1001 pieces, and 7198.00 + 999 × 5499.00 =
        // 5500699.00.
        assertCart(main, "删除(1001)", "¥ 5500699.00", true);
        second.findViewById(R.id.less_iv).performClick();
        // One less on row 1 gives 2 + 998 = 1000 pieces and 7198.00 + 998 × 5499.00 = 5495200.00.
        assertCart(main, "删除(1000)", "¥ 5495200.00", true);
        // Select-all off clears every check. Turning it on again checks all and brings back the
        // same totals, so unchecking kept the quantities.
        click(main, R.id.all_select_cb);
        layout(main);
        assertCart(main, "删除(0)", "¥ 0.00", false);
        assertFalse(main.findViewById(R.id.settlement_btn).isEnabled());
        assertFalse(((CheckBox) row(main, 0).findViewById(R.id.check_box)).isChecked());
        click(main, R.id.all_select_cb);
        layout(main);
        assertCart(main, "删除(1000)", "¥ 5495200.00", true);
        assertTrue(main.findViewById(R.id.settlement_btn).isEnabled());
        assertTrue(((CheckBox) row(main, 1).findViewById(R.id.check_box)).isChecked());
    }

    @Test
    public void clearedQuantityStepsFromStoredOne() throws Exception {
        MainActivity main = cartWith(0);
        View first = row(main, 0);
        ((TextView) first.findViewById(R.id.quantity_et)).setText("");
        // The quantity field was emptied, so less and plus must step from the stored 1, giving 1
        // (the floor) and then 2, instead of failing on the empty text.
        first.findViewById(R.id.less_iv).performClick();
        first.findViewById(R.id.plus_iv).performClick();
        assertEquals("2", text(first, R.id.quantity_et));
        first.findViewById(R.id.check_box).performClick();
        // The only row is checked, so select-all turns on: 2 × 3599.00 = 7198.00.
        assertCart(main, "删除(2)", "¥ 7198.00", true);
    }

    @Test
    public void deleteSelectedRemovesThemOnServerAndReloads() throws Exception {
        MainActivity main = cartWith(0, 1, 2);
        ListView cart = (ListView) main.findViewById(R.id.lv_shop);
        // This first delete tap has nothing selected; the count of two rows after the real delete
        // shows it removed nothing.
        click(main, R.id.delect_num_tv);
        row(main, 1).findViewById(R.id.check_box).performClick();
        click(main, R.id.delect_num_tv);
        awaitToast("删除成功");
        // Goods 0 and 2 are left, now at cart rows 0 and 1, with nothing selected.
        await(() -> cart.getAdapter().getCount() == 2);
        layout(main);
        assertEquals("智能手机 X1", text(row(main, 0), R.id.tv_goods));
        assertEquals("双开门冰箱", text(row(main, 1), R.id.tv_goods));
        assertCart(main, "删除(0)", "¥ 0.00", false);
        click(main, R.id.all_select_cb);
        // Clearing the recorded toasts makes awaitToast wait for the second deletion's toast, not
        // the first one.
        ShadowToast.reset();
        click(main, R.id.delect_num_tv);
        awaitToast("删除成功");
        // An empty cart makes both its list area and the settlement bar INVISIBLE.
        await(() -> main.findViewById(R.id.shopping_cart_ll).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.settlement_rl).getVisibility());
    }

    /** Logs in, puts the goods at the given rows of the goods list into the cart with their cart icons, and opens the cart tab. */
    private MainActivity cartWith(int... rows) throws Exception {
        // Logs in, adds the goods at the given rows of the goods list by tapping their cart icons,
        // then opens the cart tab.
        MainActivity main = logIn();
        click(main, R.id.work_commodity_ll);
        WorkCommodityActivity goods = next(main, WorkCommodityActivity.class);
        ListView list = (ListView) goods.findViewById(R.id.work_commodity_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        layout(goods);
        for (int row : rows) {
            // Clearing toasts before each add makes awaitToast match this add's toast, not one
            // from an earlier row.
            ShadowToast.reset();
            list.getChildAt(row).findViewById(R.id.add_shopping_cart_iv).performClick();
            awaitToast("添加成功");
        }
        // The goods screen is finished; child 1 of the bottom switcher then opens the cart tab.
        goods.finish();
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(1).performClick();
        idle();
        ListView cart = (ListView) main.findViewById(R.id.lv_shop);
        // Waits until the cart shows exactly one row for each goods added.
        await(() -> cart.getAdapter() != null && cart.getAdapter().getCount() == rows.length);
        layout(main);
        return main;
    }

    private static void assertCart(MainActivity main, String delete, String total, boolean allSelected) {
        assertEquals(delete, ((TextView) main.findViewById(R.id.delect_num_tv)).getText().toString());
        assertEquals(total, ((TextView) main.findViewById(R.id.money_tv)).getText().toString());
        assertEquals(allSelected, ((CheckBox) main.findViewById(R.id.all_select_cb)).isChecked());
    }

    private static View row(MainActivity main, int index) {
        // Child index equals list position only while the list shows its first row at the top.
        return ((ListView) main.findViewById(R.id.lv_shop)).getChildAt(index);
    }

    /**
     * Forces a measure and layout at 1080 by 1920 so the ListViews build the row views that
     * getChildAt returns after data changes.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The text of the QR code the drawable shows. */
    private static String decode(Drawable drawable) throws Exception {
        // Renders the drawable at its intrinsic size into an ARGB bitmap and copies the pixels
        // into an int array. ZXing's QRCodeReader then reads the code after hybrid binarization.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
