/*
 * Main screen with four tab views that share one onClick. Home, Temp and Wall each swap a newly
 * made fragment into the container, while More starts MoreInfoActivity and keeps the current
 * fragment. onCreate ends by calling onClick for tvHome, so a fragment shows at start.
 */
package flc.ast.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.stark.more.MoreInfoActivity
import flc.ast.R
import flc.ast.fragment.HomeFragment
import flc.ast.fragment.TempFragment
import flc.ast.fragment.WallFragment

class HomeActivity : Activity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        for (tab in intArrayOf(R.id.tvHome, R.id.tvTemp, R.id.tvWall, R.id.tvMore)) {
            requireViewById<View>(tab).setOnClickListener(this)
        }
        onClick(requireViewById(R.id.tvHome))
    }

    override fun onClick(view: View) {
        // Any id other than tvMore, tvHome or tvTemp gets a WallFragment.
        val tab = when (view.id) {
            R.id.tvMore -> return startActivity(Intent(this, MoreInfoActivity::class.java))
            R.id.tvHome -> HomeFragment()
            R.id.tvTemp -> TempFragment()
            else -> WallFragment()
        }
        fragmentManager.beginTransaction().replace(R.id.container, tab).commit()
    }
}
