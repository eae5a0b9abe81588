package pag.ext

import org.libpag.PAGView

/**
 * 安全地重置并播放 PAGView
 * 
 * 先重置进度为 0，停止当前播放，然后开始播放。
 * 如果发生异常，会捕获并打印堆栈信息，不会导致应用崩溃。
 * 
 * 此方法是 [PAGView.stopAndReset] 和 [PAGView.play] 的组合操作。
 */
public fun PAGView.resetAndPlay() {
    try {
        // Resetting first makes playback always start from progress 0, even if the view was
        // mid-animation.
        stopAndReset()
        play()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 安全地停止并重置 PAGView
 * 
 * 先将进度重置为 0，然后停止当前播放。
 * 如果发生异常，会捕获并打印堆栈信息，不会导致应用崩溃。
 * 
 * 此方法是 [PAGView.setProgress] 和 [PAGView.stop] 的组合操作。
 */
public fun PAGView.stopAndReset() {
    try {
        setProgress(0.0,)
        stop()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
