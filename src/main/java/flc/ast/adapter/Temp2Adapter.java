package flc.ast.adapter;

import flc.ast.R;

public class Temp2Adapter extends TempAdapter {
    public Temp2Adapter() {
        super(R.layout.item_temp2);
    }
}
