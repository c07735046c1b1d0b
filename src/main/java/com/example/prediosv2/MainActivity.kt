package com.example.prediosv2

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.example.prediosv2.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Hosts the five inspection tabs, and every tab receives the same inspection_id taken from the
 * launching intent.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // inspection_id falls back to 0 when the intent lacks it, and that 0 is then passed to
        // every tab.
        val navView: BottomNavigationView = binding.navView

        // Obtener el ID de la inspección desde el Intent
        val inspectionId = intent.getIntExtra("inspection_id", 0)

        // Configurar NavHostFragment y NavController
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        navController = navHostFragment.navController

        // Configurar la barra de acción
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_documents,
            R.id.navigation_propietario,
            R.id.navigation_predio,
            R.id.navigation_area,
            R.id.navigation_foto
        ).setOpenableLayout(null).build()

        // The five tab destinations are top-level, so none shows an Up arrow, and no drawer layout
        // is attached.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Navegar al fragmento de Documents si no hay una instancia previa guardada
        if (savedInstanceState == null) {
            // This runs only on first creation. After recreation the NavController restores its
            // own back stack, and navigating here again would push another Documents entry. The
            // graph's own Documents entry has no inspection_id, so this one replaces it.
            val bundle = Bundle().apply {
                putInt("inspection_id", inspectionId) // Pasar inspectionId como Int
            }
            Log.d("InspectionLogMainActivity", "Navigating to Documents with inspection_id: $inspectionId")
            navController.navigate(R.id.navigation_documents, bundle, NavOptions.Builder().setPopUpTo(R.id.navigation_documents, true).build())
        }

        // Configurar el listener para manejar los clics en el BottomNavigationView
        navView.setOnItemSelectedListener { menuItem ->
            val bundle = Bundle().apply {
                // This listener replaces the one installed by setupWithNavController, so tab taps
                // navigate with this bundle instead of default arguments.
                putInt("inspection_id", inspectionId) // Pasar inspectionId como Int
            }
            // Each tap first pops back to the Documents entry, so the back stack keeps one tab
            // above it. Returning true marks the tab selected, and false leaves the selection
            // unchanged.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_documents, false)
                .setLaunchSingleTop(true)
                .build()
            when (menuItem.itemId) {
                R.id.navigation_documents -> {
                    navController.navigate(R.id.navigation_documents, bundle, navOptions)
                    true
                }
                R.id.navigation_propietario -> {
                    navController.navigate(R.id.navigation_propietario, bundle, navOptions)
                    true
                }
                R.id.navigation_predio -> {
                    navController.navigate(R.id.navigation_predio, bundle, navOptions)
                    true
                }
                R.id.navigation_area -> {
                    navController.navigate(R.id.navigation_area, bundle, navOptions)
                    true
                }
                R.id.navigation_foto -> {
                    navController.navigate(R.id.navigation_foto, bundle, navOptions)
                    true
                }
                else -> false
            }
        }
    }
}
