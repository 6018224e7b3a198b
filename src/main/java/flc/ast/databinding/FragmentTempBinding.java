/*
 * Template tab views: two event containers, the free-draw button and three template lists.
 */
package flc.ast.databinding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentTempBinding {
    public ViewGroup event1Container, event5Container;
    public TextView tvFreeDraw;
    public RecyclerView rvTemp1, rvTemp2, rvTemp3;
}
