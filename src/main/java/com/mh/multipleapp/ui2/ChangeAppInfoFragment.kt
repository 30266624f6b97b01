/*
 * A dialog for renaming a cloned app and choosing its icon: its own icon, one of twenty bundled
 * vector icons, or a cropped gallery image. onCreate reads the entity from the arguments and
 * registers a picker whose image goes to UCrop. The crop result returns in onActivityResult and is
 * decoded into the grid's add item. Pressing OK copies the name and the chosen icon onto the
 * entity and writes name, icon and entity to CommonCache under keys built from package and user
 * id. It then stops the app through AppViewModel and posts UIAppChange on EventBus.
 */
package com.mh.multipleapp.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.categories.dp
import com.api.common.categories.launch
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.SpaceItemDecoration
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mh.multipleapp.R
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.databinding.Ui2ChangeAppInfoBinding
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.event.UIAppChange
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import com.mh.multipleapp.ui2.adapter.AddIconItem
import com.mh.multipleapp.ui2.adapter.IconItem
import com.mh.multipleapp.ui2.adapter.SelfIconItem
import com.mh.multipleapp.ui2.adapter.Ui2AppIconAdapter
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChangeAppInfoFragment : Hilt_ChangeAppInfoFragment(R.layout.ui2_change_app_info) {

    companion object {
        const val EXTRA_APP = "EXTRA_APP"

        /**
         * The entity travels in the arguments Bundle rather than a constructor, so the framework
         * restores it along with the fragment when it is recreated.
         */
        fun create(app: MultipleAppEntity): ChangeAppInfoFragment {
            val data = Bundle().apply {
                putParcelable(EXTRA_APP, app)
            }
            return ChangeAppInfoFragment().apply {
                this.arguments = data
            }
        }

        /**
         * Throws if the arguments hold no entity under EXTRA_APP.
         */
        fun parseArguments(arguments: Bundle): MultipleAppEntity {
            return arguments.getParcelable(EXTRA_APP)!!
        }
    }

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    lateinit var changeIconLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var commonCache: CommonCache

    @Inject
    lateinit var shengjiDialog: ProgressDialog

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart; this widens it to full width and lets its height
        // follow the content.
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    lateinit var appEntity: MultipleAppEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This same object is mutated by saveChangedInfo and changeAppIcon and then written back
        // to the cache as a whole.
        appEntity = parseArguments(requireArguments())

        changeIconLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                startCrop(uri)
            }
    }

    lateinit var binding: Ui2ChangeAppInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = Ui2ChangeAppInfoBinding.bind(view)

        // The hint shows the real name, which is what a blank field falls back to on save.
        binding.appname.setHint(appEntity.name)
        binding.appname.setText(appEntity.fakeName.orEmpty())

        binding.iconlist.adapter = adapter
        binding.iconlist.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.iconlist.addItemDecoration(
            SpaceItemDecoration(
                12.dp(requireContext())
            )
        )
        // Tapping the own or a bundled icon selects it at once; the add item only opens the picker
        // and becomes selected later, in onActivityResult, once a crop has been decoded.
        adapter.setOnItemClickListener { ad, view, i ->
            val item = adapter.getItem(i)
            when (item) {
                is SelfIconItem -> {
                    adapter.selectedItem = item
                }
                is IconItem -> {
                    adapter.selectedItem = item
                }
                is AddIconItem -> {
                    changeIconLauncher.launch("image/*")
                }
            }
        }

        binding.clearText.setOnClickListener {
            binding.appname.text.clear()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            saveChangedInfo()
        }

        loadData()
    }

    private fun saveChangedInfo() {
        // trimEnd drops only trailing whitespace. A blank field stores null, so the real name is
        // used again.
        val newName = binding.appname.text.trimEnd().toString()
        appEntity.fakeName = newName.ifEmpty { null }

        // With nothing selected, fakeIconData keeps whatever it held before.
        adapter.selectedItem?.run {
            when (this) {
                is SelfIconItem -> {
                    // Clearing the fake icon makes the icon key below fall back to the app's
                    // original iconData.
                    appEntity.fakeIconData = null
                }
                is IconItem -> {
                    appEntity.fakeIconData = this.icon
                }
                is AddIconItem -> {
                    appEntity.fakeIconData = this.icon
                }
            }
        }
        // 更新应用信息
        launch {
            // All three writes use the same package and user id pair. The name key receives
            // newName even when it is empty, while the stored entity holds null for that case.
            await {
                commonCache.setByteArray(
                    CacheKV.appIconKey(appEntity.appPackage, appEntity.userId),
                    appEntity.fakeIconData ?: appEntity.iconData
                )
                commonCache.set(
                    CacheKV.appNameKey(appEntity.appPackage, appEntity.userId),
                    newName
                )
                commonCache.setParcelable(
                    CacheKV.appEntityKey(appEntity.appPackage, appEntity.userId),
                    appEntity
                )
            }
            // Told only once saved, so the grid's reload reads the new name and icon; the dialog
            // stays open till then, as closing it ends this scope.
            notifyAppChange()
            dismiss()
            ToastUtils.showShort("保存成功")
        }
    }

    /**
     * The list is the app's own icon first, when iconData is present, then svg_appicon_1 to
     * svg_appicon_20. Each is rendered to a 64×64 bitmap and PNG-encoded; PNG is lossless, so the
     * quality value 50 is ignored.
     */
    private fun loadData() = launch {
        val datas = await {
            val datas = mutableListOf<MultiItemEntity>()
            val them = (1..20).map {

                val mapStringId =
                    ResourceUtils.getDrawableIdByName("svg_appicon_${it}")
                val vectorDrawable =
                    resources.getDrawable(mapStringId) as VectorDrawable
                val bitmap = vectorDrawable.toBitmap(64, 64)

                val out = ByteArrayOutputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, it)
                    it.toByteArray()
                }
                IconItem(out)
            }
            appEntity.iconData?.let {
                datas.add(SelfIconItem(it))
            }
            datas.addAll(them)
            datas
        }
        adapter.setNewInstance(datas)
        // The add item starts with a null icon and is set only after the list, so a crop result
        // arriving before loadData finishes is dropped at the null check in onActivityResult.
        adapter.addIconItem = AddIconItem(null)
    }

    private fun startCrop(uri: Uri?) {
        // A null uri means the picker was cancelled, and nothing happens. Every crop writes to the
        // same 1.jpg in the app's external image folder, overwriting the last one. The crop is
        // square, at most 512×512 and JPEG, and its result comes back to this fragment's
        // onActivityResult.
        uri?.let { sourceUri ->
            val externalFilesDir = requireContext().getExternalFilesDir("image")
            val destinationUri = Uri.fromFile(File(externalFilesDir, "1.jpg"))

            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

            UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .withOptions(options)
                .start(requireContext(), this@ChangeAppInfoFragment)
        }
    }

    /**
     * Decodes the image, compresses it to roughly 200 KB, and writes it to the icon key straight
     * away with a progress dialog showing. The name key and the entity key are left alone, and the
     * fake icon is set on the in-memory entity only after the write.
     */
    private fun changeAppIcon(uri: Uri?) {
        launch {
            uri ?: return@launch
            shengjiDialog.show("正在修改图标...")
            val iconByteArray = await {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                // A null or undecodable stream yields a null bitmap here, which the following
                // calls do not check.
                val icon = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()

                val data = ImageUtils.compressByQuality(icon, 200 * 1024L)
                icon.recycle()
                commonCache.setByteArray(
                    CacheKV.appIconKey(appEntity.appPackage, appEntity.userId),
                    data
                )
                data
            }
            appEntity.fakeIconData = iconByteArray
            notifyAppChange()
            shengjiDialog.dismiss()
        }
    }

    val adapter: Ui2AppIconAdapter by lazy { Ui2AppIconAdapter() }

    val appViewModel: AppViewModel by viewModels()

    /**
     * Stopping the app runs in its own coroutine, so the event is posted without waiting for the
     * stop to finish.
     */
    internal fun notifyAppChange() {
        launch {
            appViewModel.stopApp(appEntity)
        }
        EventBus.getDefault().post(UIAppChange(appEntity.appPackage, appEntity.userId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful crop is decoded and compressed the same way as in changeAppIcon, then
        // stored only in the add item and selected. Nothing is persisted until OK is pressed.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data!!.let {
                val resultUri = UCrop.getOutput(data)
                resultUri?.let {
                    launch {
                        // Ignores the result if loadData has not yet created the add item.
                        val item = adapter.addIconItem ?: return@launch
                        val iconData = await {
                            val inputStream =
                                requireContext().contentResolver.openInputStream(resultUri)
                            val icon = BitmapFactory.decodeStream(inputStream)
                            inputStream?.close()

                            val data = ImageUtils.compressByQuality(icon, 200 * 1024L)
                            icon.recycle()
                            data
                        }
                        item.icon = iconData
                        adapter.selectedItem = item
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            data!!.let {
                val cropError = UCrop.getError(it)

                cropError?.let {
                    it.message?.let {
                        ToastUtils.showShort(it)
                    }

                }

            }
        }
    }
}
