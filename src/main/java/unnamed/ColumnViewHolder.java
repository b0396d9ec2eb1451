/*
 * Holds a row view and the column it currently shows, kept in the row's tag.
 */
package unnamed;

import android.view.View;

public final class ColumnViewHolder
{
  public ColumnInfo item;
  public View view;
}
