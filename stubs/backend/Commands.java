// Stands in for the app's backend, which cannot be had: the socket commands and the in-memory state
// they work on (accounts, sessions, posts, likes, replies, messages, orders, reports, ads).
package backend;

import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Conf;
import com.dordavan.sex.protocol.PbServiceMsgNew$ConfReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionRsp$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionRsp;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionUser;
import com.dordavan.sex.protocol.PbServiceMsgNew$LoginReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$OrderInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PraisePostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$PushPost;
import com.dordavan.sex.protocol.PbServiceMsgNew$PushPost$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$PushRsp;
import com.dordavan.sex.protocol.PbServiceMsgNew$Reply;
import com.dordavan.sex.protocol.PbServiceMsgNew$Reply$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReplyList;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReplyList$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReplyReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportADReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$TriggerMessage;
import com.dordavan.sex.protocol.PbServiceMsgNew$UnreadMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UnreadMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$VersionInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers each request frame from the state, one at a time. Return codes the app reads: 0 success,
 * 102 no such account and 103 wrong password (login), 106 number taken (preregister,
 * postregister), 110 no data (getpost, getmypost, getunreadmsg, getreply), 112 VIP needed
 * (sendmsg). The stand-in's own failures: 101 not logged in or bad session key, 105 bad request,
 * 107 no such account or post, 113 the receiver blocks the sender (sendmsg, trigger).
 */
final class Commands
{
	/**
	 * The free-message rule: a sender that is not VIP may send 5 chat messages (sendmsg) in all;
	 * after that sendmsg answers 112. A message to a receiver that is not VIP and has used up its
	 * own allowance is sent, and the answer carries ret_msg "112" (the receiver cannot answer).
	 */
	static final int FREE_MESSAGES = 5;

	static final int RET_SESSION = 101;
	static final int RET_NO_ACCOUNT = 102;
	static final int RET_BAD_PASSWORD = 103;
	static final int RET_BAD_REQUEST = 105;
	static final int RET_TAKEN = 106;
	static final int RET_NOT_FOUND = 107;
	static final int RET_NO_DATA = 110;
	static final int RET_VIP = 112;
	static final int RET_BLOCKED = 113;

	/** Posts per page when the request gives no num, and the most a page holds. */
	static final int PAGE = 8;
	static final int MAX_PAGE = 50;

	/** Unread messages per getunreadmsg answer; the rest are pushed, to keep frames small. */
	static final int UNREAD_PAGE = 20;

	/** Columns (lanmu): id, name, type; type 1 = posting allowed. */
	static final Object[][] LANMU = { { 1, "同城交友", 1 }, { 2, "情感树洞", 1 }, { 3, "视频秀", 1 }, { 4, "官方公告", 0 } };

	/** User tags: id, name; the ids are distinct powers of two, OR-ed into Profile.tag. */
	static final Object[][] USERTAG = { { 1, "幽默" }, { 2, "温柔" }, { 4, "运动" }, { 8, "音乐" }, { 16, "旅行" },
			{ 32, "美食" }, { 64, "电影" }, { 128, "读书" } };

	/** Purposes (goudamudi): id, name; the id is InteractionReq.action_type. */
	static final Object[][] GOUDAMUDI = { { 1, "聊天" }, { 2, "吃饭" }, { 3, "看电影" }, { 4, "唱歌" }, { 5, "旅行" },
			{ 6, "运动" } };

	/** Answers one request; the reply echoes seq and cmd. */
	synchronized PbServiceMsgNew$FromServiceMsg handle(SocketServer.Conn conn, PbServiceMsgNew$ToServiceMsg request)
	{
		PbServiceMsgNew$Head head = request.getHead();
		String cmd = head.getCmd();
		User user = session(head);
		// a frame with a valid session binds the connection to that account, for pushes
		if (user != null)
			conn.account = user.account;
		Answer answer;
		try
		{
			answer = answer(conn, cmd, head, user, request.getBody());
		}
		catch (InvalidProtocolBufferException e)
		{
			answer = fail(RET_BAD_REQUEST, "bad request body");
		}
		log(cmd + " seq=" + head.getSeq() + " account=" + head.getAccount() + " -> ret=" + answer.ret
				+ (answer.msg.length() > 0 ? " " + answer.msg : ""));
		PbServiceMsgNew$FromServiceMsg$Builder reply = PbServiceMsgNew$FromServiceMsg.newBuilder();
		reply.setHead(PbServiceMsgNew$Head.newBuilder().setSeq(head.getSeq()).setCmd(cmd).setAccount(head.getAccount())
				.setRet(answer.ret).setRetMsg(answer.msg).build());
		if (answer.body != null)
			reply.setBody(answer.body);
		return reply.build();
	}

