/*
 * Tests the version check and APK download run at start, and the store details screen's fragments
 * and sort popup. The update tests set the backend's version and the active network type before
 * starting, then find the prompt as the application's latest popup window. The download is run by
 * building DownloadService from the captured start intent. The store tests build
 * StoreDetailsActivity directly, with no login.
 */
package cn.raltelin.songhua_river_merchant;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.service.DownloadService;
import cn.raltelin.songhua_river_merchant.ui.activity.StoreDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update prompt and download on start, and the store details page. */
public class UpdateAndStoreJobsTest extends Harness {

    /**
     * The application's shadow records the services and activities started and the popups shown,
     * and the assertions read them from there.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startOffersTheNewVersionAndUpdateOnWifiDownloadsAndInstallsIt() throws Exception {
        setWifi(true);
        logIn();
        // The prompt appears only after the version reply arrives, so its presence and showing
        // state are polled together.
        await(() -> popup() != null && popup().isShowing());
        View content = popup().getContentView();
        assertEquals("1. 新增订单超时提醒\n2. 修复已知问题", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
        // A visible cancel marks an optional update; the forced case below hides it.
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_canel).getVisibility());
        content.findViewById(R.id.tv_update).performClick();
        assertFalse(popup().isShowing());

        // Robolectric only records the start, so the service is built and started by hand with the
        // captured intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // Peek leaves the intent queued, so the installer intent can then be taken on the next
        // line.
        await(() -> {
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction());
        });
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // Opens the downloaded file through the installer intent's URI and checks that the first
        // zip entry identifies the served package.
        try (ZipInputStream apk = new ZipInputStream(app.getContentResolver().openInputStream(installer.getData()))) {
            assertEquals("version.txt", apk.getNextEntry().getName());
            assertTrue(new String(apk.readAllBytes(), StandardCharsets.UTF_8).startsWith("appId=2\n"));
        }
    }

    @Test
    public void forcedUpdateHidesCancelAndAsksBeforeDownloadingOffWifi() throws Exception {
        // With these backend versions the prompt must be forced, as the hidden cancel button
        // confirms.
        server.setVersion(5, 3);
        setWifi(false);
        startApp();
        await(() -> popup() != null && popup().isShowing());
        View content = popup().getContentView();
        assertEquals(View.GONE, content.findViewById(R.id.tv_canel).getVisibility());
        // Tapping outside the dialog box must not dismiss a forced prompt.
        content.findViewById(R.id.rl_root).performClick();
        assertTrue(popup().isShowing());

        content.findViewById(R.id.tv_update).performClick();
        idle();
        // Off Wi-Fi the update tap only asks for confirmation; no download starts until the
        // positive button is pressed.
        assertNull(shadowOf(app).getNextStartedService());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前非WIFI环境，您确定要下载吗？",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void noNewerVersionShowsNothing() throws Exception {
        // Versions no newer than the app's. awaitReplies lets the check finish, so the missing
        // popup shows a decision rather than a pending reply.
        server.setVersion(1, 1);
        startApp();
        awaitReplies();
        assertNull(popup());
    }

    @Test
    public void storeDetailsSwitchesFragmentsShowsSortPopupAndBackCloses() throws Exception {
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class).setup().get();
        List<Fragment> fragments = store.getSupportFragmentManager().getFragments();
        // Only the commodity fragment exists at first; the details fragment is added on the first
        // tap and takes index 1.
        assertEquals(1, fragments.size());
        Fragment commodity = fragments.get(0);
        assertTrue(commodity.isVisible());
        assertEquals(store.findViewById(R.id.store_fl), commodity.getView().getParent());

        click(store, R.id.store_details_tv);
        Fragment details = store.getSupportFragmentManager().getFragments().get(1);
        assertTrue(details.isVisible());
        assertTrue(commodity.isHidden());

        // Tapping comprehensive while another tab is selected only switches back, so no popup
        // appears yet.
        click(store, R.id.store_comprehensive_tv);
        assertTrue(commodity.isVisible());
        assertTrue(details.isHidden());
        assertNull(popup());

        // Once comprehensive is selected, each further tap opens the sort popup. Two rounds show
        // it reopens after popup_v closes it.
        for (int i = 0; i < 2; i++) {
            click(store, R.id.store_comprehensive_tv);
            PopupWindow sort = popup();
            assertTrue(sort.isShowing());
            sort.getContentView().findViewById(R.id.popup_v).performClick();
            assertFalse(sort.isShowing());
        }

        click(store, R.id.store_sales_tv);
        assertEquals("销量排序", ShadowToast.getTextOfLatestToast());
        // After switching to sales, the first tap on comprehensive reselects it without reopening
        // the sort popup, so the latest popup is still the old, closed one.
        PopupWindow last = popup();
        click(store, R.id.store_comprehensive_tv);
        assertTrue(popup() == last && !last.isShowing());

        click(store, R.id.store_back_iv);
        assertTrue(store.isFinishing());
    }

    @Test
    public void recreatedStoreDetailsKeepsOneOfEachFragment() throws Exception {
        ActivityController<StoreDetailsActivity> controller = Robolectric.buildActivity(StoreDetailsActivity.class).setup();
        click(controller.get(), R.id.store_details_tv);
        // Recreation restores both fragments into the container. Tapping details again must reuse
        // the restored one rather than add a third.
        StoreDetailsActivity store = controller.recreate().get();
        assertEquals(2, ((ViewGroup) store.findViewById(R.id.store_fl)).getChildCount());
        click(store, R.id.store_details_tv);
        assertEquals(2, store.getSupportFragmentManager().getFragments().size());
        assertTrue(store.getSupportFragmentManager().getFragments().get(1).isVisible());
    }

    /**
     * Returns null until some popup has been shown in the test.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Fakes a connected active network of the given type, which the update flow reads to decide
     * whether to ask before downloading.
     */
    private void setWifi(boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }
}
