/*
 * Exercises the workbench tab of MainActivity and the screens its tiles open, checking figures and
 * list rows against the backend's seeded data. Every test goes through workbench(), which logs in
 * and waits until the figures are loaded. Helpers then drive the date picker, list popups and
 * pull-to-refresh the way a user would. List contents are read by asking each adapter for a fresh
 * row view and joining that row's texts.
 */
package cn.raltelin.songhua_river_merchant;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.ui.activity.AccountFundsInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.BranchManagement;
import cn.raltelin.songhua_river_merchant.ui.activity.CouponActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkAddMatterActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCalculatorActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkMatterActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkReceiptsInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.WorkBenchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workbench jobs: figures and tiles, funds details, to-do matters, payout account, rate calculator, coupon and branch pages. */
public class WorkbenchJobsTest extends Harness {

    @Test
    public void workbenchShowsFiguresAndEachTileOpensItsScreen() throws Exception {
        MainActivity main = workbench();
        // Money figures arrive as numbers and show one decimal, so a value of 16800 reads
        // "16800.0".
        assertEquals("16800.0", text(main, R.id.work_deal_money_tv));
        assertEquals("7400.0", text(main, R.id.work_account_balance_tv));
        assertEquals("10400.0", text(main, R.id.work_account_money_tv));
        assertEquals("2种", text(main, R.id.coupons_count_tv));
        assertEquals("0件商品", text(main, R.id.leases_count_tv));
        assertEquals("4件商品", text(main, R.id.merch_goods_count_tv));
        assertEquals("3件", text(main, R.id.to_be_done_count_tv));
        // The two arrays are index-aligned: tile i must start screen i.
        int[] tiles = {R.id.work_matter_ll, R.id.work_coupon_ll, R.id.work_commodity_ll, R.id.work_branch_ll,
                R.id.work_receipts_info_rv, R.id.work_calculator_rv};
        Class<?>[] screens = {WorkMatterActivity.class, CouponActivity.class, WorkCommodityActivity.class,
                BranchManagement.class, WorkReceiptsInfoActivity.class, WorkCalculatorActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The lease tile starts no screen. It selects bottom tab 2 instead, shown by that tab
        // being disabled, with OrderFragment visible and WorkBenchFragment hidden.
        click(main, R.id.work_lease_ll);
        assertFalse(((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(2).isEnabled());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment || fragment instanceof WorkBenchFragment) {
                assertEquals(fragment instanceof OrderFragment, !fragment.isHidden());
            }
        }
    }

    @Test
    public void pullToRefreshReloadsAndReportsANetworkFailure() throws Exception {
        MainActivity main = workbench();
        WorkAddMatterActivity add = addMatterScreen(main);
        // A matter due today raises the to-do count from the seeded 3 to 4, which the refresh must
        // then show.
        type(add, R.id.content_et, "联系客户");
        pickDate(add, LocalDate.now());
        click(add, R.id.title_right_tv);
        awaitToast("保存成功");
        pullToRefresh(main);
        await(() -> "4件".equals(text(main, R.id.to_be_done_count_tv)));
        // With the backend stopped, a second refresh gets no reply and the network error toast
        // appears.
        server.stop();
        pullToRefresh(main);
        awaitToast("网络异常");
    }

    @Test
    public void fundsDetailsListTheLoansOfTheTappedFigure() throws Exception {
        MainActivity main = workbench();
        click(main, R.id.work_deal_money_ll);
        AccountFundsInfoActivity deals = next(main, AccountFundsInfoActivity.class);
        // Rows are awaited because the adapter is set only after the reply. Row 0 shows order,
        // amount, term and time.
        await(() -> rows(deals, R.id.account_funds_lv) == 5);
        assertEquals("订单号: 1015|+3000.00|12期|2024-05-15 18:00", row(deals, R.id.account_funds_lv, 0,
                R.id.funds_order_tv, R.id.loan_amt_tv, R.id.loan_term_tv, R.id.funds_order_time_tv));
        // The balance tile and the account money tile must both list the same 3 settled rows.
        for (int tile : new int[]{R.id.work_account_balance_ll, R.id.account_money_ll}) {
            click(main, tile);
            AccountFundsInfoActivity settled = next(main, AccountFundsInfoActivity.class);
            await(() -> rows(settled, R.id.account_funds_lv) == 3);
            assertEquals("订单号: 1008|+4400.00", row(settled, R.id.account_funds_lv, 1, R.id.funds_order_tv, R.id.loan_amt_tv));
        }
    }

    @Test
    public void toDoMattersListAndAddAMatter() throws Exception {
        MainActivity main = workbench();
        click(main, R.id.work_matter_ll);
        WorkMatterActivity matters = next(main, WorkMatterActivity.class);
        await(() -> rows(matters, R.id.matter_lv) == 3);
        // Row 2 is five days ahead and shows a plain ISO date, while today and tomorrow are shown
        // as words.
        String far = LocalDate.now().plusDays(5).toString();
        assertEquals("今天|给刘洋回电确认收货地址", row(matters, R.id.matter_lv, 0, R.id.matter_time_tv, R.id.matter_content_tv));
        assertEquals("明天", row(matters, R.id.matter_lv, 1, R.id.matter_time_tv));
        assertEquals(far, row(matters, R.id.matter_lv, 2, R.id.matter_time_tv));
        click(matters, R.id.title_right);
        WorkAddMatterActivity add = next(matters, WorkAddMatterActivity.class);
        type(add, R.id.content_et, "给客户寄发票");
        pickDate(add, LocalDate.now().plusDays(2));
        click(add, R.id.title_right_tv);
        awaitToast("保存成功");
        assertTrue(add.isFinishing());
        cameBack(matters);
        await(() -> rows(matters, R.id.matter_lv) == 4);
        // The new matter is two days ahead, so it shows as "后天" and lands at position 2, between
        // tomorrow and the five-day row, which means the list is ordered by date.
        assertEquals("后天|给客户寄发票", row(matters, R.id.matter_lv, 2, R.id.matter_time_tv, R.id.matter_content_tv));
    }

    @Test
    public void addMatterRejectsEmptyTextMissingDateAndPastDate() throws Exception {
        // These cases show the order of checks: text first, then that a date was picked, then that
        // the date is not in the past.
        WorkAddMatterActivity add = addMatterScreen(workbench());
        click(add, R.id.title_right_tv);
        assertEquals("事项不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.content_et, "盘点");
        click(add, R.id.title_right_tv);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pickDate(add, LocalDate.now().minusDays(1));
        click(add, R.id.title_right_tv);
        assertEquals("不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void payoutAccountShowsTheFourBankFields() throws Exception {
        MainActivity main = workbench();
        click(main, R.id.work_receipts_info_rv);
        WorkReceiptsInfoActivity info = next(main, WorkReceiptsInfoActivity.class);
        // The bank field is awaited as the sign that the reply has been applied; the other three
        // fields fill in the same step.
        await(() -> !text(info, R.id.due_bank_tv).isEmpty());
        assertEquals("我的收款信息", text(info, R.id.title_center));
        assertEquals("中国建设银行哈尔滨分行|江畔数码体验店|6217000000000000001|13800000000", text(info, R.id.due_bank_tv)
                + "|" + text(info, R.id.merch_bank_name_tv) + "|" + text(info, R.id.merch_bank_nbr_tv)
                + "|" + text(info, R.id.merch_bank_reserved_phone_tv));
    }

    @Test
    public void calculatorShowsTheScheduleOfThePickedTerm() throws Exception {
        // The calculator is only returned once the product terms have loaded and the inquire
        // button is enabled.
        WorkCalculatorActivity calculator = calculator();
        type(calculator, R.id.total_money_et, "10000");
        pick(calculator, R.id.down_payment_tv, "10%");
        pick(calculator, R.id.repayment_tv, "等本等息");
        pick(calculator, R.id.staging_tv, "12个月");
        click(calculator, R.id.inquire_btn);
        View result = calculator.findViewById(R.id.result_ll);
        await(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("租赁期数:12个月", text(calculator, R.id.tv_rateloanterm));
        // 10000 with 10% down leaves 9000 to finance, and 9000 / 12 gives 750.00 of principal per
        // month.
        assertEquals("分期本金（9000.00）", text(calculator, R.id.tv_rateloaninitprin));
        assertEquals("月还本金:  750.00元", text(calculator, R.id.tv_rateloantermprin));
        assertEquals("每月还款合计：831.00元", text(calculator, R.id.tv_all));
        assertEquals("月还服务费：27.00元", text(calculator, R.id.tv_rateloanterminstallfee));
        // The schedule ends twelve months after today, matching the picked term.
        assertEquals("还款日期 : " + LocalDate.now().plusMonths(12) + "止", text(calculator, R.id.tv_rateloanpmtduedate));
    }

    @Test
    public void calculatorChecksAmountChoicesAndTheProductBounds() throws Exception {
        WorkCalculatorActivity calculator = calculator();
        // The checks run in this order: amount, repayment method, term, then the bounds of the
        // picked term's product. The down payment is never picked here, so it is not required.
        click(calculator, R.id.inquire_btn);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        type(calculator, R.id.total_money_et, "900");
        click(calculator, R.id.inquire_btn);
        assertEquals("请选择还款方式", ShadowToast.getTextOfLatestToast());
        pick(calculator, R.id.repayment_tv, "等本等息");
        click(calculator, R.id.inquire_btn);
        assertEquals("请选择分期期数", ShadowToast.getTextOfLatestToast());
        pick(calculator, R.id.staging_tv, "24个月");
        click(calculator, R.id.inquire_btn);
        // The bounds depend on the term: 900 is refused for 24 months but accepted for 6 months.
        assertEquals("贷款金额需要大于1000.0小于50000.0", ShadowToast.getTextOfLatestToast());
        pick(calculator, R.id.staging_tv, "6个月");
        click(calculator, R.id.inquire_btn);
        View result = calculator.findViewById(R.id.result_ll);
        await(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("租赁期数:6个月", text(calculator, R.id.tv_rateloanterm));
    }

    @Test
    public void calculatorAsksForTheTermsAgainWhenNoneCameBack() throws Exception {
        MainActivity main = workbench();
        String terms = "/songhuariver/api/userTransaction/MMTProductInfoHandle";
        // Overrides the terms reply with a bare success code carrying no terms, which leaves
        // inquire disabled. Answering null afterwards restores the normal reply.
        server.answer(terms, "{\"code\":0}");
        click(main, R.id.work_calculator_rv);
        WorkCalculatorActivity calculator = next(main, WorkCalculatorActivity.class);
        awaitReplies();
        assertFalse(calculator.findViewById(R.id.inquire_btn).isEnabled());
        server.answer(terms, null);
        // Tapping the term picker with no terms loaded must request them again, which enables
        // inquire.
        click(calculator, R.id.staging_tv);
        await(() -> calculator.findViewById(R.id.inquire_btn).isEnabled());
    }

    @Test
    public void couponAndBranchPagesOpenWithTheirTitleAndCloseOnBack() throws Exception {
        MainActivity main = workbench();
        click(main, R.id.work_coupon_ll);
        Activity coupon = next(main, CouponActivity.class);
        // Both screens are started from main before either is closed, and each must finish through
        // its own title back button.
        click(main, R.id.work_branch_ll);
        Activity branch = next(main, BranchManagement.class);
        assertEquals("优惠券", text(coupon, R.id.title_center));
        assertEquals("分店管理", text(branch, R.id.title_center));
        click(coupon, R.id.title_left);
        click(branch, R.id.title_left);
        assertTrue(coupon.isFinishing() && branch.isFinishing());
    }

    /** Logs in; Login closes and the workbench comes back to the front, which loads its figures. */
    private MainActivity workbench() throws Exception {
        // Drains every start request left from the logged-out start, so later next() calls see
        // only the screens the test opens.
        MainActivity main = logIn();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the login screens the logged-out start asked for
        }
        cameBack(main);
        // The deal figure is compared with "0" because it can show 0 before the reply arrives,
        // while the to-do count starts empty.
        await(() -> !text(main, R.id.to_be_done_count_tv).isEmpty() && !"0".equals(text(main, R.id.work_deal_money_tv)));
        return main;
    }

    private WorkAddMatterActivity addMatterScreen(MainActivity main) {
        click(main, R.id.work_matter_ll);
        WorkMatterActivity matters = next(main, WorkMatterActivity.class);
        click(matters, R.id.title_right);
        return next(matters, WorkAddMatterActivity.class);
    }

    private WorkCalculatorActivity calculator() throws Exception {
        MainActivity main = workbench();
        click(main, R.id.work_calculator_rv);
        WorkCalculatorActivity calculator = next(main, WorkCalculatorActivity.class);
        await(() -> calculator.findViewById(R.id.inquire_btn).isEnabled());
        return calculator;
    }

    /**
     * Drags the workbench down past the refresh distance and lets go. The layout then tells its listener at the end of
     * its spinner animation, which never ends here, since the host draws no frames: the test tells the listener itself.
     */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.work_bench_swipe_rl);
        // A drag of 10 to 500 px down the middle goes well past the refresh distance, so the
        // layout enters the refreshing state on release.
        float x = swipe.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x, 60, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_MOVE, x, 500, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, 500, 0));
        assertTrue(swipe.isRefreshing());
        // The listener is kept in a private field, so reflection is the only way to reach it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }

    private static void pickDate(Activity activity, LocalDate date) {
        click(activity, R.id.select_date_tv);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0 while LocalDate months run from 1, so May (5) becomes
        // 4.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the picker of the anchor and taps the row with the label. */
    private static void pick(Activity activity, int anchor, String label) {
        click(activity, anchor);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_pop);
        // Builds each row from the adapter rather than from on-screen children, so rows that are
        // not laid out still count. If no row matches the label, an AssertionError is thrown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_content);
            if (label.equals(row.getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static int rows(Activity activity, int list) {
        ListView view = (ListView) activity.findViewById(list);
        // Returns -1 while no adapter is set, so an await on a row count keeps polling until the
        // reply has filled the list.
        return view.getAdapter() == null ? -1 : view.getAdapter().getCount();
    }

    /** The texts of the given views in one row of the list, joined by "|". */
    private static String row(Activity activity, int list, int position, int... ids) {
        ListView view = (ListView) activity.findViewById(list);
        // A fresh view is built for the position, so rows that are scrolled off screen can be read
        // too.
        View row = view.getAdapter().getView(position, null, view);
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }
}
