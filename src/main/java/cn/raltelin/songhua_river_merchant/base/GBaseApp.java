/*
 * Sets up the app once: keeps a global context, configures the shared ImagePicker, starts crash
 * reporting and picks the title-bar layout.
 */
package cn.raltelin.songhua_river_merchant.base;

import android.content.Context;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.utils.GlideImageLoader;

import com.example.library.base.BaseApp;
import com.example.library.base.TitleBarConfig;
import com.lzy.imagepicker.ImagePicker;
import com.tencent.bugly.crashreport.CrashReport;

public class GBaseApp extends BaseApp {
    /**
     * Static, so it stays null until initOthers runs.
     */
    public static Context mContextGlobal;
    public ImagePicker mImagePicker;

    @Override
    public void initOthers() {
        mContextGlobal = this;
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());
        mImagePicker.setShowCamera(true);
        mImagePicker.setCrop(false);
        mImagePicker.setSaveRectangle(true);
        // Default of one image; BaseOrderFragment raises it to 5 before opening the picker.
        mImagePicker.setSelectLimit(1);
        // Output size is 1000 by 1000 pixels.
        mImagePicker.setOutPutX(1000);
        mImagePicker.setOutPutY(1000);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    @Override
    public void initTitleBar() {
        TitleBarConfig.titleBarResID = R.layout.titlebar;
        // Title bars are on by default; a screen turns them off by returning false from
        // isUseTitleBar.
        TitleBarConfig.isUseTitleBar = true;
    }

    @Override
    public boolean isDebugMode() {
        return true;
    }
}
