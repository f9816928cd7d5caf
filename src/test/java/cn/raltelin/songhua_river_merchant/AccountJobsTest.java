/*
 * Robolectric tests of the account tab's pages. Each test logs in, switches to the tab with
 * account(), taps a row with open() and checks the page that row starts. The pages fill in later,
 * so every test waits for one field and then reads the rest at once. Other tests cover a freshly
 * registered merchant, rows tapped after signing out, and a notice switch whose state must survive
 * closing and reopening the settings screen.
 */
package cn.raltelin.songhua_river_merchant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.raltelin.songhua_river_merchant.ui.activity.AccountCardInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountManagerActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountModifyPwdActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountShopInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountTransactionInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.LoginActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.RegActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.SettingActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of My account (bottom tab 3): the merchant's pages and the settings. */
public class AccountJobsTest extends Harness {

    @Test
    public void merchantInfoShowsMerchantValues() throws Exception {
        AccountInfoActivity info = open(account(logIn()), R.id.account_info_rw, AccountInfoActivity.class);
        // Waiting on one field lets the page show its data; the assertions after it need no
        // further wait.
        await(() -> "100000001".equals(text(info, R.id.merch_code_tv)));
        assertEquals("李明", text(info, R.id.merch_place_sup_name_tv));
        assertEquals("0451-86660000", text(info, R.id.merch_contract_phone_tv));
        assertEquals("shop@example.com", text(info, R.id.merch_emial));
        assertEquals("手机数码", text(info, R.id.merch_biz_product_tv));
        assertEquals("个体工商户", text(info, R.id.merch_type_tv));
    }

    @Test
    public void transactionLimitsShowMerchantLimits() throws Exception {
        AccountTransactionInfoActivity limits = open(account(logIn()), R.id.account_transaction_info_rw,
                AccountTransactionInfoActivity.class);
        await(() -> "30天".equals(text(limits, R.id.billing_cycle_tv)));
        // Limits appear in double text form with a trailing .0, not as currency with two decimals.
        assertEquals("50000.0", text(limits, R.id.day_limit_amt_tv));
        assertEquals("500000.0", text(limits, R.id.single_monthlimit_amt_tv));
        assertEquals("20000.0", text(limits, R.id.single_transaction_limit_amt_tv));
    }

    @Test
    public void bankCardInfoShowsMerchantCard() throws Exception {
        AccountCardInfoActivity card = open(account(logIn()), R.id.account_card_info_rw, AccountCardInfoActivity.class);
        await(() -> "6217000000000000001".equals(text(card, R.id.merch_bank_nbr_tv)));
        assertEquals("江畔数码体验店", text(card, R.id.merch_bank_name_tv));
        assertEquals("中国建设银行哈尔滨分行", text(card, R.id.due_bank_tv));
    }

    @Test
    public void marketManagerShowsNameAndPhones() throws Exception {
        AccountManagerActivity manager = open(account(logIn()), R.id.account_manager_rw, AccountManagerActivity.class);
        await(() -> "王经理".equals(text(manager, R.id.nanager_name_tv)));
        assertEquals("0451-86661111", text(manager, R.id.merch_biz_rel_phone_tv));
        assertEquals("13900000001", text(manager, R.id.merch_biz_mobile_tv));
        // This merchant has a manager mobile, so its row is visible; in the new-merchant test the
        // same row is GONE.
        assertEquals(View.VISIBLE, manager.findViewById(R.id.merch_biz_mobile_tv).getVisibility());
    }

    @Test
    public void shopInfoShowsHoursContactPlaceDisplayAndPictures() throws Exception {
        AccountShopInfoActivity shop = open(account(logIn()), R.id.account_shop_info_rw, AccountShopInfoActivity.class);
        await(() -> "江畔数码体验店".equals(text(shop, R.id.shop_name_tv)));
        assertEquals("08:00 - 22:00", text(shop, R.id.business_time_tv));
        assertEquals("0451-86660000", text(shop, R.id.contact_phone_tv));
        assertEquals("手机、电脑、家电分期购", text(shop, R.id.shop_description_tv));
        assertEquals("哈尔滨市道里区中央大街88号", text(shop, R.id.position_tv));
        assertEquals("是", text(shop, R.id.display_tv));
        // Waits for each of the four images in turn until Glide has set a GlideDrawable on it.
        for (int id : new int[]{R.id.logo_iv, R.id.account_shop_iv1, R.id.account_shop_iv2, R.id.account_shop_iv3}) {
            ImageView image = (ImageView) shop.findViewById(id);
            await(() -> image.getDrawable() instanceof GlideDrawable);
        }
    }

