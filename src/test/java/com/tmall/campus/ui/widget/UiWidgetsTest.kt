package com.tmall.campus.ui.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.common.AppEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiWidgetsTest {

    init {
        // CampusApp does this at start-up
        AppEnvironment.setAppContext(RuntimeEnvironment.getApplication())
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun titleBarShowsTitleAndHandsLeftAndCloseTaps() {
        val bar = CampusTitleBar(activity)
        activity.setContentView(bar)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.tv_title).visibility)
        bar.setTitle("Orders")
        assertEquals("Orders", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.tv_title).visibility)

        var left = 0
        bar.setOnLeftClickListener { left++ }
        bar.findViewById<View>(R.id.ll_left).performClick()
        assertEquals(1, left)

        bar.showCloseIcon()
        bar.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stateViewShowsOneStateAtATimeAndRetryReachesTheListener() {
        val stateView = StateView(activity)
        activity.setContentView(stateView)

        stateView.setState(StateView.State.LOADING)
        val loading = stateView.getChildAt(0)
        assertTrue(loading is LoadingView)
        assertEquals("Loading…", loading.findViewById<TextView>(R.id.tv_loading).text.toString())

        stateView.setState(StateView.State.ERROR)
        val error = stateView.getChildAt(1) as AbnormalStateView
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, error.visibility)

        var retries = 0
        error.setRefreshListener { retries++ }
        error.setRetryEnable(true)
        error.findViewById<View>(R.id.tv_retry).performClick()
        assertEquals(1, retries)

        stateView.setState(StateView.State.SUCCESS)
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.GONE, loading.visibility)
    }
}
