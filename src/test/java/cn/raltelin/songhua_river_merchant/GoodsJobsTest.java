/*
 * Robolectric tests of the goods screens: the goods list and its cart icons, adding goods through
 * a form and a preview, editing through the details screen, and the goods QR code.
 * openListController builds the list from the intent main starts, so a test can pause and resume
 * the list to make it reload. pick drives the image picker with four generated photos in the
 * public pictures folder and returns the picker's result to the screen that asked. Several tests
 * give a server path an empty answer, then check the toast and what the screen still allows.
 */
package cn.raltelin.songhua_river_merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.QRCodeActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkAddCommodityActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityDetailsActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkSavePreviewActivity;

import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsJobsTest extends Harness {
    /**
     * Public pictures folder with the generated photos; null until the first pick creates them,
     * then reused for the rest of the test.
     */
    private File pictures;

    @Test
    public void goodsListShowsPricesAndCartState() throws Exception {
        WorkCommodityActivity list = openList();
        View row = row(list, 0);
        assertEquals("智能手机 X1", text(row, R.id.work_commodity_item_tv));
        // List prices have one decimal, as a double prints, unlike the cart's two.
        assertEquals("¥ 3599.0", text(row, R.id.goods_commodity_list_tv));
        assertEquals("¥ 3999.0", text(row, R.id.goods_original_list_tv));
        // The monthly figure is the current price over 12 installments to two places: 3599 / 12 =
        // 299.9166…, shown as 299.92.
        assertEquals("¥ 299.92*12期", text(row, R.id.monthly_supply_tv));
        assertEquals(R.drawable.car_normal_icon, icon(row));
        ImageView pic = row.findViewById(R.id.commodity_item_iv);
        await(() -> pic.getDrawable() != null);
        assertEquals(4, ((ListView) list.findViewById(R.id.work_commodity_lv)).getAdapter().getCount());
    }

    @Test
    public void cartIconAddsAndRemovesGoods() throws Exception {
        WorkCommodityActivity list = openList();
        // Tapping the icon adds goods 1 to the cart, and its icon becomes car_icon.
        row(list, 1).findViewById(R.id.add_shopping_cart_iv).performClick();
        awaitToast("添加成功");
        assertEquals(R.drawable.car_icon, icon(row(list, 1)));
        // After a pull-to-refresh the icons still show the cart state, row 1 in and row 0 out. A
        // second tap on row 1 then removes that goods.
        refresh(list);
        assertEquals(R.drawable.car_icon, icon(row(list, 1)));
        assertEquals(R.drawable.car_normal_icon, icon(row(list, 0)));
        row(list, 1).findViewById(R.id.add_shopping_cart_iv).performClick();
        awaitToast("删除成功");
        assertEquals(R.drawable.car_normal_icon, icon(row(list, 1)));
    }

    @Test
    public void addGoodsWithPicturesShowsInList() throws Exception {
        ActivityController<WorkCommodityActivity> listController = openListController();
        WorkCommodityActivity list = listController.get();
        WorkAddCommodityActivity add = openAdd(list);
        // Cell 0 becomes the main picture; the image5 pick adds cells 1 and 2, after which the
        // details group has three children.
        pick(add, R.id.add_piv_tv, 0);
        ViewGroup details = add.findViewById(R.id.goods_details_ll);
        pick(add, R.id.image5, 1, 2);
        assertEquals(3, details.getChildCount());
        fillRiceCooker(add);
        click(add, R.id.work_save_preview_btn);
        WorkSavePreviewActivity preview = next(add, WorkSavePreviewActivity.class);
        assertEquals("电饭煲 R5", text(preview, R.id.preview_goods_name_tv));
        assertEquals("家用电器", text(preview, R.id.goods_category_tv));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview_pic2).getVisibility());
        click(preview, R.id.preview_add_btn);
        awaitToast("添加成功");
        // A successful add finishes both the preview and the form beneath it.
        assertTrue(preview.isFinishing());
        assertTrue(add.isFinishing());
        // With the local photos deleted, only uploaded pictures can show. Pause and resume make
        // the list reload: five rows, the new goods at index 4 priced 499.0.
        deletePictures();
        listController.pause().resume();
        ListView lv = list.findViewById(R.id.work_commodity_lv);
        await(() -> lv.getAdapter().getCount() == 5);
        View row = row(list, 4);
        assertEquals("电饭煲 R5", text(row, R.id.work_commodity_item_tv));
        assertEquals("¥ 499.0", text(row, R.id.goods_commodity_list_tv));
        ImageView pic = row.findViewById(R.id.commodity_item_iv);
        await(() -> pic.getDrawable() != null);
    }

    @Test
    public void addGoodsChecksEachRuleInTurn() throws Exception {
        WorkAddCommodityActivity add = openAdd(openList());
        // Each step lists the toast it expects, then key and value pairs. Form values persist, so
        // each step repairs the last error and sets up the next one. Trace: current 600 over
        // original 599 breaks the less-than rule, while current 599 equal to original 599 passes
        // and the category check fires. Length limits follow, for name 256, brand 32,
        // specification 512 and description 1000; each field stays at its maximum once it has
        // passed.
        String[][] steps = {
                {"请选择图片"},
                {"信息不能为空", "pick"},
                {"价格格式错误", "name", "电饭煲", "description", "5升", "original", ".", "commodity", "600",
                        "specification", "5L", "brand", "雪原"},
                {"现价需要小于原价", "original", "599"},
                {"请选择商品类别", "commodity", "599"},
                {"商品名称不能大于256", "category", "家用电器", "name", repeat(257)},
                {"商品品牌不能大于32", "name", repeat(256), "brand", repeat(33)},
                {"商品规格不能大于512", "brand", repeat(32), "specification", repeat(513)},
                {"商品描述不能大于1000", "specification", repeat(512), "description", repeat(1001)}};
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue of
        // starts made before the form.
        while (shadowOf(add).getNextStartedActivity() != null) {
            // only what the form starts from here on counts
        }
        for (String[] step : steps) {
            for (int i = 1; i < step.length; i += 2) {
                // "pick" is a lone token, so i-- makes the loop's i += 2 advance by one.
                if ("pick".equals(step[i])) {
                    pick(add, R.id.add_piv_tv, 0);
                    i--;
                } else if ("category".equals(step[i])) {
                    chooseCategory(add, step[i + 1]);
                } else {
                    // Keys become view ids by name through fieldName and getIdentifier; for
                    // example original gives add_goods_original_et.
                    type(add, add.getResources().getIdentifier(fieldName(step[i]), "id", add.getPackageName()), step[i + 1]);
                }
            }
            click(add, R.id.work_save_preview_btn);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // A refused save must start no screen.
            assertNull(shadowOf(add).getNextStartedActivity());
        }
        // A description of exactly 1000 characters is accepted, and the preview opens.
        type(add, R.id.add_description_et, repeat(1000));
        click(add, R.id.work_save_preview_btn);
        next(add, WorkSavePreviewActivity.class);
    }

    /** Natively decoded, as on a device, a path that is no file gives no picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addGoodsAgainAfterSubmitFailedUploadsAgain() throws Exception {
        WorkAddCommodityActivity add = openAdd(openList());
        pick(add, R.id.add_piv_tv, 0);
        pick(add, R.id.image5, 1);
        fillRiceCooker(add);
        click(add, R.id.work_save_preview_btn);
        WorkSavePreviewActivity preview = next(add, WorkSavePreviewActivity.class);
        // An empty answer makes saveGoods fail with the network toast. The same preview then
        // submits again after answer(path, null), and this second submit must succeed.
        server.answer("/songhuariver/api/productList/saveGoods", "");
        click(preview, R.id.preview_add_btn);
        awaitToast("网络异常");
        server.answer("/songhuariver/api/productList/saveGoods", null);
        click(preview, R.id.preview_add_btn);
        awaitToast("添加成功");
        assertTrue(preview.isFinishing());
    }

    @Test
    public void addGoodsCategoryWaitsForItsList() throws Exception {
        // With the category list failing, the form still opens and shows the network toast.
        server.answer("/songhuariver/api/homeInfo/queryOrgGoodsCat", "");
        WorkCommodityActivity list = openList();
        click(list, R.id.title_right);
        WorkAddCommodityActivity add = next(list, WorkAddCommodityActivity.class);
        awaitToast("网络异常");
        // The latest popup is kept from before the tap, to prove that tapping the category row
        // adds none and leaves the form open.
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(add, R.id.goods_category_ll);
        assertSame(shown, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editGoodsTextAndPicturesShowsAgain() throws Exception {
        ActivityController<WorkCommodityActivity> listController = openListController();
        WorkCommodityActivity list = listController.get();
        WorkCommodityDetailsActivity edit = openDetails(list, 0);
        assertEquals("智能手机 X1", text(edit, R.id.commodity_details_name_tv));
        assertEquals("¥ 3599.0", text(edit, R.id.goods_commodity_tv));
        assertEquals("6.5英寸全面屏，双卡双待", text(edit, R.id.description_tv));
        assertEquals("手机数码", text(edit, R.id.goods_category_tv));
        ViewGroup details = edit.findViewById(R.id.goods_details_ll);
        // This goods starts with three detail children.
        assertEquals(3, details.getChildCount());
        type(edit, R.id.commodity_details_name_tv, "智能手机 X2");
        type(edit, R.id.goods_commodity_tv, "3399");
        chooseCategory(edit, "家用电器");
        pick(edit, R.id.goods_pic_iv, 2);
        pick(edit, R.id.image5, 3);
        pick(edit, R.id.image1, 1);
        // The three picks on the main picture, image5 and image1 leave four detail children.
        assertEquals(4, details.getChildCount());
        click(edit, R.id.confirm_modify_btn);
        awaitToast("商品修改成功");
        assertTrue(edit.isFinishing());
        // Local photos are deleted and the list is resumed, so all that follows comes from the
        // server: the new name and price in row 0, then the new category, four details and a main
        // picture on reopening.
        deletePictures();
        listController.pause().resume();
        await(() -> "智能手机 X2".equals(text(row(list, 0), R.id.work_commodity_item_tv)));
        assertEquals("¥ 3399.0", text(row(list, 0), R.id.goods_commodity_list_tv));
        WorkCommodityDetailsActivity again = openDetails(list, 0);
        assertEquals("家用电器", text(again, R.id.goods_category_tv));
        assertEquals("¥ 3399.0", text(again, R.id.goods_commodity_tv));
        assertEquals(4, ((ViewGroup) again.findViewById(R.id.goods_details_ll)).getChildCount());
        ImageView pic = again.findViewById(R.id.goods_pic_iv);
        await(() -> pic.getDrawable() != null);
    }

    @Test
    public void editGoodsWithoutCategoryListAsksForOne() throws Exception {
        server.answer("/songhuariver/api/homeInfo/queryOrgGoodsCat", "");
        WorkCommodityActivity list = openList();
        ListView lv = list.findViewById(R.id.work_commodity_lv);
        // Opened directly rather than through openDetails, whose wait for a category label cannot
        // succeed here.
        lv.performItemClick(row(list, 0), 0, 0);
        WorkCommodityDetailsActivity edit = next(list, WorkCommodityDetailsActivity.class);
        awaitToast("网络异常");
        assertEquals("智能手机 X1", text(edit, R.id.commodity_details_name_tv));
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(edit, R.id.goods_category_ll);
        assertSame(shown, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Without a category, confirm is refused with the category prompt and the screen stays.
        click(edit, R.id.confirm_modify_btn);
        assertEquals("请选择商品类别", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editGoodsWithoutMainPictureKeepsAddedDetail() throws Exception {
        String details = "/songhuariver/api/productList/queryProductDetail";
        // A details answer for goods 2 with no picture fields. After one detail is added and
        // confirmed, the override is dropped with answer(details, null), and the reopened screen
        // shows two detail children.
        server.answer(details, "{\"SERVICE\":{\"SERVICE_HEADER\":{\"SERV_RESPONSE\":{\"STATUS\":\"S\",\"CODE\":\"000000\","
                + "\"DESC\":\"成功\"}},\"SERVICE_BODY\":{\"RESPONSE\":{\"MGOODS_CAT_ID\":3,\"MERCH_CODE\":\"100000001\","
                + "\"ORG_GOODS_TYPE_CODE\":\"T02\",\"GOODS_NAME\":\"双开门冰箱\",\"GOODS_TYPE\":\"风冷无霜，一级能效\","
                + "\"GOODS_ORIGINAL\":2999.0,\"GOODS_COMMODITY\":2699.0,\"GOODS_SPECIFICATION\":\"450升\","
                + "\"GOODS_BRAND\":\"雪原\",\"GOODS_PUTAWAY\":\"Y\",\"GOODS_HOT\":\"N\"}}}}");
        WorkCommodityActivity list = openList();
        WorkCommodityDetailsActivity edit = openDetails(list, 2);
        pick(edit, R.id.image5, 0);
        click(edit, R.id.confirm_modify_btn);
        awaitToast("商品修改成功");
        server.answer(details, null);
        WorkCommodityDetailsActivity again = openDetails(list, 2);
        assertEquals(2, ((ViewGroup) again.findViewById(R.id.goods_details_ll)).getChildCount());
    }

    @Test
    public void goodsQrCodeShows() throws Exception {
        WorkCommodityDetailsActivity edit = openDetails(openList(), 2);
        click(edit, R.id.QR_code);
        QRCodeActivity qr = next(edit, QRCodeActivity.class);
        ImageView image = qr.findViewById(R.id.qr_code_iv);
        // The goods QR screen must end with a drawable in qr_code_iv.
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void editGoodsRejectsEmptyFieldAndBadPrice() throws Exception {
        WorkCommodityDetailsActivity edit = openDetails(openList(), 1);
        assertEquals("电脑办公", text(edit, R.id.goods_category_tv));
        type(edit, R.id.goods_brand_tv, "");
        click(edit, R.id.confirm_modify_btn);
        // An empty brand is refused with the empty-field toast; a non-numeric original price is
        // refused with the format toast, and the screen stays open.
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.goods_brand_tv, "北极星");
        type(edit, R.id.goods_original_tv, "六千");
        click(edit, R.id.confirm_modify_btn);
        awaitToast("价格格式错误");
        assertFalse(edit.isFinishing());
        type(edit, R.id.goods_original_tv, "6099");
        click(edit, R.id.confirm_modify_btn);
        // A valid price finishes the screen; the details reopened from a new list show the saved
        // brand and price.
        await(edit::isFinishing);
        WorkCommodityDetailsActivity again = openDetails(openList(), 1);
        assertEquals("北极星", text(again, R.id.goods_brand_tv));
        assertEquals("¥ 6099.0", text(again, R.id.goods_original_tv));
    }

    @Test
    public void goodsListShowsWhenCartFails() throws Exception {
        // Even when the cart query fails, the list shows all four goods and row 0's icon reads not
        // in cart.
        server.answer("/songhuariver/api/merchcart/queryUserCart", "");
        WorkCommodityActivity list = openList();
        assertEquals(4, ((ListView) list.findViewById(R.id.work_commodity_lv)).getAdapter().getCount());
        assertEquals(R.drawable.car_normal_icon, icon(row(list, 0)));
    }

    @Test
    public void networkFailureShowsNetworkError() throws Exception {
        WorkCommodityActivity list = openList();
        WorkCommodityDetailsActivity edit = openDetails(list, 0);
        // Toasts are counted from here. With the server stopped, opening the QR code, refreshing
        // and tapping a cart icon each add one network toast. The refresh also stops the spinner,
        // and the icon stays unchanged.
        int shown = ShadowToast.shownToastCount();
        server.stop();
        click(edit, R.id.QR_code);
        next(edit, QRCodeActivity.class);
        await(() -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        SwipeRefreshLayout swipe = list.findViewById(R.id.commodity_swipe_rl);
        swipe.setRefreshing(true);
        list.onRefresh();
        await(() -> ShadowToast.shownToastCount() == shown + 2 && !swipe.isRefreshing());
        row(list, 0).findViewById(R.id.add_shopping_cart_iv).performClick();
        await(() -> ShadowToast.shownToastCount() == shown + 3);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.car_normal_icon, icon(row(list, 0)));
    }

    /** Pulls the list down as the user does and waits for the reload. */
    private static void refresh(WorkCommodityActivity list) throws Exception {
        SwipeRefreshLayout swipe = list.findViewById(R.id.commodity_swipe_rl);
        ListView lv = list.findViewById(R.id.work_commodity_lv);
        // The current adapter is kept so the wait can tell a finished reload by a different
        // adapter.
        Object adapter = lv.getAdapter();
        // Shows the spinner, as a pull would, before calling the refresh listener directly.
        swipe.setRefreshing(true);
        list.onRefresh();
        await(() -> lv.getAdapter() != adapter && !swipe.isRefreshing());
    }

    private WorkCommodityDetailsActivity openDetails(WorkCommodityActivity list, int position) throws Exception {
        ListView lv = list.findViewById(R.id.work_commodity_lv);
        // row lays the list out first, so the clicked view exists.
        lv.performItemClick(row(list, position), position, 0);
        WorkCommodityDetailsActivity edit = next(list, WorkCommodityDetailsActivity.class);
        // the details arrive first, then the categories that label them
        await(() -> !"请选择".equals(text(edit, R.id.goods_category_tv)));
        return edit;
    }

    private static String fieldName(String key) {
        // name and description have their own ids; any other key becomes add_goods_<key>_et, so
        // brand gives add_goods_brand_et.
        return "name".equals(key) ? "add_goods_name_et" : "description".equals(key) ? "add_description_et"
                : "add_goods_" + key + "_et";
    }

    private static String repeat(int length) {
        // length copies of one character, made by replacing the zero chars of a fresh array;
        // repeat(3) has three characters.
        return new String(new char[length]).replace('\0', '字');
    }

    private WorkCommodityActivity openList() throws Exception {
        return openListController().get();
    }

    private ActivityController<WorkCommodityActivity> openListController() throws Exception {
        MainActivity main = logIn();
        click(main, R.id.work_commodity_ll);
        // Takes the intent main started and builds the list activity itself, so the caller holds a
        // controller to pause and resume it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkCommodityActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<WorkCommodityActivity> controller = Robolectric.buildActivity(WorkCommodityActivity.class, intent).setup();
        ListView lv = controller.get().findViewById(R.id.work_commodity_lv);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return controller;
    }

    private WorkAddCommodityActivity openAdd(WorkCommodityActivity list) throws Exception {
        // The title's right action opens the add form.
        click(list, R.id.title_right);
        WorkAddCommodityActivity add = next(list, WorkAddCommodityActivity.class);
        // the category list arrives after the account lookup (38, then 39)
        await(() -> field(add, "org_goods_cat_list") != null);
        return add;
    }

    /** Taps the view that opens the picker, picks the given cells of the picture grid and hands the result back. */
    private void pick(Activity host, int id, int... cells) throws Exception {
        if (pictures == null) {
            pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
            for (int i = 0; i < colors.length; i++) {
                // Four files, each one solid color, 30 pixels high and 40 to 43 wide, so no two
                // files are the same.
                Bitmap bitmap = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colors[i]);
                File file = new File(pictures, "photo" + i + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // Modification times fall with the index, from 10000000 for photo0 to 7000000 for
                // photo3, so the photos' order by time is fixed.
                file.setLastModified(1000000L * (10 - i));
            }
            // Granted once with the photos, before any picker opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        click(host, id);
        // The picker is started for a result, and the same start is also kept in the plain started
        // queue; popping that one stops a later next from returning the picker.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker is built by hand from the same intent, then laid out so its cells exist.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        // In the content view's first child, child 1 is taken as the grid and child 0 as the
        // control whose click ends the pick.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        layOut(grid);
        for (int cell : cells) {
            // Cells are clicked in the given order, each with its index as both position and id.
            grid.performItemClick(grid.getChildAt(cell), cell, cell);
        }
        root.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data back to the host as its activity result; idle
        // then runs what the host posts while handling it.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private void fillRiceCooker(WorkAddCommodityActivity add) throws Exception {
        type(add, R.id.add_goods_name_et, "电饭煲 R5");
        type(add, R.id.add_description_et, "智能预约，5升");
        type(add, R.id.add_goods_original_et, "599");
        type(add, R.id.add_goods_commodity_et, "499");
        type(add, R.id.add_goods_specification_et, "5L 白色");
        type(add, R.id.add_goods_brand_et, "雪原");
        chooseCategory(add, "家用电器");
    }

    private static void chooseCategory(Activity host, String label) {
        // Opens the category popup, lays out its list and clicks the row whose text equals label.
        // The popup must then be closed, which fails when no row matched.
        click(host, R.id.goods_category_ll);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = popup.getContentView().findViewById(R.id.lv_pop);
        layOut(lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView tv = lv.getChildAt(i).findViewById(R.id.tv_content);
            if (label.equals(tv.getText().toString())) {
                tv.performClick();
            }
        }
        idle();
        assertFalse(popup.isShowing());
    }

    /** From here on the app can only show the pictures the server holds. */
    private void deletePictures() {
        // Each file must really be deleted; pictures is set only once a pick has run.
        for (File file : pictures.listFiles()) {
            assertTrue(file.delete());
        }
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so a field inherited from a
        // superclass is not found.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static View row(WorkCommodityActivity list, int position) {
        ListView lv = list.findViewById(R.id.work_commodity_lv);
        layOut(lv);
        // Turns a list position into a child index by subtracting the first visible position.
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    /** Lays the view out on a tall screen, so every row or cell has its view. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static int icon(View row) {
        // The resource the cart icon drawable was made from: car_icon when the goods is in the
        // cart, car_normal_icon when it is not.
        return shadowOf(((ImageView) row.findViewById(R.id.add_shopping_cart_iv)).getDrawable()).getCreatedFromResId();
    }
}
