package com.garmelix.forestranger.module_base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.garmelix.forestranger.module_base.utils.TDevice

/**
 * Helpers called from the data-binding classes and the adapters.
 */
object BindingAdapterUtil {

    /**
     * Loads [url] (a String, Uri or File) into [view]. [placeholder] shows while loading and when
     * nothing loads; if [url] fails, [fallbackUrl] is tried first.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: Any?, placeholder: Drawable?, fallbackUrl: String? = null) {
        val request = Glide.with(view).load(url).placeholder(placeholder)
        if (fallbackUrl.isNullOrEmpty()) {
            request.error(placeholder).into(view)
        } else {
            request.error(Glide.with(view).load(fallbackUrl).error(placeholder)).into(view)
        }
    }

    /** A duration in seconds as hours, minutes and seconds, e.g. 3725 gives "1h2min5s". */
    @JvmStatic
    @JvmOverloads
    fun getTimeHMinS(seconds: Long?, default: String = "0s"): String {
        if (seconds == null || seconds <= 0) return default
        val h = seconds / 3600
        val min = seconds % 3600 / 60
        return (if (h > 0) "${h}h" else "") + (if (h > 0 || min > 0) "${min}min" else "") + "${seconds % 60}s"
    }

    @JvmStatic
    @JvmOverloads
    fun getTimeHMinS(seconds: String?, default: String = "0s"): String =
        getTimeHMinS(seconds?.toDoubleOrNull()?.toLong(), default)

    /** A distance in metres as text with its unit, e.g. "523m" or "1.25km". */
    @JvmStatic
    @JvmOverloads
    fun forMatDoubleUnit(distance: String?, default: String = "0m"): String =
        distance?.toDoubleOrNull()?.let { TDevice.forMatDoubleUnit(it) } ?: default

    /**
     * Shows [url] as a black-on-white QR code of width × height pixels with [margin] modules of
     * quiet zone; a non-zero [logoRes] is drawn over the centre at a fifth of the width.
     */
    @JvmStatic
    fun urlToQrcode(view: ImageView, url: String?, width: Float, height: Float, margin: Int, logoRes: Int) {
        if (url.isNullOrEmpty() || width < 1 || height < 1) return
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width.toInt(), height.toInt(), mapOf(EncodeHintType.MARGIN to margin))
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (logoRes != 0) {
            val size = matrix.width / 5
            val logo = ContextCompat.getDrawable(view.context, logoRes)?.toBitmap(size, size)
            if (logo != null) Canvas(bitmap).drawBitmap(logo, (matrix.width - size) / 2f, (matrix.height - size) / 2f, null)
        }
        view.setImageBitmap(bitmap)
    }
}
