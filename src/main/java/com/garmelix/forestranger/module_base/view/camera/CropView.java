/*
 * Decodes an image file into a bitmap and shows it.
 */
package com.garmelix.forestranger.module_base.view.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture that was taken or picked, fitted into the view.
 */
public class CropView extends AppCompatImageView {

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets FIT_CENTER; the one-argument constructor keeps the default
        // scale type.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFilePath(String path) {
        // A null path clears the image, and a file BitmapFactory cannot decode also yields null
        // and clears it; the file is decoded at full size.
        setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
