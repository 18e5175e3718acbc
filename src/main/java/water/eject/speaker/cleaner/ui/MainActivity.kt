/*
 * Inflates the layout with view binding and connects the bottom navigation bar to the
 * NavHostFragment's controller, so selecting an item navigates there.
 */
package water.eject.speaker.cleaner.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import speaker.cleaner.remove.water.eject.fix.sound.R
import speaker.cleaner.remove.water.eject.fix.sound.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {


    private lateinit var navHostFragment: NavHostFragment


    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout must contain a NavHostFragment with this id, or the cast fails during
        // onCreate.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)


    }

}
