package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  private HttpUtil owner;
  private final Clearable item;
  private final int position;

  ItemClickListener(HttpUtil owner, Clearable item, int position) {
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    this.owner.getItemCount();
  }
}
