/*
 * Wallpaper tab views: six tab groups, each with a name and an underline image, plus preview and
 * set buttons, a banner and two event containers.
 */
package flc.ast.databinding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.Banner;

public class FragmentWallBinding {
    public ViewGroup event1Container, event5Container;
    public ViewGroup tvWall1, tvWall2, tvWall3, tvWall4, tvWall5, tvWall6;
    public TextView tvWallName1, tvWallName2, tvWallName3, tvWallName4, tvWallName5, tvWallName6, tvWallPreview, tvWallSet;
    public ImageView ivWallLine1, ivWallLine2, ivWallLine3, ivWallLine4, ivWallLine5, ivWallLine6;
    public Banner banner;
}
