/*
 * Shows search results, one row per profile in a profile list message, with face, name, VIP icon
 * and two optional tags. The list is replaced whole through setProfileList. getCount reports 0
 * until a list is set, and getView reads each profile by position from it.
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
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList;

public final class ProfileSearchAdapter extends BaseAdapter {
	private BaseApplication app;
	private LayoutInflater inflater;
	private Context context;
	private PbServiceMsgNew$ProfileList profileList;
	private Drawable manDrawable;
	private Drawable womanDrawable;

	public ProfileSearchAdapter(BaseApplication app) {		
		this.app = app;
		// Uses the application context for inflation and resources, so nothing here holds an
		// activity.
		this.context = app.getApplicationContext();
		this.inflater = LayoutInflater.from(this.context);
		this.context.getResources().getDrawable(R.drawable.face_default);
		this.manDrawable = this.context.getResources().getDrawable(R.drawable.face_def_man);
		this.womanDrawable = this.context.getResources().getDrawable(R.drawable.face_def_woman);
	}

	public void setProfileList(PbServiceMsgNew$ProfileList profileList) {
		this.profileList = profileList;
	}

	@Override
	public int getCount() {
		return (this.profileList != null) ? this.profileList.getProfileCount() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A recycled row carries its holder as its tag; a null convertView leads to inflating a
		// fresh row.
		ProfileViewHolder holder = convertView != null ? (ProfileViewHolder) convertView
				.getTag() : null;
		PbServiceMsgNew$Profile profile = this.profileList.getProfile(position);		

		if (holder == null) {
			holder = new ProfileViewHolder();
			holder.view = inflater.inflate(R.layout.template_search, null);
			holder.view.setTag(holder);
		}

		holder.profile        = profile;
		
		URLImageView face        = (URLImageView) holder.view.findViewById(R.id.face);
		TextView nickName_tv        = (TextView) holder.view.findViewById(R.id.nickName);		
		ImageView vip_ico              = (ImageView) holder.view.findViewById(R.id.vip_icon);
		TextView userTag_tv              = (TextView) holder.view.findViewById(R.id.userTag);
		TextView postTag_tv                = (TextView) holder.view.findViewById(R.id.postTag);
		
		String iconUrl                = profile!=null?profile.getIcon():null;
		// An empty nickname falls back to the account, so a profile with no nickname is listed
		// under its account.
		String userName               = (profile!=null && !TextUtils.isEmpty(profile.getNickName()))?profile.getNickName():profile.getAccount();
		
		// Sex 1 picks the male default face; any other value picks the female one. A null or empty
		// icon URL shows that default directly.
		Drawable defaultDr = (profile.getSex()==1)?manDrawable:womanDrawable;
		Drawable drawable = (iconUrl != null && !TextUtils.isEmpty(iconUrl))?URLDrawable.getDrawable(iconUrl, defaultDr, defaultDr):defaultDr;
		face.setImageDrawable(drawable);
		nickName_tv.setText(userName);
		// Any user type above 0 shows the VIP icon.
		if(profile.getUserType()>0){
			vip_ico.setVisibility(View.VISIBLE);
		}else{
			vip_ico.setVisibility(View.GONE);
		}
		// The user tag shows only when getTag is above 1, so 0 and 1 both hide it; the post tag
		// shows once the profile has at least one post.
		if(profile.getTag()>1){
			userTag_tv.setVisibility(View.VISIBLE);
		}else{
			userTag_tv.setVisibility(View.GONE);
		}
		if(profile.getPostCount()>0){
			postTag_tv.setVisibility(View.VISIBLE);
		}else{
			postTag_tv.setVisibility(View.GONE);
		}
		
		return holder.view;
	}

	
}
