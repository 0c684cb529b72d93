/*
 * Wraps Glide image loading for views. Asset GIF bytes, URLs, resource ids and Base64 strings are
 * loaded into ImageViews with placeholder, error and caching options. The getBitmap variants block
 * the calling thread until a Bitmap is decoded, while load delivers one through callbacks. Most
 * view loaders bypass both disk and memory caches, so each call fetches and decodes the image
 * again. The class has no fields of its own; getInstance in the companion hands out one shared
 * instance as a common entry point.
 */
package com.garmelix.forestranger.module_libs.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.InputStream

class GlideUtils {

    /**
     * glide加载gif动画
     */
    fun loadGifImg(context: Context, filepath: String, imageView: ImageView) { //传入图标的路径和装载图片的组件
        // The whole asset is copied into memory in 1 KB chunks until read returns -1, and Glide is
        // then given the byte array rather than an asset path.
        val inputStream: InputStream = context.assets.open(filepath)
        val outputStream = ByteArrayOutputStream()
        val b = ByteArray(1024)
        try {
            var len = inputStream.read(b)
            while (len != -1) {
                outputStream.write(b, 0, len)
                len = inputStream.read(b)
            }
        } finally {
            // The finally block closes the asset stream even if a read throws; the output stream
            // is memory-only and needs no closing.
            inputStream.close()
        }
        outputStream.flush()
        val gifBytes: ByteArray = outputStream.toByteArray()
        Glide.with(context).load(gifBytes)
            .into(imageView)
    }

