package unnamed;

import android.view.View;

/**
 * Sends the click to the sheet callback, then dismisses. itemClickListener must not be null.
 */
final class ItemClickListener2
  implements View.OnClickListener
{
  private ActionSheet sheet;

  ItemClickListener2(ActionSheet paramActionSheet)
  {
    this.sheet = paramActionSheet;
  }

  public final void onClick(View paramView)
  {
    this.sheet.itemClickListener.onItemClick(paramView);
    this.sheet.dialog.dismiss();
  }
}
