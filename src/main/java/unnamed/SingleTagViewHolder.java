/*
 * View holder pairing a tag row with the InterestTag it shows.
 */
package unnamed;

import android.view.View;

public final class SingleTagViewHolder {
  public View view;
  public InterestTag tag;
}
