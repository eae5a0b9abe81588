/*
 * Center-crops each image to the requested size through CenterCrop, then redraws the result with
 * rounded corners using a radius read once at construction. The radius is the only state. It feeds
 * the disk cache key, equals and hashCode, so instances with the same radius share cached results.
 * If rounding throws, the center-cropped bitmap is returned unchanged.
 */
package doorlock.voc.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import app.common.AppPreferences
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

// 圆角
class RoundedCornersTransformation @JvmOverloads constructor(context: Context, resId: Int) : CenterCrop() {

    /**
     * The 10f starting value is always replaced in init by the value looked up for resId.
     */
    private var radius = 10f

    init {
        radius = AppPreferences.getFloatDimension(context, resId)
    }

    /**
     * A null from roundCorners means rounding failed, so the cropped bitmap is kept rather than
     * failing the load.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // 先执行父类变换
        val centeredBitmap = super.transform(pool, toTransform, outWidth, outHeight)
        // 再进行圆角处理
        return roundCorners(pool, centeredBitmap) ?: centeredBitmap
    }

    fun roundCorners(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null

        return try {
            val width = bitmap.width
            val height = bitmap.height

            // 从bitmap池中获取
            val outputBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The output has the same size as the cropped input, and the drawing below covers all
            // of it except the cut corners.
            val canvas = if (outputBitmap != null) Canvas(outputBitmap) else null
            val paint = Paint()
            // CLAMP maps the source one-to-one onto a rect of the same size, so the rounded rect
            // copies the image exactly and only the corners are trimmed.
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true

            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // radius serves as both the x and y corner radius: 12f on a 200x200 bitmap rounds each
            // corner with a 12-pixel quarter circle.
            canvas?.drawRoundRect(rect, radius, radius, paint)

            outputBitmap
        } catch (e: Exception) {
            // Any exception becomes null, which transform turns into a fallback to the uncut
            // bitmap.
            e.printStackTrace()
            null
        }
    }


    /**
     * Including radius keeps cached results for different radii apart. This key must stay in step
     * with equals and hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("doorlock.voc.image.RoundedCornersTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation && other.radius == radius

    override fun hashCode(): Int = "doorlock.voc.image.RoundedCornersTransformation".hashCode() * 31 + radius.hashCode()

}