    fun showImageViewActivity(
        activity: Activity?,
        url: String,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        // A null activity ends the call without loading anything.
        if (activity == null) {
            return
        }
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, dontAnimate drops the
        // fade-in, centerCrop fills the view, and with both caches skipped every call goes back to
        // the source.
        Glide.with(activity)
            .load(url)
            .placeholder(placeholder)
            .error(errorImg)
            .apply(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true))
            .into(imageView)
    }

    fun showImageViewFragment(
        fragment: Fragment?,
        url: String,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        if (fragment == null) {
            return
        }
        // Same options as showImageViewActivity, but the request follows the fragment's lifecycle
        // instead of the activity's.
        Glide.with(fragment)
            .load(url)
            .placeholder(placeholder)
            .error(errorImg)
            .apply(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true))
            .into(imageView)
    }

    fun showImageViewAdapter(
        context: Context,
        url: String,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        // Unlike the activity and fragment variants, this scales the image to fit inside the view
        // instead of cropping it, and it takes a plain context with no null check.
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(errorImg)
            .fitCenter()
            .apply(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fitCenter())
            .into(imageView)
    }

    fun showImageBase64(
        context: Context,
        byteStr: String,
        imageView: ImageView,
        placeholder: Int?
    ) {
        // Decoding runs before the isRestricted check, so malformed Base64 throws
        // IllegalArgumentException even when the context is restricted.
        val decode = Base64.decode(byteStr, Base64.DEFAULT)
        if (context.isRestricted) return
        // With no placeholder id, nothing is shown while loading or on failure; otherwise the same
        // id serves as both placeholder and error image.
        if (placeholder == null) {
            Glide.with(context)
                .load(decode)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(decode)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        }
    }

    fun showImageGif(
        context: Context,
        url: String,
        placeholder: Int,
        imageView: ImageView
    ) {
        // The options are empty, so only asGif, the placeholder and the cache bypass shape this
        // request, and no error image is set.
        val options = RequestOptions()
        Glide.with(context)
            .asGif()
            .load(url)
            .placeholder(placeholder)
            .apply(options)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    fun showImageCircle(
        context: Context?,
        url: String,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        // A null context skips loading entirely.
        if (context == null) {
            return
        }
        val options = RequestOptions.circleCropTransform()
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(errorImg)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }

    fun showImageViewBytes(
        context: Context,
        byteStr: String,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        // Like showImageBase64 with a placeholder, but it has a separate error image, bypasses
        // both caches and has no isRestricted check.
        val decode = Base64.decode(byteStr, Base64.DEFAULT)
        Glide.with(context)
            .load(decode)
            .placeholder(placeholder)
            .error(errorImg)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }

    fun showImageViewBytes(
        context: Context,
        byteStr: String,
        imageView: ImageView
    ) {
        // A minimal Base64 load that uses Glide's default options and caching.
        val decode = Base64.decode(byteStr, Base64.DEFAULT)
        Glide.with(context)
            .load(decode)
            .into(imageView)
    }

    fun getBitmap(context: Context?, byteStr: Uri?, width: Int, height: Int): Bitmap? {
        // get() blocks the caller until a bitmap of at most width by height is decoded, so this
        // must run off the main thread; a null context throws at !!, and a failed load makes get()
        // throw.
        return Glide.with(context!!).asBitmap()
            .load(byteStr)
            .submit(width, height)
            .get()
    }

    fun getBitmap(context: Context?, url: String?, width: Int?, height: Int?): Bitmap? {
        // The nullable width and height are forced with !!, so a null size throws before any load
        // starts.
        return Glide.with(context!!).asBitmap()
            .load(url)
            .submit(width!!, height!!)
            .get()
    }

    fun getBitmap(context: Context?, url: String?): Bitmap? {
        // submit() with no size requests the original dimensions, and asBitmap makes get() return
        // a Bitmap rather than a Drawable.
        return Glide.with(context!!)
            .asBitmap() //必须
            .load(url)
            .submit()
            .get()
    }

    fun getBitmap(context: Context?, byteStr: Uri?): Bitmap? {
        // Defaults the target size to 360 by 480 pixels.
        return getBitmap(context, byteStr, 360, 480)
    }

    /*
      *清多级缓存
       */
    fun glideClear(context: Context) {
        // 清理磁盘缓存需要在子线程中执行
        Thread { Glide.get(context).clearDiskCache() }.start()
        //清理内存缓存操作
        Glide.get(context).clearMemory()
    }

    fun loadImage(context: Context, byteStr: String?, imageView: ImageView?) {
        if (context.isRestricted) return
        // A restricted context returns before decoding; a null imageView throws at !! only after
        // the request has been built.
        val bytes = Base64.decode(byteStr, Base64.DEFAULT)
        val builder = Glide.with(context).load(bytes)
        builder.into(imageView!!)
    }

    fun showImageView(
        activity: Activity?,
        url: Int?,
        imageView: ImageView,
        placeholder: Int,
        errorImg: Int
    ) {
        if (activity == null) {
            return
        }
        // Here url is a nullable resource id rather than an address, loaded with the same options
        // as showImageViewActivity.
        Glide.with(activity)
            .load(url)
            .placeholder(placeholder)
            .error(errorImg)
            .apply(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true))
            .into(imageView)
    }

    /**
     * 以Bitmap形式加载图片，通过回调返回结果
     */
    fun load(context: Context, url: String?, success: (Bitmap) -> Unit, err: (String) -> Unit) {
        // The result goes to the callbacks instead of a view. err runs when the load fails.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // The target is not tied to a view, so the no-argument CustomTarget asks Glide for
                // the image at its original size.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    success(resource)
                }

                // Left empty, so a bitmap that the success callback keeps is not released by this
                // target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // The failure reaches err as a fixed message, and the error drawable is ignored.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    err("图片加载失败")
                }
            })
    }

    companion object {
        /**
         * Volatile lets the double-checked lock in getInstance hand other threads a fully
         * constructed instance.
         */
        @Volatile
        private var instance: GlideUtils? = null

        /**
         * The outer check avoids taking the lock once the instance exists, and the inner check
         * stops two threads that both saw null from each creating one.
         */
        fun getInstance(): GlideUtils? {
            if (instance == null) {
                synchronized(GlideUtils::class.java) {
                    if (instance == null) {
                        instance = GlideUtils()
                    }
                }
            }
            return instance
        }
    }
}
