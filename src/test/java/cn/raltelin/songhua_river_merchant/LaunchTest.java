/*
 * Starts the app logged out from its launcher entry, follows MainActivity to the LoginActivity it
 * opens, and draws both screens to PNG files. save lays each window's decor view out at a fixed
 * 1080 by 1920 pixels and draws it into a bitmap of that size, so both images have that size.
 */
package cn.raltelin.songhua_river_merchant;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.raltelin.songhua_river_merchant.ui.activity.LoginActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;


/** The README's start command: the app from its launcher entry, its first screens saved as PNG under target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends Harness {

    @Test
    public void loggedOutStartShowsOneLoginScreen() throws Exception {
        MainActivity main = startApp();
        LoginActivity login = next(main, LoginActivity.class);
        save(main, "start-main.png");
        save(login, "start-login.png");
    }

    private static void save(android.app.Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the root takes exactly this size; layout must run after
        // measure and before draw, or the views have no size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory has to exist already, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
