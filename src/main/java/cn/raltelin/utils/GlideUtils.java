/*
 * Loads drawables with rounded corners. RoundTransform redraws each bitmap through a shader
 * clipped to a rounded rectangle.
 */
package cn.raltelin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideUtils {

    /**
     * Loads the drawable into the view with its corners rounded by radius dp.
     */
    public static void getRoundImg(Context context, int resId, int radius, ImageView imageView) {
        Glide.with(context).load(resId).transform(new RoundTransform(context, radius)).into(imageView);
    }

    private static class RoundTransform extends BitmapTransformation {

        private int mRadius;

        RoundTransform(Context context, int radius) {
            super(context);
            // The radius is converted to pixels once, here. Example: 5 dp at density 2 gives 10
            // px.
            mRadius = DensityUtil.dip2px(context, radius);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the source size, and outWidth and outHeight are ignored. ARGB_8888
            // leaves the cut corners transparent.
            Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP repeats edge pixels past the bitmap, but the rectangle matches the bitmap
            // exactly, so only source pixels show.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), mRadius, mRadius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide keys its cache on this id, so images with different pixel radii are cached
            // apart.
            return "RoundTransform" + mRadius;
        }
    }
}
