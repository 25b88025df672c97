/*
 * Draws a round water-wave progress indicator by cropping a wave bitmap to a sliding window and
 * drawing it into a rectangle whose top rises with progress. A basement bitmap is then drawn over
 * it with DST_IN, so only the wave pixels under the mask's opaque area remain. onSizeChanged must
 * run before onDraw, because it creates the rects that onDraw fills. While the view is attached, a
 * runnable moves the window right every 50 ms and invalidates, which animates the wave.
 * setProgress only stores the value, and the next tick redraws it.
 */
package com.module.qualitycredit_module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zc.hsxy.R;

/**
 * 圆形圈水波进度View
 */
public class WaterWaveProgressView extends View {

    private Bitmap mSrcBitmap, mMaskBitmap;
    private Paint mBitmapPaint;
    private PorterDuffXfermode mPorterDuffXfermode;
    private int mTotalWidth;
    private int mTotalHeight;
    // 源区域
    private Rect mSrcRect;
    // 目标区域
    private Rect mDestRect;
    private Rect mMaskSrcRect;
    private Rect mMaskDestRect;

    /**
     * Pixels the source window moves per 50 ms tick, so the wave scrolls 80 px per second.
     */
    private static final int WAVE_TRANS_SPEED = 4;

    private RefreshProgressRunnable mRefreshProgressRunnable;

    private int mCenterX;
    /**
     * Left edge, in bitmap pixels, of the source window; it starts at 10 and wraps back to 10.
     */
    private int mCurrentPosition = 10;

    public WaterWaveProgressView(Context context) {
        this(context, null);
    }

    public WaterWaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterWaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        initBitmap();
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    private int progress;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero progress draws nothing at all, not even the mask.
        if (progress == 0)
            return;
        // Bands: above 95 uses wave_2, 81 to 95 wave_3, 20 to 80 wave, and anything below 20
        // (negatives included) wave_1.
        if (progress > 95) {
            mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave_2)).getBitmap();
        } else if (progress > 80) {
            mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave_3)).getBitmap();
        } else {
            if (progress < 20) {
                mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave_1)).getBitmap();
            } else {
                mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave)).getBitmap();
            }
        }
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // The offscreen layer confines the DST_IN composite to the wave drawn here, so whatever
        // lies behind the view is not cut by the mask; restoreToCount merges it back.
        int sc = canvas.saveLayer(0, 0, mTotalWidth, mTotalHeight, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        mBitmapPaint.setAntiAlias(true);

        // The window is half the view width wide; e.g. width 200 and position 10 gives x 10 to
        // 110, which is stretched across the whole destination width.
        mSrcRect.set(mCurrentPosition, 0, mCurrentPosition + mCenterX, mTotalHeight);

        // Fill height uses integer math inside a 10 px inset: with height 220 and progress 50, top
        // = 210 - 50*200/100 = 110, so the wave covers y 110 to 210, half the inner height.
        mDestRect.set(10, mTotalHeight - 10 - progress * (mTotalHeight - 20) / 100, mTotalWidth - 10, mTotalHeight - 10);

        canvas.drawBitmap(mSrcBitmap, mSrcRect, mDestRect, mBitmapPaint);
        // DST_IN keeps the wave's pixels only where the mask has alpha, scaled by that alpha.
        mBitmapPaint.setXfermode(mPorterDuffXfermode);

        canvas.drawBitmap(mMaskBitmap, mMaskSrcRect, mMaskDestRect, mBitmapPaint);
        // Reset so the next frame's wave is drawn normally rather than composited as DST_IN.
        mBitmapPaint.setXfermode(null);

        canvas.restoreToCount(sc);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh runnable is stored on each attach, so onDetachedFromWindow removes the one that
        // is currently running.
        mRefreshProgressRunnable = new RefreshProgressRunnable();
        post(mRefreshProgressRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mRefreshProgressRunnable);
    }

    private void initBitmap() {
        mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave)).getBitmap(); //创建bitmap
        mMaskBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.wave_basement)).getBitmap(); //创建遮罩bitmap
    }

    private void initPaint() {
        mBitmapPaint = new Paint();
        mBitmapPaint.setDither(true); //开启设备位图抖动显示
        mBitmapPaint.setFilterBitmap(true); //开启位图滤波，以优化位图缩放失真
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalWidth = w;
        mTotalHeight = h;

        mCenterX = mTotalWidth / 2;

        mSrcRect = new Rect();
        mDestRect = new Rect();

        mMaskSrcRect = new Rect(0, 0, mMaskBitmap.getWidth(), mMaskBitmap.getHeight());
        // Uses the same 10 px inset as the wave destination, so mask and wave line up.
        mMaskDestRect = new Rect(10, 10, mTotalWidth - 10, mTotalHeight - 10);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private class RefreshProgressRunnable implements Runnable {

        public void run() {
            synchronized (WaterWaveProgressView.this) {
                mCurrentPosition += WAVE_TRANS_SPEED;
                // Wraps once the offset reaches the bitmap width.
                if (mCurrentPosition >= mSrcBitmap.getWidth()) {
                    mCurrentPosition = 10;
                }
                postInvalidate();
                // Reschedules itself, which keeps the animation looping until onDetachedFromWindow
                // removes it.
                postDelayed(this, 50);
            }
        }
    }

}
