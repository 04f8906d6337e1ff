/*
 * The host's part of the start: Robolectric is this module's host, so this class does what a
 * device and its launcher would. It runs the payment-links server replacement on this machine at
 * the port of the app's base-URL setting, launches StartActivity (the V1 flow with
 * -Dstart.v1=true; -Dstart.preview-seen=true as a returning user; -Dstart.amount=150.00 as a
 * sale that opens the create screen), lets the server's answers
 * arrive, prints the texts on screen and writes a screenshot to -Dstart.screenshot (default
 * target/start.png). Not a test: the README's start command runs it.
 */
package com.fenlebex.stubs.host

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.stubs.server.PaymentLinksServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartHost {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = PaymentLinksServer(
            storeId = app.getString(R.string.sign_in_store_id).toLong(),
            storeBranchId = app.getString(R.string.sign_in_store_branch_id).toLong(),
            refreshToken = app.getString(R.string.sign_in_refresh_token)
        )
        server.start(URL(app.getString(R.string.payment_links_base_url)).port)
        try {
            // A device keeps the app's data between starts: -Dstart.preview-seen=true starts as a
            // user who has already closed the first-time links preview.
            if (System.getProperty("start.preview-seen") == "true") {
                app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), Context.MODE_PRIVATE).edit()
                    .putBoolean(app.getString(R.string.configPreviewLinksV1), true)
                    .putBoolean(app.getString(R.string.configPreviewLinksV2), true).commit()
            }
            val intent = Intent(app, StartActivity::class.java)
                .putExtra(StartActivity.EXTRA_V1, System.getProperty("start.v1") == "true")
            // A sale's amount, as the host's charge screen hands it, opens the create screen.
            System.getProperty("start.amount")?.let { intent.putExtra(StartActivity.EXTRA_AMOUNT, it) }
            val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
            // The server answers on its own threads; their callbacks wait on the main looper.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            // The activity's window and the windows shown over it (dialogs, bottom sheets), in order.
            val roots = windowViews().ifEmpty { listOf(activity.window.decorView) }
            println("Screen texts:")
            roots.forEach { printTexts(it) }
            val file = File(System.getProperty("start.screenshot") ?: "target/start.png")
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { view ->
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                view.draw(canvas)
                canvas.restore()
            }
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
