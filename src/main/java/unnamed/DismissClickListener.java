/*
 * Click listener that closes the sheet's dialog; that dialog field must be set before any click.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener
  implements View.OnClickListener
{
  private ActionSheet sheet;

  public DismissClickListener(ActionSheet paramActionSheet)
  {
    this.sheet = paramActionSheet;
  }

  public final void onClick(View paramView)
  {
    this.sheet.dialog.dismiss();
  }
}
