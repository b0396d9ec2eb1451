/*
 * View holder pairing an inflated row with the data object it currently shows.
 */
package unnamed;

import android.view.View;

public final class NewsViewHolder {
  public Object data;
  public View view;
}
