package com.tmall.campus.ui.widget.community

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the tags out in one row that does not scroll; a wrap_content list grows with its tags, so
 * PersonalTagView can compare its width with the parent's.
 */
class TagLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
