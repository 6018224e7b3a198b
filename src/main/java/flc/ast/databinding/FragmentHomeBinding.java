/*
 * Home tab views: the banner, six ivPic and five ivItem images that HomeFragment makes clickable
 * in that order, and five name and count labels.
 */
package flc.ast.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.Banner;

public class FragmentHomeBinding {
    public Banner banner;
    public ImageView ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, ivPic6, ivItem1, ivItem2, ivItem3, ivItem4, ivItem5;
    public TextView tvName1, tvName2, tvName3, tvName4, tvName5, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5;
}
