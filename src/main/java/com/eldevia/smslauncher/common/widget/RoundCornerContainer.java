/*
 * Clips a FrameLayout's children to a rounded rectangle. The constructor reads two corner radii
 * from layout attributes. onSizeChanged rebuilds a Path of four arcs joined by straight edges on
 * each resize. dispatchDraw clips the canvas to that path before the children draw, so the shape
 * follows the current size.
 */
package com.eldevia.smslauncher.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevia.smslauncher.R;

public class RoundCornerContainer extends FrameLayout {
    private Path mClipPath;
    private int mRadiusX;
    private int mRadiusY;
    private boolean disableClip = false;
    public RoundCornerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mClipPath = new Path();
        // The 30 px defaults apply only when no attributes are given; when attributes are present,
        // a missing radius attribute falls back to 10 px instead.
        mRadiusX = 30;
        mRadiusY = 30;
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerContainer, 0, 0);
            if(a != null) {
                mRadiusX = a.getDimensionPixelSize(R.styleable.RoundCornerContainer_rcRadiusX, 10);
                mRadiusY = a.getDimensionPixelSize(R.styleable.RoundCornerContainer_rcRadiusY, 10);
                a.recycle();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h, 0, 0);
    }

    public void updateClipPath(int width, int height, int x, int y){
        int endx = mRadiusX;
        int endy = mRadiusY;

        // when the width is smaller than the setup of corner radius
        if(width < mRadiusX*2) {
            endx = width / 2;
        }

        // when the height is smaller than the setup of corner radius
        if (height < mRadiusY*2){
            endy = height/2;
        }

        // The reset is needed because the same Path object is reused across resizes; without it,
        // old outlines would pile up in the path.
        mClipPath.reset();
        /*
            The corner gravity is like this:

            ----------
            \  0   1 \
            \  |   | \
            \ 2 -- 3 \
             \        \
              ----------
         */

        mClipPath.moveTo(0, endy); // left edge, just below corner 0

        // corner 0
        mClipPath.arcTo(0,0, endx*2, endy*2, 180, 90,false);
        mClipPath.lineTo(width-endx, 0);
        // corner 1
        mClipPath.arcTo(width - endx*2, 0, width, endy*2, 270, 90,false);
        mClipPath.lineTo(width, height-endy);

        // corner 3
        mClipPath.arcTo(width - endx*2, height - endy*2, width, height, 0, 90, false);
        mClipPath.lineTo(endx, height);

        // corner 2
        mClipPath.arcTo(0, height-endy*2, endx*2, height, 90, 90,false);
        mClipPath.lineTo(0, endy);

        // Shifts the finished shape as a whole; onSizeChanged passes 0,0, so the shape sits at the
        // view's origin.
        mClipPath.offset(x, y);

        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(!disableClip)
            canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
    }

}
