/*
 * Backs a list of users. Each row shows an avatar, a display name and a VIP icon taken from the
 * user's profile. The avatar uses a default face chosen by sex, either alone or as the placeholder
 * for a URL image. Rows are reused through a UserViewHolder kept as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionUser;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.util.ArrayList;
import java.util.List;

public final class UserAdapter extends BaseAdapter {
  private Context context;
  private BaseApplication app;
  private LayoutInflater inflater;
  private List users;
  /**
   * Default faces, used both when no icon URL exists and as the loading and failure image for URL
   * avatars.
   */
  private Drawable maleDrawable;
  private Drawable femaleDrawable;

  public UserAdapter(BaseApplication app) {
    this.app = app;
    this.context = this.app.getApplicationContext();
    this.users = new ArrayList();
    this.context.getResources().getDrawable(R.drawable.face_default);
    this.maleDrawable = this.context.getResources().getDrawable(R.drawable.face_def_man);
    this.femaleDrawable = this.context.getResources().getDrawable(R.drawable.face_def_woman);
    this.inflater = LayoutInflater.from(this.context);
  }

  /**
   * Stores the caller's list as given; getCount and getView read it directly.
   */
  public final void setUsers(List users) {
    this.users = users;
  }

  @Override
  public final int getCount() {
    return this.users.size();
  }

  @Override
  public final Object getItem(int position) {
    return position;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(final int index, View reuseView, ViewGroup parent) {
    Object tag = reuseView != null ? reuseView.getTag() : null;
    PbServiceMsgNew$InteractionUser user = (PbServiceMsgNew$InteractionUser) this.users.get(index);
    UserViewHolder holder;
    if (tag != null) {
      holder = (UserViewHolder) tag;
    } else {
      holder = new UserViewHolder();
      holder.view = this.inflater.inflate(R.layout.template_user, null);
      holder.view.setTag(holder);
    }

    holder.user = user;

    URLImageView faceView = (URLImageView) holder.view.findViewById(R.id.face);
    TextView tv = (TextView) holder.view.findViewById(R.id.nickName);
    ImageView iv = (ImageView) holder.view.findViewById(R.id.vip_icon);

    Drawable drawable = null;
    String iconUrl = null;
    PbServiceMsgNew$Profile profile = null;

    profile = user.getProfile();

    if (profile != null) {
      iconUrl = profile.getIcon();
    }
    // Uses the nickname when present and non-empty, and otherwise the account. For example,
    // nickname "" with account "u1" shows "u1".
    String name = profile != null && !TextUtils.isEmpty(profile.getNickName()) ? profile.getNickName()
        : profile.getAccount();

    // Sex value 1 picks the male default, and any other value picks the female default.
    if (profile.getSex() == 1) {
      drawable = this.maleDrawable;
    } else {
      drawable = this.femaleDrawable;
    }

    // With no icon URL the default face is shown directly. Otherwise the URL image loads with the
    // default face as both loading and failure image.
    if (iconUrl == null || TextUtils.isEmpty(iconUrl)) {
      faceView.setImageDrawable(drawable);
    } else {
      faceView.setImageDrawable(URLDrawable.getDrawable(iconUrl, drawable, drawable));
    }
    tv.setText(name);

    // A userType above zero shows the VIP icon. Both branches set visibility, so recycled rows
    // don't keep a stale icon.
    if (profile.getUserType() > 0) {
      iv.setVisibility(View.VISIBLE);
    } else {
      iv.setVisibility(View.GONE);
    }

    return holder.view;
  }
}
