/*
 * Click listener bound to an owner, a Clearable and an item position. onClick only calls the
 * owner's getItemCount and drops the count.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  private HttpUtil owner;
  private final Clearable listener;
  private final int position;

  ItemClickListener(HttpUtil owner, Clearable listener, int position) {
    this.owner = owner;
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    this.owner.getItemCount();
  }
}
