// Stand-in: replaces com.yalantis.ucrop.UCropActivity of uCrop (not served here). No cropping UI: in
// onCreate it centre-crops the source image to the requested ratio, scales it down to the max size,
// writes it to the destination in the chosen format and finishes RESULT_OK with the output uri; a
// failure finishes UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    /**
     * This stub shows no screen. It crops the centred region with the requested ratio as soon as
     * it is created, then finishes. In uCrop, the user frames and confirms the crop by hand before
     * anything is saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val output = crop(intent.extras ?: Bundle())
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    @Suppress("DEPRECATION")
    private fun crop(extras: Bundle): Uri {
        val source = extras.getParcelable<Uri>(UCrop.EXTRA_INPUT_URI) ?: throw IllegalArgumentException("No source image")
        val destination = extras.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: throw IllegalArgumentException("No destination")
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        val maxW = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxH = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
        val format = extras.getString(UCrop.EXTRA_COMPRESSION_FORMAT)
            ?.let { Bitmap.CompressFormat.valueOf(it) } ?: Bitmap.CompressFormat.JPEG

        // Size of the source, then of the centre region with the requested ratio.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot read image $source")
        var cropW = bounds.outWidth
        var cropH = bounds.outHeight
        if (ratioX > 0f && ratioY > 0f) {
            cropW = minOf(bounds.outWidth, (bounds.outHeight * ratioX / ratioY).roundToInt()).coerceAtLeast(1)
            cropH = minOf(bounds.outHeight, (cropW * ratioY / ratioX).roundToInt()).coerceAtLeast(1)
        }
        // Decode no more pixels than the result needs.
        var sample = 1
        while (maxW > 0 && maxH > 0 && cropW / (sample * 2) >= maxW && cropH / (sample * 2) >= maxH) sample *= 2
        val decoded = open(source).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IOException("Cannot decode image $source")

        val w = (cropW / sample).coerceIn(1, decoded.width)
        val h = (cropH / sample).coerceIn(1, decoded.height)
        var result = Bitmap.createBitmap(decoded, (decoded.width - w) / 2, (decoded.height - h) / 2, w, h)
        if (maxW > 0 && maxH > 0 && (w > maxW || h > maxH)) {
            val scale = minOf(maxW.toFloat() / w, maxH.toFloat() / h)
            result = Bitmap.createScaledBitmap(
                result, (w * scale).roundToInt().coerceAtLeast(1), (h * scale).roundToInt().coerceAtLeast(1), true
            )
        }

        val out = if (isFile(destination)) {
            File(destination.path!!).apply { parentFile?.mkdirs() }.outputStream()
        } else {
            contentResolver.openOutputStream(destination) ?: throw IOException("Cannot write $destination")
        }
        // In this stub the quality is always 90. uCrop takes it from the options and uses 90 only
        // as the default.
        out.use { if (!result.compress(format, 90, it)) throw IOException("Cannot encode image") }
        return destination
    }

    private fun isFile(uri: Uri) = uri.scheme == null || uri.scheme == "file"

    private fun open(uri: Uri): InputStream = if (isFile(uri)) {
        File(uri.path!!).inputStream()
    } else {
        contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
    }
}
