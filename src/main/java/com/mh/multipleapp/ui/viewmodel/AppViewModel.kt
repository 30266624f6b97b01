package com.mh.multipleapp.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.api.common.DataResult
import com.api.common.cache.CommonCache
import com.clone.engine.CloneEngine
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.event.UIAppChange
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Clone management: the clones the engine holds, with their state as saved in CommonCache.
 */
@HiltViewModel
class AppViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonCache: CommonCache
) : ViewModel() {

    private val engine = CloneEngine(context)

    private val appChange = MutableLiveData<UIAppChange>()

    /**
     * Fires when clones are added or removed.
     */
    fun appChange(): LiveData<UIAppChange> = appChange

    suspend fun loadInstallApps(): List<MultipleAppEntity> = withContext(Dispatchers.IO) {
        engine.installedClones().map {
            val entity = cloneEntity(it.appPackage, it.userId, it.apkPath)
            refreshApp(entity)
            entity
        }
    }

    /**
     * Launchable apps installed on the device, this app left out.
     */
    suspend fun loadOutsideInstallApps(): List<AppEntity> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        pm.queryIntentActivities(intent, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { AppEntity(it.loadLabel(pm).toString(), it.packageName, it.sourceDir, pngBytes(it.loadIcon(pm))) }
    }

    /**
     * The .apk files on external storage; a file the package manager cannot read is skipped.
     */
    suspend fun loadOutsideSdcardApps(): List<AppEntity> = withContext(Dispatchers.IO) {
        Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && it.extension.equals("apk", true) }
            .mapNotNull { readApk(it.path) }
            .toList()
    }

    /**
     * Makes number clones of the app, each with the next user id unused for its package.
     */
    suspend fun installApp(app: AppEntity, number: Int) {
        withContext(Dispatchers.IO) {
            val apk = readApk(app.apkPath)
            val used = engine.installedClones().filter { it.appPackage == app.appPackage }.map { it.userId }.toMutableSet()
            repeat(number) {
                val userId = generateSequence(0) { it + 1 }.first { it !in used }
                if (engine.install(app.apkPath, app.appPackage, userId)) {
                    used += userId
                    val entity = cloneEntity(app.appPackage, userId, app.apkPath, apk)
                    commonCache.setParcelable(CacheKV.appEntityKey(app.appPackage, userId), entity)
                    appChange.postValue(UIAppChange(app.appPackage, userId))
                }
            }
        }
    }

    /**
     * Saves the entity and returns the global lock secret.
     */
    fun getGlobalSecret(e: MultipleAppEntity): String? {
        commonCache.setParcelable(CacheKV.appEntityKey(e.appPackage, e.userId), e)
        return commonCache.get(CacheKV.globalLockSecretKey())
    }

    /**
     * Reads the saved custom name, custom icon and lock state back into the entity.
     */
    fun refreshApp(e: MultipleAppEntity) {
        val saved = commonCache.getParcelable(
            CacheKV.appEntityKey(e.appPackage, e.userId),
            MultipleAppEntity::class.java
        ) ?: return
        e.fakeName = saved.fakeName
        e.fakeIconData = saved.fakeIconData
        e.locked = saved.locked
    }

    /**
     * Saves the entity and its lock state.
     */
    fun updateApp(e: MultipleAppEntity) {
        commonCache.setParcelable(CacheKV.appEntityKey(e.appPackage, e.userId), e)
        commonCache.set(CacheKV.appLockKey(e.appPackage, e.userId), e.locked)
    }

    suspend fun stopApp(e: MultipleAppEntity) {
        withContext(Dispatchers.IO) { engine.stop(e.appPackage, e.userId) }
    }

    suspend fun clearAppData(e: MultipleAppEntity) {
        withContext(Dispatchers.IO) { engine.clearData(e.appPackage, e.userId) }
    }

    /**
     * Reinstalls the clone from the package's current apk on the device, else from the entity's apk.
     */
    suspend fun repairApp(e: MultipleAppEntity) {
        withContext(Dispatchers.IO) {
            val apkPath = runCatching { context.packageManager.getApplicationInfo(e.appPackage, 0).sourceDir }
                .getOrNull() ?: e.apkPath
            engine.install(apkPath, e.appPackage, e.userId)
        }
    }

    /**
     * Uninstalls the clone and removes what is saved for it.
     */
    suspend fun deleteApp(e: MultipleAppEntity) {
        withContext(Dispatchers.IO) {
            engine.uninstall(e.appPackage, e.userId)
            commonCache.remove(CacheKV.appEntityKey(e.appPackage, e.userId))
            commonCache.remove(CacheKV.appIconKey(e.appPackage, e.userId))
            commonCache.remove(CacheKV.appNameKey(e.appPackage, e.userId))
            commonCache.remove(CacheKV.appLockKey(e.appPackage, e.userId))
        }
        appChange.postValue(UIAppChange(e.appPackage, e.userId))
    }

    /**
     * Success when the engine starts the clone within ms, else an Error whose message the screen shows.
     */
    suspend fun launchApp(e: MultipleAppEntity, ms: Long): DataResult<Unit> {
        val started = withTimeoutOrNull(ms) {
            withContext(Dispatchers.IO) { engine.launch(e.appPackage, e.userId) }
        }
        return when (started) {
            true -> DataResult.Success(Unit)
            false -> DataResult.Error("启动失败,分身未安装.")
            null -> DataResult.Error("启动超时,暂时不支持该应用分身.")
        }
    }

    private fun cloneEntity(
        appPackage: String, userId: Int, apkPath: String, apk: AppEntity? = readApk(apkPath)
    ): MultipleAppEntity {
        return MultipleAppEntity(
            userId, apk?.name ?: appPackage, null, apk?.iconData, null,
            appPackage, apkPath, 64, false
        )
    }

    /**
     * Label, package and icon of an apk file; null when it is not a readable apk.
     */
    private fun readApk(apkPath: String): AppEntity? = runCatching {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(apkPath, 0)!!
        val app = info.applicationInfo!!
        // Label and icon are loaded from the archive only once its paths point at it.
        app.sourceDir = apkPath
        app.publicSourceDir = apkPath
        AppEntity(app.loadLabel(pm).toString(), info.packageName, apkPath, pngBytes(app.loadIcon(pm)))
    }.getOrNull()

    private fun pngBytes(icon: Drawable): ByteArray {
        val bitmap = icon.toBitmap(ICON_SIZE, ICON_SIZE)
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.toByteArray()
        }
    }

    companion object {
        private const val ICON_SIZE = 192
    }
}
