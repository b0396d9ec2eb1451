/*
 * Pairs a ColumnInfo with the View that shows it; both public fields start null.
 */
package unnamed;

import android.view.View;

public final class CityPickerViewHolder {

    public ColumnInfo column;
    public View view;

}
