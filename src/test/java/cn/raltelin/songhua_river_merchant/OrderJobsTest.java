/*
 * Drives the merchant's order screens. Each test logs in through Harness, opens bottom tab 2 and
 * reads the pager's order tabs (positions 0 to 11) through the rows their lists show. The helpers
 * chain together: details taps a row that row found in the list tab shows, pick answers the image
 * picker the app started, and server.orderStatus checks what an action sent. Replies arrive on the
 * main thread after network calls, so most checks wait through await or assertRows rather than
 * asserting at once. A test that changes a reply with server.answer does so before the action
 * whose request it should answer.
 */
package cn.raltelin.songhua_river_merchant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.OrderItemDetailsActivity;

import com.lzy.imagepicker.ui.ImageGridActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bottom tab 2: the order tabs, the lookup, the details screen and what it sends. A tall screen shows every row; real graphics let the host draw frames. */
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest extends Harness {

    /**
     * The switcher's third child is the orders entry; idle lets the click's fragment change run
     * before callers look for the pager.
     */
    private MainActivity openOrders() throws Exception {
        MainActivity main = logIn();
        main.mMainBottomeSwitcherContainer.getChildAt(2).performClick();
        idle();
        return main;
    }

    /** Shows the order tab and returns its list. */
    private static ListView tab(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.order_vp)).setCurrentItem(tab, false);
        // The idle runs the page change; with smooth scrolling off there is no animation to wait
        // for.
        idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page fragment by position; if the pager has not made that page yet, the lookup
        // returns null and the chained call throws.
        return (ListView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.order_vp + ":" + tab).getView().findViewById(R.id.order_submit_lv);
    }

    /** "id status" of each row the list shows. */
    private static String rows(ListView list) {
        // Only the row views the list has laid out are read, so rows scrolled off screen are left
        // out; the tall screen of the class config keeps every row on screen. Two rows give for
        // example "1013 红色报警, 1001 审核中", and an empty list gives "".
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(i > 0 ? ", " : "").append(text(row, R.id.merch_order_id_tv)).append(' ').append(text(row, R.id.order_status));
        }
        return rows.toString();
    }

    private static void assertRows(String expected, ListView list) throws Exception {
        // await keeps polling until the text matches or 15 seconds pass. On a timeout its
        // AssertionError is caught, and assertEquals compares once more so the failure shows both
        // strings.
        try {
            await(() -> expected.equals(rows(list)));
        } catch (AssertionError e) {
            assertEquals(expected, rows(list));
        }
    }

    private static View row(ListView list, int orderId) throws Exception {
        // The trailing space keeps the id apart from the status that follows it. Once the wait
        // succeeds a matching row is laid out, and the loop below, which has no bound of its own,
        // finds it by an exact id match.
        await(() -> rows(list).contains(orderId + " "));
        for (int i = 0; ; i++) {
            if (text(list.getChildAt(i), R.id.merch_order_id_tv).equals("" + orderId)) {
                return list.getChildAt(i);
            }
        }
    }

    /** Taps the order's row in the tab and returns the details screen, loaded. */
    private OrderItemDetailsActivity details(MainActivity main, int tab, int orderId) throws Exception {
        ListView list = tab(main, tab);
        View row = row(list, orderId);
        // The row's index among the list's children is passed as its position; the id argument is
        // 0.
        list.performItemClick(row, list.indexOfChild(row), 0);
        OrderItemDetailsActivity details = next(main, OrderItemDetailsActivity.class);
        // The customer name stays empty until the detail reply has been handled, so a non-empty
        // name marks the screen as loaded.
        await(() -> text(details, R.id.order_cust_name_tv).length() > 0);
        return details;
    }

    /** Pulls the tab's list down as a finger would, past the refresh distance; the host then draws its screen frame by frame, which runs the spinner's animation to its end. */
    private static void pull(ListView list) {
        // The list's parent is the SwipeRefreshLayout that takes the drag, as the cast in the
        // first test shows.
        View swipe = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Real view animations are on only while pulling; finally switches them back off even if
        // an event throws, so later code runs with the default.
        ShadowView.setUseRealViewAnimations(true);
        try {
            // Every event carries the same time. The moves go from y 50 to 850 in steps of 40,
            // which is 21 events, and drag well past the refresh distance before the release.
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            for (int y = 50; y <= 850; y += 40) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 850, 0));
            // Each screenshot makes the host draw a frame, and each idle moves the clock on by 50
            // ms, so ten rounds cover 500 ms of the spinner's animation.
            for (int frame = 0; frame < 10; frame++) {
                InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** The user allows storage and camera; two pictures lie in the device's Pictures folder. */
    private static void allowPictures() throws Exception {
        // Both permissions are granted before any screen asks, so the app's checks for them pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < 2; i++) {
            File file = new File(dir, "photo" + i + ".png");
            // Each file is a valid 8 by 8 PNG that stays black, because a new TYPE_INT_RGB image
            // starts at zero.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            // The two files get modification times 1000 ms apart, so no two have the same time.
            file.setLastModified(1700000000000L + i * 1000);
        }
    }

    /** Runs the picker the app started from host, taps the first count pictures (none in camera mode) and hands the result back. */
    private static void pick(Activity host, int count) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails if the app started some other screen, or a different one was started after it.
        assertEquals(ImageGridActivity.class.getName(), intent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        if (count > 0) {
            // Found by position in the picker's layout: its second child is the image grid, and
            // its first child is clicked to confirm the picks.
            ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            GridView grid = (GridView) root.getChildAt(1);
            for (int i = 0; i < count; i++) {
                // Taps the first count cells in grid order; count must not exceed the two pictures
                // that allowPictures writes.
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
            root.getChildAt(0).performClick();
        }
        // Holds in both branches: with count 0 the picker must already have finished on its own.
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's result code and intent to host as a reply to the
        // started intent, which runs its onActivityResult.
        shadowOf(host).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Uses one picture; callers run allowPictures first, or the picker has nothing to list.
     */
    private static void uploadInvoice(OrderItemDetailsActivity details) throws Exception {
        click(details, R.id.invoice_btn);
        pick(details, 1);
        awaitToast("发票上传成功");
    }

    private static void confirmDialog(String message) {
        // Only the most recently shown dialog is checked, so the click that opens it has to come
        // just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.dialog_message_tv));
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        idle();
    }

    /** The view in the details screen's button panel (goods rows reuse the return button's id). */
    private static View panel(Activity details, int id) {
        // Searching inside order_details_ll first keeps the goods rows, which reuse return_btn's
        // id, from matching.
        return details.findViewById(R.id.order_details_ll).findViewById(id);
    }

    @Test
    public void orderTabsListTheirOrdersWithAlarmsAndRefresh() throws Exception {
        // expected[i] is the rows of tab i, top to bottom. Some orders show in more than one tab:
        // 1013 and 1012 also show in tab 9 beside their own tabs, and 1015 and 1014 share their
        // tabs with an older order.
        MainActivity main = openOrders();
        String[] expected = {"1013 红色报警, 1001 审核中", "1002 已驳回", "1003 已关闭", "1004 已签约", "1012 黄色报警, 1005 待审核",
                "1014 放款中, 1006 放款中", "1007 待收货", "1015 已收货, 1008 已收货", "1009 退货", "1013 红色报警, 1012 黄色报警",
                "1010 不合格", "1011 已拒绝"};
        for (int i = 0; i < expected.length; i++) {
            assertRows(expected[i], tab(main, i));
        }
        // The row of order 1005 in tab 4 holds a nested goods list with one line per item.
        ListView goods = (ListView) row(tab(main, 4), 1005).findViewById(R.id.order_commodity_lv);
        assertEquals(2, goods.getChildCount());
        assertEquals("轻薄笔记本 14", text(goods.getChildAt(0), R.id.goods_name_tv));
        assertEquals("智能手机 X1", text(goods.getChildAt(1), R.id.goods_name_tv));

        ListView list = tab(main, 11);
        // A finished refresh gives the list a new adapter object, so the adapter from before the
        // pull is kept to compare against.
        Object before = list.getAdapter();
        pull(list);
        await(() -> list.getAdapter() != before);
        assertRows("1011 已拒绝", list);
        // Once the reply has been handled the spinner has stopped.
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) list.getParent()).isRefreshing());
    }

    @Test
    public void lookUpOrderByNumber() throws Exception {
        MainActivity main = openOrders();
        // An unknown number gets only a toast, order 1001 is refused by the server, and only 1008
        // opens its details.
        type(main, R.id.order_code_et, "9999");
        click(main, R.id.query_btn);
        awaitToast("订单不存在");
        type(main, R.id.order_code_et, "1001");
        click(main, R.id.query_btn);
        awaitToast("该订单暂时不支持退货");
        type(main, R.id.order_code_et, "1008");
        click(main, R.id.query_btn);
        // peekNextStartedActivity leaves the intent in place for next to take; String.valueOf
        // turns null into text while no screen has started yet.
        await(() -> String.valueOf(shadowOf(main).peekNextStartedActivity()).contains("OrderItemDetailsActivity"));
        OrderItemDetailsActivity details = next(main, OrderItemDetailsActivity.class);
        await(() -> text(details, R.id.order_cust_name_tv).equals("黄强"));
        assertTrue(panel(details, R.id.return_btn).isShown());
    }

    @Test
    public void orderDetailsShowFieldsGoodsAndButtons() throws Exception {
        // Order 1006 in tab 5.
        OrderItemDetailsActivity details = details(openOrders(), 5, 1006);
        assertEquals("江畔数码体验店", text(details, R.id.order_merch_name_tv));
        assertEquals("杨磊", text(details, R.id.order_cust_name_tv));
        assertEquals("12期", text(details, R.id.order_loan_term_tv));
        assertEquals("¥ 2699.00", text(details, R.id.order_loan_apply_amt_tv));
        assertEquals("¥ 699.00", text(details, R.id.first_payment_tv));
        // 699 of 2699 is 0.259, shown rounded as 26%.
        assertEquals("首付比例: 26%", text(details, R.id.first_payment_percentage_tv));
        ListView goods = (ListView) details.findViewById(R.id.order_details_lv);
        View line = goods.getChildAt(0);
        assertEquals("双开门冰箱", text(line, R.id.commodity_name_tv));
        assertEquals("¥ 2699.00", text(line, R.id.commodity_original_tv));
        assertEquals("放款中...", text(line, R.id.order_status_tv));
        assertTrue(panel(details, R.id.cancel_order_btn).isShown());
        assertTrue(panel(details, R.id.tail_paragraph_btn).isShown());
        assertFalse(panel(details, R.id.return_btn).isShown());
    }

    @Test
    public void uploadInvoiceAndScenePhoto() throws Exception {
        // Pictures and permissions have to be set up before the details screen opens the picker.
        allowPictures();
        OrderItemDetailsActivity details = details(openOrders(), 7, 1008);
        uploadInvoice(details);
        ImageView invoice = (ImageView) details.findViewById(R.id.invoice_iv);
        assertTrue(invoice.isShown());
        // The picture is loaded after the upload reply, so the test waits until the view has a
        // drawable.
        await(() -> invoice.getDrawable() != null);

        click(details, R.id.scenes_btn);
        // The scene photo goes through camera mode, so nothing is tapped and the picker has
        // already finished by itself.
        pick(details, 0);
        awaitToast("场景图片上传成功");
        ImageView scene = (ImageView) details.findViewById(R.id.scenes_iv);
        assertTrue(scene.isShown());
        await(() -> scene.getDrawable() != null);
    }

    @Test
    public void applyForLoanFromDetails() throws Exception {
        allowPictures();
        MainActivity main = openOrders();
        OrderItemDetailsActivity details = details(main, 7, 1008);
        click(details, R.id.loans_btn);
        // Without an invoice the loan request is refused by a toast, and the screen stays open for
        // the upload below.
        awaitToast("请先上传发票");
        uploadInvoice(details);
        click(details, R.id.loans_btn);
        awaitToast("申请放款成功");
        assertTrue(details.isFinishing());
        assertEquals("L", server.orderStatus(1008));
        // The test built these activities itself, so it hands the details screen's result to main
        // by hand; main then moves to tab 5 and reloads.
        shadowOf(main).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle();
        assertEquals(5, ((ViewPager) main.findViewById(R.id.order_vp)).getCurrentItem());
        // Order 1008 has left tab 7 and shows in tab 5 with the other loan orders.
        assertRows("1014 放款中, 1008 放款中, 1006 放款中", tab(main, 5));
        assertRows("1015 已收货", tab(main, 7));
    }

    @Test
    public void applyForLoanFromListWithPictures() throws Exception {
        allowPictures();
        MainActivity main = openOrders();
        ListView signed = tab(main, 3);
        // The send button shows on the row of the signed order.
        View button = row(signed, 1004).findViewById(R.id.go_send_btn);
        assertTrue(button.isShown());
        button.performClick();
        // The list row's button starts the picker from main, so the picker's intent and its result
        // belong to main.
        pick(main, 2);
        Dialog hud = ShadowDialog.getLatestDialog();
        // The progress dialog stays up while the two pictures are sent and is gone once the
        // success toast shows.
        assertEquals("上传中...", shadowOf((ProgressDialog) hud).getMessage());
        assertTrue(hud.isShowing());
        awaitToast("申请提交成功");
        assertFalse(hud.isShowing());
        assertEquals("L", server.orderStatus(1004));
        // After its loan request, 1004 is the only row gone from the signed tab, which is now
        // empty.
        assertRows("", signed);
    }

    @Test
    public void failedLoanRequestFromListClosesTheProgress() throws Exception {
        allowPictures();
        MainActivity main = openOrders();
        // The backend answers the loan request with an empty body from now on, before the button
        // is tapped.
        server.answer("/songhuariver/api/productList/loanApply", "");
        row(tab(main, 3), 1004).findViewById(R.id.go_send_btn).performClick();
        pick(main, 2);
        Dialog hud = ShadowDialog.getLatestDialog();
        awaitToast("网络异常");
        // After the error toast the progress dialog is closed and the order's status is still "I".
        assertFalse(hud.isShowing());
        assertEquals("I", server.orderStatus(1004));
    }

    @Test
    public void recycledRowShowsTheLoanButtonOnlyForItsOwnOrder() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 30 orders numbered 2000 to 2029; only 2000 gets status "I", and every other order
        // gets "C".
        for (int i = 0; i < 30; i++) {
            rows.append(i > 0 ? "," : "").append("{\"MERCH_ORDER_ID\":").append(2000 + i).append(",\"ORDER_STATUS\":\"")
                    .append(i == 0 ? "I" : "C").append("\",\"LOAN_TERM\":12,\"MERCH_NAME\":\"江畔数码体验店\",\"ORDER_GOODS_LIST\":[]}");
        }
        // The list reply is changed before the orders screen loads, so every tab's list request
        // gets these 30 orders.
        server.answer("/songhuariver/api/productList/queryOrderList",
                "{\"SERVICE\":{\"SERVICE_HEADER\":{\"SERV_RESPONSE\":{\"STATUS\":\"S\"}},\"SERVICE_BODY\":{\"RESPONSE\":{\"ORDER_LIST\":[" + rows + "]}}}}");
        ListView list = tab(openOrders(), 3);
        View first = row(list, 2000);
        assertTrue(first.findViewById(R.id.go_send_btn).isShown());
        // Scrolls down until the signed order's row view is reused for a received order.
        for (int i = 0; i < 100 && (first.getParent() != list || text(first, R.id.merch_order_id_tv).equals("2000")); i++) {
            list.scrollListBy(100);
            idle();
        }
        assertEquals("已收货", text(first, R.id.order_status));
        // A reused row must hide the button that its earlier order showed.
        assertFalse(first.findViewById(R.id.go_send_btn).isShown());
    }

    @Test
    public void loanTabLeavesTheBusWhenDestroyed() throws Exception {
        MainActivity main = openOrders();
        tab(main, 5);
        // Showing tab 5 creates its fragment, which registers with the default EventBus before the
        // activity is taken down.
        Object loans = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.order_vp + ":5");
        assertTrue(EventBus.getDefault().isRegistered(loans));
        // Pause, stop and destroy run in the order the platform uses, so the fragments go through
        // their own teardown.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        assertFalse(EventBus.getDefault().isRegistered(loans));
    }

    @Test
    public void returnReceivedOrder() throws Exception {
        MainActivity main = openOrders();
        OrderItemDetailsActivity details = details(main, 7, 1008);
        panel(details, R.id.return_btn).performClick();
        confirmDialog("您确定申请退货吗!");
        awaitToast("退货成功");
        assertTrue(details.isFinishing());
        assertEquals("J", server.orderStatus(1008));
        // 1008 leaves the received tab once it is returned.
        assertRows("1015 已收货", tab(main, 7));
        ListView returns = tab(main, 8);
        // The returns tab is pulled to reload it before the returned order is expected there.
        pull(returns);
        assertRows("1009 退货, 1008 退货", returns);
    }

    @Test
    public void cancelAndReleaseLoanOrders() throws Exception {
        MainActivity main = openOrders();
        OrderItemDetailsActivity cancel = details(main, 5, 1006);
        // A second screen for the same order stays open while the first one cancels it.
        OrderItemDetailsActivity stale = details(main, 5, 1006);
        click(cancel, R.id.cancel_order_btn);
        awaitToast("取消订单成功");
        assertTrue(cancel.isFinishing());
        assertEquals("W", server.orderStatus(1006));
        // 1006 leaves the loan tab once it is cancelled.
        assertRows("1014 放款中", tab(main, 5));
        // The order is no longer waiting for its loan: the server refuses.
        click(stale, R.id.cancel_order_btn);
        awaitToast("首付凭证正在审核中");

        // Order 1014 has its loan released only after the confirm dialog below.
        OrderItemDetailsActivity release = details(main, 5, 1014);
        click(release, R.id.tail_paragraph_btn);
        confirmDialog("放款后必须24小时发货");
        awaitToast("申请放款成功");
        assertEquals("A", server.orderStatus(1014));
        // With 1014 released as well, the loan tab has no rows left.
        assertRows("", tab(main, 5));
    }

    @Test
    public void detailButtonsFollowTheOrderStatus() throws Exception {
        MainActivity main = openOrders();
        OrderItemDetailsActivity checking = details(main, 0, 1001);
        ListView goods = (ListView) checking.findViewById(R.id.order_details_lv);
        // A goods row of an order under review hides its own return button, and none of the panel
        // buttons shows either.
        assertFalse(goods.getChildAt(0).findViewById(R.id.return_btn).isShown());
        for (int id : new int[]{R.id.return_btn, R.id.cancel_order_btn, R.id.tail_paragraph_btn}) {
            assertFalse(panel(checking, id).isShown());
        }
        // 待收货: the return button sits on the goods row; the server takes returns of received orders only.
        OrderItemDetailsActivity awaiting = details(main, 6, 1007);
        assertFalse(panel(awaiting, R.id.return_btn).isShown());
        // For an order still waiting for delivery, the goods row's return button shows while the
        // panel's is hidden.
        View rowReturn = ((ListView) awaiting.findViewById(R.id.order_details_lv)).getChildAt(0).findViewById(R.id.return_btn);
        assertTrue(rowReturn.isShown());
        rowReturn.performClick();
        confirmDialog("您确定申请退货吗!");
        awaitToast("该订单暂不支持退货");
        // After the server refuses, the screen stays open and the order's status is still "A".
        assertFalse(awaiting.isFinishing());
        assertEquals("A", server.orderStatus(1007));
    }
}