	private Answer answer(SocketServer.Conn conn, String cmd, PbServiceMsgNew$Head head, User user, ByteString body)
			throws InvalidProtocolBufferException
	{
		// commands anyone may send
		if ("heart".equals(cmd) || ("push".equals(cmd) && user == null))
			return ok(null);
		if ("checkversion".equals(cmd))
			return checkVersion(head);
		if ("getconf".equals(cmd))
			return getConf(PbServiceMsgNew$ConfReq.parseFrom(body));
		if ("preregister".equals(cmd))
			return preregister(head, PbServiceMsgNew$Profile.parseFrom(body));
		if ("postregister".equals(cmd))
			return postregister(conn, head, PbServiceMsgNew$Profile.parseFrom(body));
		if ("login".equals(cmd))
			return login(conn, head, PbServiceMsgNew$LoginReq.parseFrom(body));
		if ("getnearprofile".equals(cmd))
			return nearProfiles(user);
		if ("getpost".equals(cmd))
			return getPost(user, PbServiceMsgNew$PostReq.parseFrom(body));
		if ("getpostdetail".equals(cmd))
			return postDetail(user, PbServiceMsgNew$PostReq.parseFrom(body));
		if ("getreply".equals(cmd))
			return getReply(PbServiceMsgNew$ReplyReq.parseFrom(body));
		if ("reportad".equals(cmd))
			return reportAd(PbServiceMsgNew$ReportADReq.parseFrom(body));
		// the rest need a valid account and session key
		if (user == null)
			return fail(RET_SESSION, "请先登录");
		if ("checkskey".equals(cmd) || "getprofile".equals(cmd))
			return ok(profile(user, head.getSkey()));
		if ("improveprofile".equals(cmd))
			return improveProfile(user, head, PbServiceMsgNew$Profile.parseFrom(body));
		if ("logout".equals(cmd))
		{
			sessions.remove(head.getSkey());
			conn.account = null;
			return ok(null);
		}
		if ("interaction".equals(cmd))
			return interaction(user, PbServiceMsgNew$InteractionReq.parseFrom(body));
		if ("trigger".equals(cmd))
			return trigger(user, PbServiceMsgNew$TriggerMessage.parseFrom(body));
		if ("sendmsg".equals(cmd))
			return sendMsg(user, PbServiceMsgNew$UserMsg.parseFrom(body));
		if ("push".equals(cmd))
			return pushAck(user, PbServiceMsgNew$PushRsp.parseFrom(body));
		if ("getunreadmsg".equals(cmd))
			return unread(user);
		if ("post".equals(cmd))
			return post(user, PbServiceMsgNew$Post.parseFrom(body));
		if ("getmypost".equals(cmd))
			return getMyPost(user, PbServiceMsgNew$PostReq.parseFrom(body));
		if ("praisepost".equals(cmd))
			return praise(user, PbServiceMsgNew$PraisePostReq.parseFrom(body));
		if ("reply".equals(cmd))
			return reply(user, PbServiceMsgNew$Reply.parseFrom(body));
		if ("genorder".equals(cmd))
			return genOrder(user, PbServiceMsgNew$OrderInfo.parseFrom(body));
		if ("report".equals(cmd))
			return report(user, PbServiceMsgNew$ReportReq.parseFrom(body));
		return fail(RET_BAD_REQUEST, "unknown command " + cmd);
	}

	private Answer checkVersion(PbServiceMsgNew$Head head)
	{
		int status = latestVersion > head.getVersion() ? (forcedUpdate ? 2 : 1) : 0;
		return ok(PbServiceMsgNew$VersionInfo.newBuilder().setVerStatus(status)
				.setNewVersion(Math.max(latestVersion, head.getVersion())).setDownUrl(status > 0 ? downUrl : "")
				.setVerDesc(status > 0 ? versionDesc : "").build());
	}

