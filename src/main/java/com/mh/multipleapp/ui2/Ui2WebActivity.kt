/*
 * Shows a web page in a WebView under a title bar, with a back button that closes the screen.
 * Callers launch it through the companion's startActivity, which puts the URL and title into
 * intent extras that initView reads back. onCreate first pads the title bar below the status bar,
 * then fills the views.
 */
package com.mh.multipleapp.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.databinding.Ui2ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Ui2WebActivity : Hilt_Ui2WebActivity(false) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ImmersionBar.with(this).apply {
			titleBarMarginTop(binding.titlebar)
		}.init()
		initView()
	}

	fun initView() {
		binding.title.text = intent.getStringExtra(EXTRA_TITLE)

		binding.web.settings.javaScriptEnabled = true
		binding.web.settings.defaultTextEncodingName = "utf-8"
		// The URL extra must be present, because a missing one throws here.
		binding.web.loadUrl(intent.getStringExtra(EXTRA_URL)!!)

		binding.btnback.setOnClickListener {
			finish()
		}
	}

	companion object {
		const val EXTRA_URL = "EXTRA_URL"
		const val EXTRA_TITLE = "EXTRA_TITLE"

		fun startActivity(context: Context, title: String, url: String) {
			val intent = Intent(context, Ui2WebActivity::class.java)
			intent.putExtra(EXTRA_URL, url)
			intent.putExtra(EXTRA_TITLE, title)
			// NEW_TASK allows launching from a non-Activity context such as the application
			// context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
	}
}
