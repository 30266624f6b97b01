// Stand-in for the virtualisation engine that runs cloned apps inside this app. That engine is a host
// that is not rebuilt here. This plain stand-in keeps each clone as a folder on disk,
// filesDir/clones/<package>/<userId>/ with the copied base.apk and a data/ folder, so clones survive a
// restart; launching a clone starts the package's launch intent in the host when the host has one.
package com.clone.engine

import android.content.Context
import android.content.Intent
import java.io.File

class CloneEngine(private val context: Context) {

    class Clone(val appPackage: String, val userId: Int, val apkPath: String)

    private val root: File
        get() = File(context.filesDir, "clones")

    private fun cloneDir(appPackage: String, userId: Int) = File(File(root, appPackage), userId.toString())

    /**
     * Copies the apk into the clone's folder (through a temporary file, so reinstalling from the
     * clone's own apk works). False when the apk cannot be copied.
     */
    fun install(apkPath: String, appPackage: String, userId: Int): Boolean {
        val dir = cloneDir(appPackage, userId)
        val tmp = File(dir, "base.apk.tmp")
        return try {
            File(dir, "data").mkdirs()
            File(apkPath).copyTo(tmp, overwrite = true)
            tmp.renameTo(File(dir, "base.apk"))
        } catch (e: Exception) {
            tmp.delete()
            if (!isInstalled(appPackage, userId)) dir.deleteRecursively()
            false
        }
    }

    fun installedClones(): List<Clone> {
        val clones = mutableListOf<Clone>()
        root.listFiles()?.sortedBy { it.name }?.forEach { packageDir ->
            packageDir.listFiles()?.mapNotNull { it.name.toIntOrNull() }?.sorted()?.forEach { userId ->
                val apk = File(cloneDir(packageDir.name, userId), "base.apk")
                if (apk.isFile) clones.add(Clone(packageDir.name, userId, apk.path))
            }
        }
        return clones
    }

    fun isInstalled(appPackage: String, userId: Int): Boolean =
        File(cloneDir(appPackage, userId), "base.apk").isFile

    fun uninstall(appPackage: String, userId: Int) {
        cloneDir(appPackage, userId).deleteRecursively()
        // The package folder goes once its last clone is gone.
        File(root, appPackage).delete()
    }

    fun clearData(appPackage: String, userId: Int) {
        if (!isInstalled(appPackage, userId)) return
        val data = File(cloneDir(appPackage, userId), "data")
        data.deleteRecursively()
        data.mkdirs()
    }

    /**
     * The stand-in runs no process of its own for a clone (a launched clone is the host's own app),
     * so there is nothing to stop.
     */
    fun stop(appPackage: String, userId: Int) {
    }

    /**
     * True when the clone is installed; the package's launch intent is started in the host when the
     * host has one.
     */
    fun launch(appPackage: String, userId: Int): Boolean {
        if (!isInstalled(appPackage, userId)) return false
        context.packageManager.getLaunchIntentForPackage(appPackage)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
        return true
    }
}
