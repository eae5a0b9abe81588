/*
 * When invoked, dismisses the share panel by sliding clShareBottom down and fading flShare out.
 */
package com.tmall.campus.ui.widget

class ShareCopiedViewInitAnimation1(private val shareCopiedView: ShareCopiedView) : () -> Unit {
    override fun invoke() {
        shareCopiedView.playDismissAnimation(
            shareCopiedView.clShareBottom,
            shareCopiedView.flShare
        )
    }
}
