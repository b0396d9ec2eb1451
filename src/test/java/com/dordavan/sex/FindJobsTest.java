/*
 * Tests finding other users from 小红's index screen, with second phones as ChatJobsTest.Peer
 * connections that hold their own accounts, call backend commands directly ("interaction",
 * "improveprofile") and receive pushes. Every peer made by phone is kept in peers and closed in
 * tearDown before the host stops. The nearby test moves a peer between cities to change who
 * appears, and the search tests choose a purpose in the tag list and follow into
 * SearchingActivity.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.activity.SearchingActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding people: the nearby users (§D 21) and the users who look for the same purpose, greeted
 * when tapped (§D 22). 小红 (a woman in 宁波) uses the app; the others are second phones.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FindJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
		index = Steps.firstStart(Steps.NONE);
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
	}

	@After
	public void tearDown() throws Exception
	{
		// Peers close before the host stops, while their connections still have a server.
		for (ChatJobsTest.Peer peer : peers)
			peer.close();
		AppHost.stop();
		ChatJobsTest.forgetProcess();
	}

	@Test
	public void nearbyListsTheUsersOfMyCity() throws Exception
	{
		phone("20001", "阿明", 1);
		ChatJobsTest.Peer far = phone("20002", "阿远", 1);
		// Moving 阿远 to 广州 leaves only 阿明 in 小红's city, so the list waits for a single row.
		moveTo(far, "广东省", "广州市");
		Steps.menu(index, R.id.opt_nearby).performClick();
		AppHost.idle();
		final ListView list = (ListView) Steps.center(index).findViewById(R.id.listView);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("阿明", nick(list, 0));

		// 阿远 moves to 宁波: 搜索 finds him too
		moveTo(far, "浙江省", "宁波市");
		// searchBtn queries again, now finding both phones in 宁波.
		Steps.center(index).findViewById(R.id.searchBtn).performClick();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);

		Steps.clickItem(list, 0);
		Intent intent = AppHost.nextStarted();
		ProfileActivity profile = AppHost.open(intent);
		// The opened profile shows the tapped row's nickname after the "昵称：" prefix.
		assertEquals("昵称：" + nick(list, 0), ((TextView) profile.findViewById(R.id.nickName)).getText().toString());
	}

	@Test
	public void searchByPurposeFindsWhoLooksForTheSameAndGreetsThem() throws Exception
	{
		// 阿明 looks for someone to eat with (吃饭) on his phone
		ChatJobsTest.Peer ming = phone("20001", "阿明", 1);
		// A return code of 0 confirms the backend recorded his purpose before 小红 searches.
		assertEquals(0, ming.call("interaction", PbServiceMsgNew$InteractionReq.newBuilder().setActionType(2).setSex(1).build())
				.getHead().getRet());

		SearchingActivity searching = search(1);
		final GridView grid = (GridView) searching.findViewById(R.id.gridView);
		AppHost.waitFor(() -> grid.getAdapter().getCount() == 1);
		// With matches the back button reads "匹配结果"; without any it reads "返回", as the no-match
		// test checks.
		assertEquals("匹配结果", ((TextView) searching.findViewById(R.id.back)).getText().toString());
		assertEquals("阿明", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.nickName)).getText().toString());

		// tapping him opens the chat with him, and he gets her greeting
		Steps.clickItem(grid, 0);
		Intent chat = AppHost.nextStarted();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("20001", ((PbServiceMsgNew$Profile) chat.getSerializableExtra("toProfile")).getAccount());
		// The greeting arrives as a push to his phone, sent from 小红's account 13800001.
		PbServiceMsgNew$UserMsg greeting = ming.nextPush();
		assertEquals("13800001", greeting.getAccount());
		assertEquals("你好，一起吃饭吗？", greeting.getMsg());
	}

	@Test
	public void searchWithoutMatchShowsTheNoMatchPanel() throws Exception
	{
		Steps.menu(index, R.id.opt_search).performClick();
		AppHost.idle();
		// no purpose chosen yet
		Steps.center(index).findViewById(R.id.searchBtn).performClick();
		// With no tag chosen the search stops at this toast.
		assertEquals("您还没有选择标签", ShadowToast.getTextOfLatestToast());

		// Nobody registered the purpose at position 2, so the no-match panel fail_text becomes
		// visible.
		final SearchingActivity searching = search(2);
		final View panel = searching.findViewById(R.id.fail_text);
		AppHost.waitFor(() -> panel.getVisibility() == View.VISIBLE);
		assertEquals("返回", ((TextView) searching.findViewById(R.id.back)).getText().toString());
	}

	/** 勾搭's purpose at the position, 搜索, and the searching screen it opens. */
	private SearchingActivity search(int purpose) throws Exception
	{
		Steps.menu(index, R.id.opt_search).performClick();
		AppHost.idle();
		View screen = Steps.center(index);
		Steps.clickItem((ListView) screen.findViewById(R.id.tagList), purpose);
		screen.findViewById(R.id.searchBtn).performClick();
		// follow returns the activity that the 搜索 click started.
		return AppHost.follow();
	}

	/** A second phone with a new account in 宁波. */
	private ChatJobsTest.Peer phone(String account, String nick, int sex) throws Exception
	{
		ChatJobsTest.Peer peer = new ChatJobsTest.Peer(account, nick, sex);
		peers.add(peer);
		return peer;
	}

	/** The user of the phone changes the city of their profile. */
	private static void moveTo(ChatJobsTest.Peer peer, String province, String city) throws Exception
	{
		// Only account, province and city are set; the return code 0 confirms the change.
		assertEquals(0, peer.call("improveprofile", PbServiceMsgNew$Profile.newBuilder().setAccount(peer.account)
				.setProvince(province).setCity(city).build()).getHead().getRet());
	}

	private static String nick(ListView list, int position)
	{
		// Passing null as convertView makes the adapter build a fresh row for the position.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.nickName)).getText().toString();
	}

	private final List<ChatJobsTest.Peer> peers = new ArrayList<ChatJobsTest.Peer>();
	private IndexActivity index;
}
