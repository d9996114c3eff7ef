package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    public FullScreenImageView(Context context) {
        this(context,null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean mLock;
    private Bitmap mBitmap;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs only when a bitmap is pending and has not been applied yet.
        if (null == mBitmap || !mLock) {
            return;
        }

        // The lock is cleared first so later layout passes do not rescale the same bitmap.
        mLock = false;

        float widthSize = getWidth();
        float heightSize = getHeight();

        int bmpWidth = mBitmap.getWidth();
        int bmpHeight = mBitmap.getHeight();
        
        Matrix matrix = new Matrix();

        // Scales the bitmap to fill the view: a 1080×1920 view with a 400×300 bitmap gives 2.7 and
        // 6.4, so the result is 1080×1920.
        matrix.postScale(widthSize / bmpWidth, heightSize / bmpHeight);

        Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                mBitmap.getWidth(), mBitmap.getHeight(),matrix, true);

        // super is needed because this class's own setImageBitmap only stores the bitmap.
        super.setImageBitmap(bitmap);
    }

    /**
     * This stores the bitmap, arms the lock and asks for a layout. The image is applied on that
     * layout, once the view size is known.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        this.mBitmap = bm;
        this.mLock = true;
        requestLayout();
    }
}
