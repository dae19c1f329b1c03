/*
 * Base activity for action screens. Whenever its window regains focus on a device configured as a
 * totem, it puts the window into immersive mode with the navigation bar hidden.
 */
package br.com.elbeto.pos.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.elbeto.pos.application.ElbetoApplication

open class BaseActionActivity : AppCompatActivity() {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are applied again on each focus gain, not only once.
        if (hasFocus) {

            hideSystemUI()

        }
    }

    private fun hideSystemUI() {
        val elbetoApplication = applicationContext as ElbetoApplication
        if (elbetoApplication.deviceConfiguration.operation.isTotem) {
            // Set the IMMERSIVE flag and hide the navigation bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

}
