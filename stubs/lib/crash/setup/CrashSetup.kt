// Stand-in for the crash reporter's companion setup (not served): nothing to prepare here.
package lib.crash.setup

class CrashSetup private constructor() {
  fun prepare() {}

  companion object {
    private val instance = CrashSetup()

    @JvmStatic
    fun getInstance(): CrashSetup = instance
  }
}
