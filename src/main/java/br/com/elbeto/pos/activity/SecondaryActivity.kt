/*
 * Hosts a CashlessFragment inside the base layout's fragment container, and all of its behaviour
 * comes from that fragment.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import br.com.elbeto.pos.R
import br.com.elbeto.pos.databinding.ActivityBaseBinding
import br.com.elbeto.pos.fragment.CashlessFragment

class SecondaryActivity : BaseActivity() {

    private lateinit var binding: ActivityBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val newFragment = CashlessFragment()

        // Replace removes whatever fragment the container holds. Because onCreate also runs on
        // recreation, a restored fragment is swapped for a new one.
        fragmentTransaction.replace(R.id.fragmentContainerView, newFragment)
        fragmentTransaction.commit()
    }
}