	private Answer getConf(PbServiceMsgNew$ConfReq req)
	{
		String name = req.getConfName();
		Object[][] rows = "lanmu".equals(name) ? LANMU : "usertag".equals(name) ? USERTAG : "goudamudi".equals(name) ? GOUDAMUDI : null;
		if (rows == null)
			return fail(RET_NOT_FOUND, "no conf " + name);
		// a JSON array of {"id","name"[,"type"]} objects
		StringBuilder json = new StringBuilder("[");
		for (Object[] row : rows)
		{
			json.append(json.length() > 1 ? "," : "").append("{\"id\":").append(row[0]).append(",\"name\":\"").append(row[1]).append('"');
			if (row.length > 2)
				json.append(",\"type\":").append(row[2]);
			json.append('}');
		}
		return ok(PbServiceMsgNew$Conf.newBuilder().setConfName(name).setConfStrValue(json.append(']').toString()).build());
	}

	/** Reserves the number with the password digest the client sent and a temporary key. */
	private Answer preregister(PbServiceMsgNew$Head head, PbServiceMsgNew$Profile body)
	{
		String account = body.getAccount().length() > 0 ? body.getAccount() : head.getAccount();
		if (account.length() == 0 || body.getPwd().length() == 0)
			return fail(RET_BAD_REQUEST, "缺少帐号或密码");
		if (users.containsKey(account))
			return fail(RET_TAKEN, "该号码已被他人注册！");
		String skey = newKey();
		pending.put(account, new String[] { body.getPwd(), skey });
		return ok(PbServiceMsgNew$Profile.newBuilder().setAccount(account).setSkey(skey).build());
	}

	/** Creates the account reserved by preregister (its temporary key must match). */
	private Answer postregister(SocketServer.Conn conn, PbServiceMsgNew$Head head, PbServiceMsgNew$Profile body)
	{
		String account = head.getAccount();
		if (users.containsKey(account))
			return fail(RET_TAKEN, "该号码已被他人注册！");
		String[] reserved = pending.get(account);
		if (reserved == null || !reserved[1].equals(head.getSkey()))
			return fail(RET_SESSION, "注册已过期，请重新注册");
		if (body.getSex() != 1 && body.getSex() != 2)
			return fail(RET_BAD_REQUEST, "请选择性别");
		pending.remove(account);
		User user = new User(account, reserved[0]);
		user.nick = body.getNickName();
		user.sex = body.getSex();
		user.age = body.getAge();
		user.tag = body.getTag();
		user.province = body.getProvince();
		user.city = body.getCity();
		user.district = body.getDistrict();
		user.icon = body.getIcon();
		users.put(account, user);
		return ok(profile(user, openSession(conn, user)));
	}

	private Answer login(SocketServer.Conn conn, PbServiceMsgNew$Head head, PbServiceMsgNew$LoginReq body)
	{
		User user = users.get(head.getAccount());
		if (user == null)
			return fail(RET_NO_ACCOUNT, "帐号不存在");
		if (!user.pwd.equals(body.getPwd()))
			return fail(RET_BAD_PASSWORD, "密码错误");
		return ok(profile(user, openSession(conn, user)));
	}

	private Answer improveProfile(User user, PbServiceMsgNew$Head head, PbServiceMsgNew$Profile body)
	{
		if (body.hasNickName())
			user.nick = body.getNickName();
		if (body.hasProvince())
			user.province = body.getProvince();
		if (body.hasCity())
			user.city = body.getCity();
		if (body.hasDistrict())
			user.district = body.getDistrict();
		if (body.hasTag())
			user.tag = body.getTag();
		if (body.getIcon().length() > 0)
			user.icon = body.getIcon();
		return ok(profile(user, head.getSkey()));
	}

