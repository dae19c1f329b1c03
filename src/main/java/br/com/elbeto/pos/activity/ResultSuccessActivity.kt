/*
 * Shows a success screen, optionally replacing the main text with the "message" intent extra, and
 * then dismisses itself after a short fixed pause.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import br.com.elbeto.pos.databinding.ActivityResultSuccessBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultSuccessActivity : BaseActionActivity() {

    private lateinit var binding: ActivityResultSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResultSuccessBinding
            .inflate(layoutInflater)

        setContentView(binding.root)

        intent.getStringExtra("message")?.let {
            binding.mainText.text = it
        }

        // Closes the screen automatically after two seconds
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(2000)
            finish()
        }
    }
}
