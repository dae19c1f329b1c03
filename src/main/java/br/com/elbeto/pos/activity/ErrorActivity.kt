/*
 * Shows an error screen and closes it after two seconds, using a coroutine on the main dispatcher.
 * The title is replaced by the message extra when one is passed; otherwise the layout's own title
 * stays.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.elbeto.pos.databinding.ActivityErrorBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extraString = intent.getStringExtra("message")

        if(extraString != null){
            binding.errorTitle.text = extraString
        }

        // This scope is not tied to the activity lifecycle, so finish is still called two seconds
        // later.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            finish()
        }
    }
}
