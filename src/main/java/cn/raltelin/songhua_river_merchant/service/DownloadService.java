/*
 * Downloads the APK from the given URL into one fixed file, then opens the system installer on it.
 * startService puts the URL in the intent, and onHandleIntent reads it back. Any failure ends the
 * work quietly, with no install.
 */
package cn.raltelin.songhua_river_merchant.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK into the app's external files folder on the service's worker thread,
 * then hands it to the package installer.
 */
public class DownloadService extends IntentService {

    private static final String EXTRA_URL = "url";

    public DownloadService() {
        super("DownloadService");
    }

    public static void startService(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        // The name is always the same, so each download overwrites the last one. The folder is
        // app-specific external storage.
        File apkFile = new File(getExternalFilesDir(null), "update.apk");
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path out of the block.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx HTTP status ends the work with no file written and no installer shown.
            if (!response.isSuccessful()) {
                return;
            }
            InputStream inputStream = response.body().byteStream();
            FileOutputStream outputStream = new FileOutputStream(apkFile);
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at the end of the body.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws unless a FileProvider with this authority is declared and covers
        // the folder. A content URI is used instead of a file path.
        installIntent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile),
                "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service. GRANT_READ lets the installer
        // open the content URI.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(installIntent);
    }
}