	/**
	 * Nearby = the same city first, then the same province, as the requester's profile says,
	 * without the requester. Without a logged-in requester there is no place to compare: everyone.
	 */
	private Answer nearProfiles(User me)
	{
		List<User> sameCity = new ArrayList<User>();
		List<User> sameProvince = new ArrayList<User>();
		for (User u : users.values())
		{
			if (me == null)
				sameCity.add(u);
			else if (u == me)
				continue;
			else if (me.city.length() > 0 && me.city.equals(u.city))
				sameCity.add(u);
			else if (me.province.length() > 0 && me.province.equals(u.province))
				sameProvince.add(u);
		}
		sameCity.addAll(sameProvince);
		PbServiceMsgNew$ProfileList$Builder list = PbServiceMsgNew$ProfileList.newBuilder();
		for (User u : sameCity.subList(0, Math.min(MAX_PAGE, sameCity.size())))
			list.addProfile(profile(u, null));
		return ok(list.build());
	}

	/**
	 * Remembers that the requester looks for this purpose and answers the users of the other sex
	 * who looked for the same purpose.
	 */
	private Answer interaction(User me, PbServiceMsgNew$InteractionReq req)
	{
		me.purposes.add(req.getActionType());
		int sex = req.getSex() != 0 ? req.getSex() : me.sex;
		PbServiceMsgNew$InteractionRsp$Builder rsp = PbServiceMsgNew$InteractionRsp.newBuilder();
		for (User u : users.values())
			if (u != me && u.sex != 0 && u.sex != sex && u.purposes.contains(req.getActionType()))
				rsp.addUser(PbServiceMsgNew$InteractionUser.newBuilder().setAccount(u.account)
						.setActionMsg(purposeName(req.getActionType())).setProfile(profile(u, null)).build());
		return ok(rsp.build());
	}

	/** Greets the target in the name of the requester, as a chat message (free of the allowance). */
	private Answer trigger(User me, PbServiceMsgNew$TriggerMessage req)
	{
		User to = users.get(req.getToAccount());
		if (to == null)
			return fail(RET_NOT_FOUND, "用户不存在");
		if (to.blocked.contains(me.account))
			return fail(RET_BLOCKED, "对方已屏蔽你");
		String purpose = "";
		try
		{
			purpose = purposeName(Long.parseLong(req.getBuf().trim()));
		}
		catch (NumberFormatException e)
		{
		}
		String text = purpose.length() > 0 ? "你好，一起" + purpose + "吗？" : "你好！";
		deliver(me, to, 0, ByteString.copyFromUtf8(text));
		return ok(null);
	}

	/** Stores the message under a server id and time, pushes it or keeps it for getunreadmsg. */
	private Answer sendMsg(User me, PbServiceMsgNew$UserMsg msg)
	{
		User to = users.get(msg.getToAccount());
		if (to == null)
			return fail(RET_NOT_FOUND, "用户不存在");
		if (to.blocked.contains(me.account))
			return fail(RET_BLOCKED, "对方已屏蔽你");
		if (msg.getMsgType() > 2)
			return fail(RET_BAD_REQUEST, "不支持的消息类型");
		if (!isVip(me) && me.sent >= FREE_MESSAGES)
			return fail(RET_VIP, "该功能需开通VIP");
		me.sent++;
		deliver(me, to, (int) msg.getMsgType(), msg.getMsgBytes());
		return ok(null, !isVip(to) && to.sent >= FREE_MESSAGES ? "112" : "");
	}

	private Answer pushAck(User me, PbServiceMsgNew$PushRsp ack)
	{
		Msg msg = messages.get(ack.getMsgId());
		if (msg != null && msg.msg.getToAccount().equals(me.account))
			msg.delivered = true;
		return ok(null);
	}

	/**
	 * The undelivered messages to the requester, marked delivered; more than a page are pushed.
	 * The page lists the newest first: the app posts each one to the front of its main queue, so
	 * it stores them in the reverse order of the list, the oldest first.
	 */
	private Answer unread(User me)
	{
		List<PbServiceMsgNew$UserMsg> oldestFirst = new ArrayList<PbServiceMsgNew$UserMsg>();
		int count = 0;
		for (Msg msg : messages.values())
		{
			if (msg.delivered || !msg.msg.getToAccount().equals(me.account))
				continue;
			if (count++ < UNREAD_PAGE)
			{
				oldestFirst.add(msg.msg);
				msg.delivered = true;
			}
			else if (server != null)
				server.push(me.account, msg.msg);
		}
		Collections.reverse(oldestFirst);
		PbServiceMsgNew$UnreadMsg$Builder page = PbServiceMsgNew$UnreadMsg.newBuilder().addAllMsg(oldestFirst);
		return count == 0 ? fail(RET_NO_DATA, "没有未读消息") : ok(page.build());
	}

