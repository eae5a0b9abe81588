package com.tmall.campus.ui.base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseFragmentTest {

    class Page : BaseFragment() {
        val calls = ArrayList<String>()
        override fun getPageName(): String? = "Page_Test"
        override fun getLayoutId(): Int = R.layout.item_flow
        override fun initViews() { calls.add("initViews") }
        override fun initView(contentView: View) { calls.add("initView:" + (contentView.findViewById<View>(R.id.tv_label) != null)) }
        override fun initData() { calls.add("initData") }
    }

    @Test
    fun hooksRunInOrderOnTheInflatedLayoutAndThePageSurvivesResumeAndPause() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Page()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("initViews", "initView:true", "initData"), page.calls)
        controller.pause().stop().destroy()
    }
}
