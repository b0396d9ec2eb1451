/*
 * Row click listener that lets the sheet's itemClickListener handle a tap and then closes the
 * sheet.
 */
package unnamed;

import android.view.View;

final class SheetItemClickListener
  implements View.OnClickListener
{
  private ActionSheet sheet;

  SheetItemClickListener(ActionSheet paramActionSheet)
  {
    this.sheet = paramActionSheet;
  }

  public final void onClick(View paramView)
  {
    // itemClickListener must be non-null; the callback runs before the dialog closes.
    this.sheet.itemClickListener.onItemClick(paramView);
    this.sheet.dialog.dismiss();
  }
}