	/** Stores the post pending review (post_status 0). */
	private Answer post(User me, PbServiceMsgNew$Post body)
	{
		if (!columnAllowsPosts(body.getPostType()))
			return fail(RET_BAD_REQUEST, "该栏目不能发帖");
		if (body.getContent().trim().length() == 0 && body.getPicContent().length() == 0 && body.getTitle().length() == 0)
			return fail(RET_BAD_REQUEST, "内容不能为空");
		PostRec p = new PostRec();
		p.id = nextPostId++;
		p.account = me.account;
		p.type = body.getPostType();
		p.title = body.getTitle();
		p.content = body.getContent();
		p.pic = body.getPicContent();
		p.postClass = body.getPostClass() == 1 ? 1 : 2;
		p.time = now();
		p.lastTime = p.time;
		posts.put(p.id, p);
		return ok(null);
	}

	/** A page of the feed (by column, or all) or of one account's posts: reviewed ones and the requester's own. */
	private Answer getPost(User me, PbServiceMsgNew$PostReq req)
	{
		List<PostRec> list = new ArrayList<PostRec>();
		for (PostRec p : posts.values())
			if ((p.status == 1 || me != null && p.account.equals(me.account))
					&& (req.getAccount().length() > 0 ? p.account.equals(req.getAccount())
							: req.getPostType() == 0 || p.type == req.getPostType()))
				list.add(p);
		return page(list, req, me, true);
	}

	/** A page of the requester's own posts in any review state. */
	private Answer getMyPost(User me, PbServiceMsgNew$PostReq req)
	{
		List<PostRec> list = new ArrayList<PostRec>();
		for (PostRec p : posts.values())
			if (p.account.equals(me.account))
				list.add(p);
		return page(list, req, me, false);
	}

	/**
	 * From posts in ascending id order: direction 1 = the num posts just newer than first_id,
	 * otherwise with a first_id the num posts just older; without one the newest num. Newest first.
	 */
	private Answer page(List<PostRec> list, PbServiceMsgNew$PostReq req, User me, boolean withAd)
	{
		int num = req.getNum() > 0 ? Math.min(req.getNum(), MAX_PAGE) : PAGE;
		long first = req.getFirstId();
		List<PostRec> chosen = new ArrayList<PostRec>();
		if (first > 0 && req.getDirection() == 1)
		{
			for (PostRec p : list)
				if (p.id > first && chosen.size() < num)
					chosen.add(p);
			Collections.reverse(chosen);
		}
		else
		{
			for (int i = list.size() - 1; i >= 0 && chosen.size() < num; i--)
				if (first <= 0 || list.get(i).id < first)
					chosen.add(list.get(i));
		}
		if (chosen.isEmpty())
			return fail(RET_NO_DATA, "没有更多帖子了");
		PbServiceMsgNew$PostList$Builder page = PbServiceMsgNew$PostList.newBuilder();
		for (PostRec p : chosen)
			page.addPostInfo(post(p, me));
		if (withAd && !ads.isEmpty())
		{
			PbServiceMsgNew$ADInfo ad = ads.get(adTurn++ % ads.size());
			Integer clicks = adClicks.get(ad.getAdId());
			page.addAdInfo(clicks == null ? ad : ad.toBuilder().setDownCount(ad.getDownCount() + clicks).build());
		}
		return ok(page.build());
	}

	private Answer postDetail(User me, PbServiceMsgNew$PostReq req)
	{
		PostRec p = visiblePost(req.getPostId(), me);
		if (p == null)
			return fail(RET_NOT_FOUND, "帖子不存在");
		return ok(PbServiceMsgNew$PostList.newBuilder().addPostInfo(post(p, me)).build());
	}

