// Stand-in for zBarLibary (cn.bertsir.zbar), not served by the registry: the frame drawn over the
// camera preview. Its look is kept as set; it draws nothing.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScanView extends FrameLayout {
    private int type, cornerColor, lineSpeed, lineColor, lineStyle;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCornerColor(int color) {
        cornerColor = color;
    }

    public void setLineSpeed(int speed) {
        lineSpeed = speed;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setScanLineStyle(int style) {
        lineStyle = style;
    }
}
