// Stand-in for the Orange SDK's constants (see OrangeConfig).
package com.taobao.orange

object OConstant {
  enum class UPDMODE { O_XMD, O_ALL, O_EVENT }
}