	/** Likes once per account; the author gets a like notice (pushmsg type 5). */
	private Answer praise(User me, PbServiceMsgNew$PraisePostReq req)
	{
		PostRec p = visiblePost(req.getPostId(), me);
		if (p == null)
			return fail(RET_NOT_FOUND, "帖子不存在");
		if (p.likers.add(me.account) && !p.account.equals(me.account))
			deliver(me, users.get(p.account), 5, PbServiceMsgNew$PushPost.newBuilder().setPostInfo(post(p, null)).build().toByteString());
		return ok(null);
	}

	/** A page of a post's replies, oldest first, after first_id when given. */
	private Answer getReply(PbServiceMsgNew$ReplyReq req)
	{
		int num = req.getNum() > 0 ? Math.min(req.getNum(), MAX_PAGE) : MAX_PAGE;
		PbServiceMsgNew$ReplyList$Builder list = PbServiceMsgNew$ReplyList.newBuilder();
		int count = 0;
		for (PbServiceMsgNew$Reply r : replies)
			if (r.getPostId() == req.getPostId() && r.getReplyId() > req.getFirstId() && count < num
					&& (req.getReplyId() == 0 || r.getMainReplyId() == req.getReplyId()))
			{
				list.addReplyInfo(r);
				count++;
			}
		return count == 0 ? fail(RET_NO_DATA, "没有回复") : ok(list.build());
	}

	/** Stores the reply; the post's author and the replied-to account get a reply notice (type 3). */
	private Answer reply(User me, PbServiceMsgNew$Reply body)
	{
		PostRec p = visiblePost(body.getPostId(), me);
		if (p == null)
			return fail(RET_NOT_FOUND, "帖子不存在");
		if (body.getContent().trim().length() == 0)
			return fail(RET_BAD_REQUEST, "内容不能为空");
		PbServiceMsgNew$Reply main = null;
		for (PbServiceMsgNew$Reply r : replies)
			if (r.getReplyId() == body.getMainReplyId())
				main = r;
		User to = users.get(body.getToAccount());
		PbServiceMsgNew$Reply$Builder reply = PbServiceMsgNew$Reply.newBuilder().setReplyId(nextReplyId++)
				.setMainReplyId(main != null ? main.getReplyId() : 0).setAccount(me.account).setPostId(p.id)
				.setContent(body.getContent()).setReplyTime(now()).setProfile(profile(me, null)).setLevel(main != null ? 2 : 1);
		if (to != null)
			reply.setToAccount(to.account).setToProfile(profile(to, null));
		PbServiceMsgNew$Reply saved = reply.build();
		replies.add(saved);
		p.replyCount++;
		p.lastTime = saved.getReplyTime();
		PbServiceMsgNew$PushPost$Builder notice = PbServiceMsgNew$PushPost.newBuilder().setPostInfo(post(p, null)).setReplyInfo(saved);
		if (main != null)
			notice.setReplyMainInfo(main);
		ByteString bytes = notice.build().toByteString();
		if (!p.account.equals(me.account))
			deliver(me, users.get(p.account), 3, bytes);
		if (to != null && to != me && !to.account.equals(p.account))
			deliver(me, to, 3, bytes);
		return ok(null);
	}

	/** A new order id for each request, kept with the beneficiary, price and days. */
	private Answer genOrder(User me, PbServiceMsgNew$OrderInfo req)
	{
		String account = req.getAccount().length() > 0 ? req.getAccount() : me.account;
		if (!users.containsKey(account))
			return fail(RET_NOT_FOUND, "用户不存在");
		if (req.getPrice() <= 0 || req.getPayDays() <= 0)
			return fail(RET_BAD_REQUEST, "价格或天数无效");
		PbServiceMsgNew$OrderInfo order = PbServiceMsgNew$OrderInfo.newBuilder().setAccount(account)
				.setOrderId(String.format("%tY%<tm%<td%<tH%<tM%<tS%05d", new Date(), nextOrder++))
				.setPrice(req.getPrice()).setPayDays(req.getPayDays()).build();
		orders.put(order.getOrderId(), order);
		return ok(order);
	}

	/** Stores the report; one of type 1 (a block) keeps the reported account's messages from the reporter. */
	private Answer report(User me, PbServiceMsgNew$ReportReq req)
	{
		if (!users.containsKey(req.getAccount()))
			return fail(RET_NOT_FOUND, "用户不存在");
		if (req.getReportType() == 1)
			me.blocked.add(req.getAccount());
		reports.add(new Backend.Report(me.account, now(), req));
		return ok(null);
	}

