/*
 * Fades a view in: each createAnimator call returns a new ObjectAnimator driving alpha from
 * startAlpha to 1 over duration ms with linear timing, by default from 0 to 1 over 300 ms.
 */
package pag.ext.animation.fade

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

public class FadeAnimator @JvmOverloads constructor(
    public val duration: Long = 300,
    public val startAlpha: Float = 0f,
) : AnimatorFactory {
    public companion object

    private val interpolator = LinearInterpolator()
    override fun createAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            this@apply.duration = this@FadeAnimator.duration
            this@apply.interpolator= this@FadeAnimator.interpolator
        }
    }
}