    /** A newly registered merchant has no manager mobile yet and is not on public display. */
    @Test
    public void newMerchantPagesHideEmptyManagerMobileAndShowNotPublic() throws Exception {
        // Registers a fresh number from the login screen: it requests an SMS code, reads back the
        // code issued for that number with server.lastCode, types the shared PASSWORD and submits.
        MainActivity main = startApp();
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.login_reg_tv);
        RegActivity reg = next(login, RegActivity.class);
        type(reg, R.id.edit_phone, "13800000009");
        click(reg, R.id.bt_getCode);
        awaitToast("短信发送成功");
        type(reg, R.id.edit_code, server.lastCode("13800000009"));
        type(reg, R.id.edit_pwd, PASSWORD);
        click(reg, R.id.reg_btn);
        awaitToast("注册成功");
        // The pages are opened from main after registration, and the shop name shows they belong
        // to the new account.
        AccountManagerActivity manager = open(account(main), R.id.account_manager_rw, AccountManagerActivity.class);
        await(() -> "王经理".equals(text(manager, R.id.nanager_name_tv)));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.merch_biz_rel_phone_tv).getVisibility());
        assertEquals(View.GONE, manager.findViewById(R.id.merch_biz_mobile_tv).getVisibility());
        // The account tab is already showing, so the row is tapped on main without calling
        // account() again.
        AccountShopInfoActivity shop = open(main, R.id.account_shop_info_rw, AccountShopInfoActivity.class);
        await(() -> "新注册商户".equals(text(shop, R.id.shop_name_tv)));
        assertEquals("09:00 - 21:00", text(shop, R.id.business_time_tv));
        assertEquals("否", text(shop, R.id.display_tv));
    }

    @Test
    public void accountRowsOpenLoginWhenLoggedOut() throws Exception {
        MainActivity main = account(logIn());
        // After signing out, every account row must start LoginActivity instead of its page;
        // finishing each login screen returns to main for the next row.
        click(main, R.id.sign_out_btn);
        for (int row : new int[]{R.id.account_info_rw, R.id.account_transaction_info_rw, R.id.account_card_info_rw,
                R.id.account_manager_rw, R.id.account_shop_info_rw}) {
            open(main, row, LoginActivity.class).finish();
        }
    }

    @Test
    public void settingsNoticeSwitchKeepsStateAndOpensChangePassword() throws Exception {
        MainActivity main = account(logIn());
        SettingActivity setting = open(main, R.id.setting, SettingActivity.class);
        // The switch starts off, drawn with set_button_normal_icon.
        assertEquals(R.drawable.set_button_normal_icon, notice(setting));
        click(setting, R.id.is_notice_iv);
        assertEquals(R.drawable.set_button_checked_icon, notice(setting));
        // Closing through the title's left icon finishes the screen; a new screen must still show
        // on, so the state is stored and not only drawn.
        click(setting, R.id.title_left);
        assertTrue(setting.isFinishing());
        setting = open(main, R.id.setting, SettingActivity.class);
        assertEquals(R.drawable.set_button_checked_icon, notice(setting));
        click(setting, R.id.is_notice_iv);
        assertEquals(R.drawable.set_button_normal_icon, notice(setting));
        // This time the switch is turned back off and the screen is closed with finish(); the
        // reopened screen must read off again.
        setting.finish();
        setting = open(main, R.id.setting, SettingActivity.class);
        assertEquals(R.drawable.set_button_normal_icon, notice(setting));
        // The change-password row is expected to start AccountModifyPwdActivity.
        click(setting, R.id.modify_pwd_rl);
        next(setting, AccountModifyPwdActivity.class);
    }

    /** Shows the My-account tab. */
    private static MainActivity account(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3).performClick();
        // idle lets the tab switch complete before the caller looks up the tab's rows.
        idle();
        return main;
    }

    private <T extends Activity> T open(Activity from, int row, Class<T> clazz) {
        // Taps a row of from and returns the activity of class clazz that the tap started, as next
        // returns it.
        click(from, row);
        return next(from, clazz);
    }

    private static int notice(SettingActivity setting) {
        // Robolectric's drawable shadow records the resource the image was created from, and that
        // resource tells the switch state.
        return shadowOf(((ImageView) setting.findViewById(R.id.is_notice_iv)).getDrawable()).getCreatedFromResId();
    }
}