	/** Stores the ad report; a click (rpt_type 3) counts one more participant of the ad. */
	private Answer reportAd(PbServiceMsgNew$ReportADReq req)
	{
		adReports.add(req);
		if (req.getRptType() == 3)
		{
			Integer clicks = adClicks.get(req.getAdId());
			adClicks.put(req.getAdId(), clicks == null ? 1 : clicks + 1);
		}
		return ok(null);
	}

	// ---- test hooks (through Backend) ----

	synchronized boolean review(long postId, int status)
	{
		PostRec p = posts.get(postId);
		if (p == null)
			return false;
		p.status = status;
		return true;
	}

	synchronized void addAd(PbServiceMsgNew$ADInfo ad)
	{
		ads.add(ad);
	}

	synchronized boolean grantVip(String account, int days)
	{
		User user = users.get(account);
		if (user == null)
			return false;
		user.userType = 1;
		user.expireTime = Math.max(user.expireTime, now()) + days * 86400;
		deliver(user, user, 100, profile(user, null).toByteString());
		return true;
	}

	synchronized void publishVersion(int versionCode, String url, String desc, boolean forced)
	{
		latestVersion = versionCode;
		downUrl = url;
		versionDesc = desc;
		forcedUpdate = forced;
	}

	synchronized List<Backend.Report> reports()
	{
		return new ArrayList<Backend.Report>(reports);
	}

	synchronized List<PbServiceMsgNew$ReportADReq> adReports()
	{
		return new ArrayList<PbServiceMsgNew$ReportADReq>(adReports);
	}

	// ---- helpers ----

	void log(String line)
	{
		if (log)
			System.out.println("backend: " + line);
	}

	/** The user whose account and session key the head carries, or null. */
	private User session(PbServiceMsgNew$Head head)
	{
		String account = sessions.get(head.getSkey());
		return account != null && account.equals(head.getAccount()) ? users.get(account) : null;
	}

	private String openSession(SocketServer.Conn conn, User user)
	{
		String skey = newKey();
		sessions.put(skey, user.account);
		conn.account = user.account;
		return skey;
	}

	private String newKey()
	{
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		StringBuilder key = new StringBuilder();
		for (byte b : bytes)
			key.append(String.format("%02x", b & 0xff));
		return key.toString();
	}

	/** Stores a message to the receiver under a new id and the server's time and pushes it if online. */
	private void deliver(User from, User to, int type, ByteString body)
	{
		PbServiceMsgNew$UserMsg msg = PbServiceMsgNew$UserMsg.newBuilder().setMsgId(nextMsgId++).setAccount(from.account)
				.setToAccount(to.account).setMsgType(type).setMsgTime(now()).setMsgBytes(body)
				.setProfile(profile(from, null)).setToProfile(profile(to, null)).build();
		messages.put(msg.getMsgId(), new Msg(msg));
		if (server != null)
			server.push(to.account, msg);
	}

	/** The user's profile; with a session key for the user itself, without (and without pwd) for others. */
	private PbServiceMsgNew$Profile profile(User u, String skey)
	{
		long postCount = 0;
		for (PostRec p : posts.values())
			if (p.status == 1 && p.account.equals(u.account))
				postCount++;
		PbServiceMsgNew$Profile$Builder b = PbServiceMsgNew$Profile.newBuilder().setAccount(u.account)
				.setNickName(u.nick).setUserType(isVip(u) ? u.userType : 0).setExpireTime(u.expireTime).setSex(u.sex)
				.setAge(u.age).setIcon(u.icon).setProvince(u.province).setCity(u.city).setDistrict(u.district).setTag(u.tag)
				.setPostCount(postCount);
		if (skey != null)
			b.setSkey(skey);
		return b.build();
	}

	private PbServiceMsgNew$Post post(PostRec p, User viewer)
	{
		return PbServiceMsgNew$Post.newBuilder().setPostId(p.id).setAccount(p.account).setPostType(p.type)
				.setPostStatus(p.status).setTitle(p.title).setContent(p.content).setPicContent(p.pic)
				.setReplyCount(p.replyCount).setPostTime(p.time).setLastTime(p.lastTime)
				.setProfile(profile(users.get(p.account), null)).setPraise(p.likers.size())
				.setIspraise(viewer != null && p.likers.contains(viewer.account) ? 1 : 0).setPostClass(p.postClass).build();
	}

