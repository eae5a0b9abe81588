/*
 * When invoked, slides clShareBottom down and fades flShare out to dismiss the share panel.
 */
package com.tmall.campus.ui.widget

class ShareCopiedViewInitAnimation2(private val shareCopiedView: ShareCopiedView) : () -> Unit {
    override fun invoke() {
        shareCopiedView.playDismissAnimation(
            shareCopiedView.clShareBottom,
            shareCopiedView.flShare
        )
    }
}
