/*
 * Functional interface turning a View into an Animator, so a lambda can supply one.
 */
package pag.ext.animation.fade

import android.animation.Animator
import android.view.View

public fun interface AnimatorFactory {
    public fun createAnimator(view: View): Animator
}
