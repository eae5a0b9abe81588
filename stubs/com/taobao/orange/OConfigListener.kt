// Stand-in for the Orange SDK's config listener (see OrangeConfig).
package com.taobao.orange

interface OConfigListener {
  fun onConfigUpdate(group: String, args: MutableMap<String, String>)
}
