/*
 * Draws one filled, anti-aliased circle of a set colour and radius at the centre of the view. Both
 * values can come from the Cicle_View XML attributes, and setColor changes the colour at run time
 * and redraws.
 */
package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.gycy.cxsj.R;

/**
 * 绘制实心圆的视图
 */
public class CicleView extends View {
    private int color =  Color.WHITE;
    private int radius =10;

    private Paint paint;

    public CicleView(Context context) {
        // The chained constructor reads the attributes too; here they are read again with null
        // attrs, so the values already in the fields stand.
        this(context, null);
        initAttributes(context, null);
    }


    /**
     * Reads the colour and the radius of Cicle_View. Attributes not set
     * in XML keep the current field value: white and 10 px at first.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        //关闭硬件加速
        if (Build.VERSION.SDK_INT < 18) {
            // Below API 18 the view is drawn in a software layer instead of with hardware
            // acceleration.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);

        color = typedArray.getColor(R.styleable.Cicle_View_cicle_color, color);
        // The radius is a dimension rounded down to whole pixels, e.g. 10.6px becomes 10.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);

        typedArray.recycle();
    }
    

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);//圆圈颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8 );
        // The centre is half of width and height in integer pixels, e.g. a 25×25 view gives (12,
        // 12).
        canvas.drawCircle( getWidth()/2 , getHeight()/2 , radius, paint);
    }


    public void setColor(int color){
        this.color = color;
        // invalidate schedules a redraw, so draw picks up the new colour.
        this.invalidate();
    }

    

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

}
