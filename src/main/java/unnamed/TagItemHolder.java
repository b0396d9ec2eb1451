package unnamed;

import android.view.View;

/**
 * Holds the view of one tag chip.
 */
public final class TagItemHolder {
  /**
   * Null until assigned.
   */
  public View view;
}
