/*
 * When invoked, shares to QQ through ShareHelper with the panel's context, then plays the dismiss
 * animation on clShareBottom and flShare.
 */
package com.tmall.campus.ui.widget

import app.screenshot.ShareHelper

class ShareCopiedViewInitData2(private val shareCopiedView: ShareCopiedView) : () -> Unit {
    override fun invoke() {
        ShareHelper.shareToQq(shareCopiedView.context)

        shareCopiedView.playDismissAnimation(
            shareCopiedView.clShareBottom,
            shareCopiedView.flShare
        )
    }
}
