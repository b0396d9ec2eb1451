/*
 * Receives the tapped ActionSheet row view, whose tag holds its ColoredText.
 */
package unnamed;

import android.view.View;

public abstract interface ItemClickCallback
{
  public abstract void onItemClick(View paramView);
}
