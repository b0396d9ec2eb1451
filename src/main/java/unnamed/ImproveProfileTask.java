/*
 * Updates the user's profile as a background job that ProfileManager hands to ThreadManager. If an
 * existing avatar file is given, it is first uploaded over HTTP as a base64 form field, and the
 * text returned is used as the icon. An improveprofile request is then built and sent through the
 * owner, and ProfileManager.onResponse handles the reply.
 */
package unnamed;

import android.text.TextUtils;

import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

final class ImproveProfileTask implements Runnable {

	/**
	 * Supplies request building, sending, the current account and the current profile.
	 */
	private ProfileManager owner;

	private final String avatarPath;
	private final CommandCallback callback;

	private final String nickname;
	private final String province;
	private final String city;
	private final String district;
	private final long tag;

	ImproveProfileTask(ProfileManager owner, String avatarPath,
			CommandCallback callback, String nickname, String province,
			String city, String district, long tag) {
		this.owner = owner;
		
		this.avatarPath = avatarPath;
		this.callback = callback;
		this.nickname = nickname;
		this.province = province;
		this.city = city;
		this.district = district;
		this.tag = tag;
	}

	@Override
	public final void run() {
		String url = null;

		// Upload the avatar first; the server answer is used as the icon
		if (this.avatarPath != null 
				&& new File(this.avatarPath).exists()) {
			byte[] fileBytes = FileUtils.readBytes(avatarPath);
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The form carries type 1, the account and the image as base64; the response text is
			// used as the icon address.
			params.add(new BasicNameValuePair("type", "1"));
			params.add(new BasicNameValuePair("account", (owner.application.getAccount())));
			params.add(new BasicNameValuePair("base64pic", Base64.encodeBase64(fileBytes)));
			url = HttpUtil.postForm("http://service.app.example/upload/", params);
		}

		PbServiceMsgNew$ToServiceMsg$Builder request = this.owner.newRequest(
				"improveprofile", callback);

		PbServiceMsgNew$Profile$Builder builder = PbServiceMsgNew$Profile
				.newBuilder();
		builder.setAccount(this.owner.application.getAccount());
		builder.setNickName(this.nickname);
		builder.setProvince(this.province);
		builder.setCity(this.city);
		builder.setDistrict(this.district);
		builder.setTag(tag);

		String picUrl = url;
		// A null or empty upload result, from no avatar or a failed upload, falls back to the
		// current profile's icon; if that is empty as well, no icon is set.
		if (picUrl == null || TextUtils.isEmpty(picUrl)) {
			picUrl = owner.application.getProfile().getIcon();
		}
		if (picUrl != null && !TextUtils.isEmpty(picUrl)) {
			builder.setIcon(picUrl);
		}

		request.setBody(builder.build().toByteString());

		// Callers get no result from run itself; the callback given to newRequest receives the
		// outcome.
		owner.send(request.build());
	}
}
