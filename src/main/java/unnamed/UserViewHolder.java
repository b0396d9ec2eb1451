/*
 * View holder pairing a user row with the user it shows.
 */
package unnamed;

import android.view.View;

import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionUser;

public final class UserViewHolder {
  public View view;
  public PbServiceMsgNew$InteractionUser user;
}
