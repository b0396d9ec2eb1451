/*
 * Drives account flows against the service: pre-registration, completing registration, login,
 * automatic login with stored credentials, profile update, profile fetch and logout. Each request
 * comes from newRequest, gets its head or body filled in, and is sent. Replies reach onResponse,
 * which dispatches on the command name, parses a Profile, updates the saved credentials and the
 * application's profile, and notifies the callbacks. Login and checkskey replies also start
 * fetching unread chat messages.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$LoginReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$LoginReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProfileManager extends BaseServiceHandler {

	/**
	 * clearCallbacks sets this to null, so autoLogin and replies that save credentials depend on
	 * it running before that call.
	 */
	private SessionPrefs session;
	private ChatMessageManager messageManager;

	public ProfileManager(BaseApplication application) {
		super(application);

		// Both handlers are looked up by index 1 and cast; a cast fails if the application
		// registers another type at that index.
		this.session = (SessionPrefs) application
				.getDataHandler(1);
		this.messageManager = (ChatMessageManager) application
				.getTaskHandler(1);
	}

	@Override
	protected final Class getTargetClass() {
		return CommandCallback.class;
	}

	@Override
	public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
		PbServiceMsgNew$Head head = response.getHead();
		String cmd = head.getCmd();
		// A preregister reply only parses the profile; nothing is saved.
		if ("preregister".equals(cmd)) {
			boolean success = head.getRet() == 0;
			Object result = null;
			if (success == true) {
				try {
					PbServiceMsgNew$Profile userProfile = PbServiceMsgNew$Profile
							.parseFrom(response.getBody());
					result = userProfile;
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					result = new ServiceResult();
					success = false;
				}
			} else {
				result = new ServiceResult(head.getRet(), head.getRetMsg());
			}
			notifyCallbacks(head.getCmd(), success, result);
		} else if ("postregister".equals(cmd)
				|| "login".equals(cmd)
				|| "checkskey".equals(cmd)) {

			// On success, postregister, login and checkskey save the account and skey and make the
			// profile current. A failed reply logs the application out, so a rejected stored skey
			// ends the session.
			boolean success = head.getRet() == 0;
			Object result = null;
			if (success == true) {
				try {
					PbServiceMsgNew$Profile userProfile = PbServiceMsgNew$Profile
							.parseFrom(response.getBody());
					result = userProfile;

					session.saveCredentials(userProfile.getAccount(),
							userProfile.getSkey());

					ProfileManager.this.application.setProfile(userProfile);

					// Unread messages are fetched only after login or checkskey, not after
					// postregister.
					if ("login".equals(cmd)
							|| "checkskey".equals(cmd)) {
						messageManager.fetchUnreadMessages();
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					result = new ServiceResult();
					success = false;
				}
			} else {
				result = new ServiceResult(head.getRet(), head.getRetMsg());
				application.logout();
			}
			notifyCallbacks(head.getCmd(), success, result);
		} else if ("improveprofile".equals(head.getCmd())) {
			boolean success = head.getRet() == 0;
			Object result = null;
			if (success == true) {
				try {
					PbServiceMsgNew$Profile userProfile = PbServiceMsgNew$Profile
							.parseFrom(response.getBody());

					// updateProfile is used here instead of setProfile, and credentials are left
					// untouched.
					this.application.updateProfile(userProfile);

					result = userProfile;
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					result = new ServiceResult();
					success = false;
				}
			} else {
				result = new ServiceResult(head.getRet(), head.getRetMsg());
			}
			notifyCallbacks(head.getCmd(), success, result);
		} else if ("getprofile".equals(head.getCmd())) {
			// getprofile saves credentials and sets the profile just like a login reply;
			// fetchProfile sends it with a null callback.
			int retCode = head.getRet();
			boolean success = retCode == 0;
			Object result = null;
			if (success == true) {
				try {
					PbServiceMsgNew$Profile userProfile = PbServiceMsgNew$Profile
							.parseFrom(response.getBody());

					this.session.saveCredentials(userProfile.getAccount(),
							userProfile.getSkey());

					application.setProfile(userProfile);

					if ("login".equals(head.getCmd())) {
						messageManager.fetchUnreadMessages();
					}

					result = userProfile;
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					result = new ServiceResult();
					success = false;
				}
			} else {
				result = new ServiceResult(retCode, head.getRetMsg());
			}
			notifyCallbacks(head.getCmd(), success, result);
		}
	}

	@Override
	public final void clearCallbacks() {
		this.session = null;

		super.clearCallbacks();
	}

	public final void preRegister(String account, String pwd,
			CommandCallback callback) {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest(
				"preregister", callback);

		// Protobuf messages cannot be changed in place, so the head is copied to a builder, edited
		// and set back; the other request methods repeat this.
		PbServiceMsgNew$Head$Builder headBuilder = stm.getHead().toBuilder();
		headBuilder.setAccount(account);
		stm.setHead(headBuilder.build());

		PbServiceMsgNew$Profile$Builder builder = PbServiceMsgNew$Profile
				.newBuilder();
		builder.setAccount(account);
		// The password passes through FileNameUtils.encrypt here, while login sends its pwd as
		// given.
		builder.setPwd(FileNameUtils.encrypt(pwd));

		stm.setBody(builder.build().toByteString());

		send(stm.build());
	}

	/**
	 * The head carries the account and skey, and the body carries the profile fields; onResponse
	 * then saves the returned credentials.
	 */
	public final void completeRegister(String account, String skey,
			String nickName, int sex, long tag, String province, String city,
			String district, CommandCallback callback) {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest(
				"postregister", callback);

		PbServiceMsgNew$Head$Builder headBuilder = stm.getHead().toBuilder();
		headBuilder.setAccount(account);
		headBuilder.setSkey(skey);
		stm.setHead(headBuilder.build());

		PbServiceMsgNew$Profile$Builder builder = PbServiceMsgNew$Profile
				.newBuilder();
		builder.setAccount(account);
		builder.setNickName(nickName);
		builder.setSex(sex);
		builder.setTag(tag);
		builder.setProvince(province);
		builder.setCity(city);
		builder.setDistrict(district);
		stm.setBody(builder.build().toByteString());
		send(stm.build());
	}

	/**
	 * Returns at once; the upload and the send happen on the thread ThreadManager picks.
	 */
	public final void improveProfile(final String nickname,
			final String avatarPath, final String province, final String city,
			final String district, final long tag, final CommandCallback callback) {
		ThreadManager.execute(new ImproveProfileTask(this, avatarPath, callback, nickname, province, city, district, tag));
	}

	public final void login(String number, String pwd, CommandCallback callback) {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest("login",
				callback);

		PbServiceMsgNew$Head$Builder headBuilder = stm.getHead().toBuilder();
		headBuilder.setAccount(number);
		stm.setHead(headBuilder.build());

		PbServiceMsgNew$LoginReq$Builder builder = PbServiceMsgNew$LoginReq
				.newBuilder();
		builder.setPwd(pwd);
		stm.setBody(builder.build().toByteString());

		send(stm.build());
	}

	/**
	 * Returns true only when a stored account and skey are both non-empty and a checkskey request
	 * was sent; for example, a stored ("", "k") returns false and sends nothing.
	 */
	public final boolean autoLogin(CommandCallback callback) {
		boolean ret = false;

		Pair<String, String> credentials = session.loadCredentials();
		if (credentials != null && credentials.first != null
				&& TextUtils.isEmpty(credentials.first) == false
				&& credentials.second != null && TextUtils.isEmpty(
				credentials.second) == false) {

			PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest(
					"checkskey", callback);

			PbServiceMsgNew$Head$Builder headBuilder = stm.getHead()
					.toBuilder();
			headBuilder.setAccount(credentials.first);
			headBuilder.setSkey(credentials.second);
			stm.setHead(headBuilder.build());

			send(stm.build());
			ret = true;
		}
		return ret;
	}

	/**
	 * No callback is registered; the reply still updates the credentials and profile through
	 * onResponse.
	 */
	public final void fetchProfile() {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest(
				"getprofile", null);

		send(stm.build());
	}

	/**
	 * Application state is reset right after sending, without waiting for a reply, and onResponse
	 * has no logout branch.
	 */
	public final void logout() {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest(
				"logout", null);

		send(stm.build());

		this.application.reset();
	}

}
