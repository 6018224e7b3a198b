/*
 * Views of the tip dialog; iv1 to iv3 are TextViews.
 */
package flc.ast.databinding;

import android.widget.TextView;

public class DialogTipBinding {
    public TextView iv1, iv2, iv3, tvContent;
}
