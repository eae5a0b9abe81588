package doorlock.voc.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.device.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 图片加载扩展函数
 *
 * 基于 Glide 封装的 ImageView 扩展函数，为应用提供统一的图片加载接口。
 * 所在 Activity 已结束或已销毁时不加载。
 *
 * @param url 图片 URL 或本地路径
 * @param placeHolderId 占位图资源 ID，为 0 表示使用浅灰色占位
 * @param width 目标宽度（像素），宽高都大于 0 时生效
 * @param height 目标高度（像素），宽高都大于 0 时生效
 * @param circleCrop 是否启用圆形裁剪
 * @param roundingRadius 圆角半径，大于 0 时生效
 * @param transformation 自定义图片变换
 * @param listener 加载回调，用于监听图片加载成功或失败事件
 *
 * 使用示例:
 * ```kotlin
 * // 基本用法
 * imageView.loadImage(url = "https://example.com/image.jpg")
 *
 * // 带占位图和尺寸设置
 * imageView.loadImage(
 *     url = "https://example.com/image.jpg",
 *     placeHolderId = R.drawable.placeholder,
 *     width = 200,
 *     height = 200
 * )
 *
 * // 圆形头像
 * imageView.loadImage(url = "https://example.com/avatar.jpg", circleCrop = true)
 *
 * // 圆角图片
 * imageView.loadImage(url = "https://example.com/image.jpg", roundingRadius = 8)
 *
 * // 监听加载结果
 * imageView.loadImage(
 *     url = "https://example.com/image.jpg",
 *     listener = object : RequestListener<Drawable> {
 *         override fun onLoadFailed(...) { /* 处理失败 */ }
 *         override fun onResourceReady(...) { /* 处理成功 */ }
 *     }
 * )
 * ```
 *
 * 注意事项:
 * - 未设置占位图时使用浅灰色占位 (ARGB: 0xFFe1e1e1)
 *
 * @see Glide
 * @see CenterCrop
 * @see com.bumptech.glide.RequestBuilder
 */
fun ImageView.loadImage(
    url: String,
    placeHolderId: Int = 0,
    width: Int = 0,
    height: Int = 0,
    circleCrop: Boolean = false,
    roundingRadius: Int = 0,
    transformation: BitmapTransformation? = null,
    listener: RequestListener<Drawable>? = null
) {
    // Unwraps the ContextWrapper chain until an Activity or a non-wrapper is reached. For example,
    // a theme wrapper around an Activity resolves to that Activity.
    var validContext: Context = context
    while (validContext is ContextWrapper && validContext !is Activity) {
        validContext = validContext.baseContext
    }
    // An application or service context logs a warning and loads nothing, so the view keeps its
    // current drawable.
    val activity = validContext as? Activity ?: run {
        Logger.logWarn("ImageLoader", "extensions", 1, false, "invalid context: $validContext")
        return
    }

    // Loading into a finishing or destroyed Activity is skipped.
    if (activity.isFinishing || activity.isDestroyed) return


    var request = Glide.with(this)
        .load(url)
        .let {
            // Zero or negative IDs fall back to the grey ColorDrawable.
            if (placeHolderId > 0) {
                it.placeholder(placeHolderId)
            } else {
                it.placeholder(ColorDrawable(0xffe1e1e1.toInt()))
            }
        }
        .let {
            listener?.let { l -> it.listener(l) } ?: it
        }
        .let {
            // Both sides must be positive; a single positive dimension is ignored.
            if (width > 0 && height > 0) {
                it.override(width, height)
            } else {
                it
            }
        }
        .let {
            // In Glide each transform call replaces the previous one, so the last applicable step
            // wins: rounding over circle crop over the custom transformation.
            transformation?.let { t ->
                it.transform(t)
            } ?: it
        }
        .let {
            if (circleCrop) {
                it.transform(CircleCrop())
            } else {
                it
            }
        }
        .let {
            if (roundingRadius > 0) {
                // With a CenterCrop transformation, roundingRadius is passed as the resId that
                // RoundedCornersTransformation resolves into its radius. Otherwise Glide's
                // RoundedCorners uses it as pixels.
                if (transformation is CenterCrop) {
                    it.transform(RoundedCornersTransformation(validContext, roundingRadius))
                } else {
                    it.transform(RoundedCorners(roundingRadius))
                }
            } else {
                it
            }
        }
    request.into(this)
}

/**
 * 图片加载扩展函数
 *
 * 基于 Glide 封装的 ImageView 扩展函数，为应用提供统一的图片加载接口。
 * 不检查所在 Activity 的状态，直接加载。
 *
 * @param url 图片 URL 或本地路径
 * @param placeHolderId 占位图资源 ID，为 0 表示使用浅灰色占位
 * @param width 目标宽度（像素），宽高都大于 0 时生效
 * @param height 目标高度（像素），宽高都大于 0 时生效
 * @param circleCrop 是否启用圆形裁剪
 * @param roundingRadius 圆角半径，大于 0 时生效
 * @param transformation 自定义图片变换
 * @param listener 加载回调，用于监听图片加载成功或失败事件
 *
 * @see Glide
 * @see CenterCrop
 * @see com.bumptech.glide.RequestBuilder
 */
fun ImageView.loadImageDirect(
    url: String,
    placeHolderId: Int = 0,
    width: Int = 0,
    height: Int = 0,
    circleCrop: Boolean = false,
    roundingRadius: Int = 0,
    transformation: BitmapTransformation? = null,
    listener: RequestListener<Drawable>? = null
) {
    // No Activity state check here; the caller must ensure the view's host is still alive.
    var request = Glide.with(this)
        .load(url)
        .let {
            if (placeHolderId > 0) {
                it.placeholder(placeHolderId)
            } else {
                it.placeholder(ColorDrawable(0xffe1e1e1.toInt()))
            }
        }
        .let {
            listener?.let { l -> it.listener(l) } ?: it
        }
        .let {
            if (width > 0 && height > 0) {
                it.override(width, height)
            } else {
                it
            }
        }
        .let {
            transformation?.let { t ->
                it.transform(t)
            } ?: it
        }
        .let {
            if (circleCrop) {
                it.transform(CircleCrop())
            } else {
                it
            }
        }
        .let {
            if (roundingRadius > 0) {
                if (transformation is CenterCrop) {
                    // Uses the view's own context without unwrapping it.
                    it.transform(RoundedCornersTransformation(context, roundingRadius))
                } else {
                    it.transform(RoundedCorners(roundingRadius))
                }
            } else {
                it
            }
        }
    request.into(this)
}