	/** The post if it passed review or belongs to the viewer, else null. */
	private PostRec visiblePost(long id, User viewer)
	{
		PostRec p = posts.get(id);
		return p != null && (p.status == 1 || viewer != null && p.account.equals(viewer.account)) ? p : null;
	}

	private static boolean columnAllowsPosts(long column)
	{
		for (Object[] row : LANMU)
			if (((Integer) row[0]).longValue() == column)
				return ((Integer) row[2]).intValue() == 1;
		return false;
	}

	private static String purposeName(long id)
	{
		for (Object[] row : GOUDAMUDI)
			if (((Integer) row[0]).longValue() == id)
				return (String) row[1];
		return "";
	}

	private static boolean isVip(User u)
	{
		return u.userType > 0 && u.expireTime > now();
	}

	private static int now()
	{
		return (int) (System.currentTimeMillis() / 1000L);
	}

	private static Answer ok(MessageLite body)
	{
		return ok(body, "");
	}

	private static Answer ok(MessageLite body, String msg)
	{
		Answer a = new Answer();
		a.body = body == null ? null : body.toByteString();
		a.msg = msg;
		return a;
	}

	private static Answer fail(int ret, String msg)
	{
		Answer a = new Answer();
		a.ret = ret;
		a.msg = msg;
		return a;
	}

	private static final class Answer
	{
		int ret;
		String msg = "";
		ByteString body;
	}

	private static final class User
	{
		User(String account, String pwd)
		{
			this.account = account;
			this.pwd = pwd;
		}

		final String account;
		/** The password digest the client sent at preregister; login must send the same. */
		final String pwd;
		String nick = "", icon = "", province = "", city = "", district = "";
		int sex, age, userType, expireTime;
		long tag;
		/** Chat messages sent so far (sendmsg), for the free allowance. */
		int sent;
		/** The purposes (goudamudi ids) this user searched for (interaction). */
		final Set<Long> purposes = new HashSet<Long>();
		/** The accounts this user blocks (report type 1): their messages are refused. */
		final Set<String> blocked = new HashSet<String>();
	}

	private static final class PostRec
	{
		long id, type;
		String account, title, content, pic;
		int status, postClass, time, lastTime, replyCount;
		final Set<String> likers = new HashSet<String>();
	}

	private static final class Msg
	{
		Msg(PbServiceMsgNew$UserMsg msg)
		{
			this.msg = msg;
		}

		final PbServiceMsgNew$UserMsg msg;
		boolean delivered;
	}

	volatile boolean log;
	volatile SocketServer server;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, User> users = new LinkedHashMap<String, User>();
	/** Session key to account. */
	private final Map<String, String> sessions = new HashMap<String, String>();
	/** Account reserved by preregister to {password digest, temporary key}. */
	private final Map<String, String[]> pending = new HashMap<String, String[]>();
	private final Map<Long, PostRec> posts = new LinkedHashMap<Long, PostRec>();
	private final List<PbServiceMsgNew$Reply> replies = new ArrayList<PbServiceMsgNew$Reply>();
	private final Map<Long, Msg> messages = new LinkedHashMap<Long, Msg>();
	private final Map<String, PbServiceMsgNew$OrderInfo> orders = new HashMap<String, PbServiceMsgNew$OrderInfo>();
	private final List<Backend.Report> reports = new ArrayList<Backend.Report>();
	private final List<PbServiceMsgNew$ReportADReq> adReports = new ArrayList<PbServiceMsgNew$ReportADReq>();
	private final List<PbServiceMsgNew$ADInfo> ads = new ArrayList<PbServiceMsgNew$ADInfo>();
	private final Map<Long, Integer> adClicks = new HashMap<Long, Integer>();
	private long nextPostId = 1, nextReplyId = 1, nextMsgId = 1, nextOrder = 1;
	private int adTurn, latestVersion;
	private String downUrl = "", versionDesc = "";
	private boolean forcedUpdate;
}
