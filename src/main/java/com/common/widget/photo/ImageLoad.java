/*
 * Shows a light gray placeholder, then downloads the image on a background pool and sets it on the
 * main thread. The view's tag ties each download to the url last asked for that view, so a late
 * result for a reused view is dropped. A local resource is set directly, without the pool.
 */
package com.common.widget.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description:图片加载，网络图片在后台线程下载，先显示默认图
 */
public class ImageLoad {

    /**
     * Shared by all calls: at most three downloads run at once, and the rest wait in the queue.
     */
    private static final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    /**
     * Posts results to the main thread, the only thread that may touch views.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void displayDefaultImage(final String url, final ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        // The tag marks which url the view waits for; a recycled view may be given another one.
        imageView.setTag(url);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    // decodeStream returns null for data it cannot decode, which leaves the
                    // placeholder in place.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the main thread, so it sees the latest tag. For example,
                            // a view asked for url A and then url B ignores A's bitmap.
                            if (bitmap != null && url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // The default picture stays.
                    e.printStackTrace();
                }
            }
        });
    }

    public static void dispalyImageResources(Context context, int resId, ImageView imageView) {
        // Sets the resource synchronously on the calling thread.
        imageView.setImageResource(resId);
    }
}
