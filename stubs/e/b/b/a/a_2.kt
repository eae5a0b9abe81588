// Stand-in for the analytics SDK's obfuscated app-key holder (not served): it keeps the key.
package e.b.b.a

class a_2 private constructor() {
  var appKey: String? = null
    private set

  fun a(appKey: String) {
    this.appKey = appKey
  }

  companion object {
    private val instance = a_2()

    @JvmStatic
    fun c(): a_2 = instance
  }
}
