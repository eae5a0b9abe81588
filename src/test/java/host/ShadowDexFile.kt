package host

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/** The app's dex on the host: the classes compiled into the app's class output folder. */
@Implements(DexFile::class)
class ShadowDexFile {
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    fun entries(): Enumeration<String> {
        val url = javaClass.classLoader!!.getResource("com/tmall/campus/launcher/CampusApp.class")!!
        val root = File(url.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile
        val names = root.walk().filter { it.isFile && it.name.endsWith(".class") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .toList()
        return Collections.enumeration(names)
    }

    @Implementation
    fun close() {
    }
}
