package cn.raltelin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import cn.raltelin.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes picked pictures before upload: scaled down, turned upright and saved as JPEG under
 * ROOT_PATH with one fixed file name per picture slot.
 */
public class BitmapUtils {

    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/" + Constant.TAG + "/";

    public static String imgMaster = "imgMaster.jpg";
    public static String imgDetails1 = "imgDetails1.jpg";
    public static String imgDetails2 = "imgDetails2.jpg";
    public static String imgDetails3 = "imgDetails3.jpg";
    public static String imgDetails4 = "imgDetails4.jpg";
    public static String imgDetails5 = "imgDetails5.jpg";

    /**
     * Decodes the file, halving its size until it fits in maxHeight by maxWidth.
     */
    public static Bitmap getimage(String srcPath, float maxHeight, float maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (options.outHeight / sampleSize > maxHeight || options.outWidth / sampleSize > maxWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * The EXIF orientation of the picture in degrees: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as JPEG at ROOT_PATH + fileName, replacing an earlier file of that name.
     */
    public static void saveBitmapFile(Bitmap bitmap, String fileName) {
        new File(ROOT_PATH).mkdirs();
        try {
            FileOutputStream outputStream = new FileOutputStream(ROOT_PATH + fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
