package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.RegActivity;
import com.dordavan.sex.activity.RegStepActivity;
import com.dordavan.sex.city.CityPicker;
import com.dordavan.sex.city.WheelView;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The user's steps that several tests and the start share: the first start through the intro,
 * registering through the login, register and wizard screens, logging in, the wheels of the city
 * picker. Each screen passed is handed to a Screen (the start takes screenshots).
 */
final class Steps
{
	/** What registering chooses: a woman in 浙江省 宁波市 江北区 (one row down the province wheel) with the tags 幽默 and 运动. */
	static final String PROVINCE = "浙江省";
	static final String CITY = "宁波市";
	static final String DISTRICT = "江北区";
	/**
	 * 1 | 4 = 5: the bits of the first and third tag rows, rows 0 and 2.
	 */
	static final long TAGS = 1 | 4;

	/** Sees each screen the steps pass. */
	interface Screen
	{
		void shown(Activity activity, String name) throws Exception;
	}

	/**
	 * Passes every screen by without looking at it.
	 */
	static final Screen NONE = (activity, name) -> {
	};

	/** The intent the launcher starts. */
	static Intent launchIntent()
	{
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(AppHost.PACKAGE);
	}

	/** The first start: the intro's start button loads the configuration and opens the index. */
	static IndexActivity firstStart(Screen screen) throws Exception
	{
		final Activity intro = AppHost.open(launchIntent());
		AppHost.waitFor(() -> intro.findViewById(R.id.btn).getVisibility() == View.VISIBLE);
		screen.shown(intro, "intro");
		intro.findViewById(R.id.btn).performClick();
		IndexActivity index = AppHost.open(AppHost.waitForStarted());
		AppHost.pass(500);
		screen.shown(index, "index");
		return index;
	}

	/** A view of the index's left menu. */
	static View menu(IndexActivity index, int id)
	{
		return index.getSupportFragmentManager().findFragmentById(R.id.left_frame).getView().findViewById(id);
	}

	/** The view of the index's centre (the screen the menu chose). */
	static View center(IndexActivity index)
	{
		return index.getSupportFragmentManager().findFragmentById(R.id.center_frame).getView();
	}

	/** The login screen, from the menu's login button; a logged-in user logs out first (注销, confirmed). */
	static LoginActivity openLogin(IndexActivity index) throws Exception
	{
		if (BaseApplication.getInstance().isLoggedIn())
		{
			menu(index, R.id.opt_logout).performClick();
			// dialog_button_1 confirms the logout.
			ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
			AppHost.idle();
		}
		View login = menu(index, R.id.menu_login);
		// The login button is visible only when logged out.
		assertEquals(View.VISIBLE, login.getVisibility());
		login.performClick();
		return AppHost.follow();
	}

	/** The register screen with the terms accepted and the number and password typed in. */
	static RegActivity fillRegister(IndexActivity index, String account, String pwd, Screen screen) throws Exception
	{
		LoginActivity login = openLogin(index);
		screen.shown(login, "login");
		login.findViewById(R.id.login_button2).performClick();
		RegActivity reg = AppHost.follow();
		((CheckBox) reg.findViewById(R.id.check_notify)).setChecked(true);
		((EditText) reg.findViewById(R.id.input_username)).setText(account);
		((EditText) reg.findViewById(R.id.input_pwd)).setText(pwd);
		screen.shown(reg, "register");
		return reg;
	}

	/**
	 * Registers from the index: the register screen (preregister), then the wizard's four steps
	 * (nickname; woman; one row down the province wheel; the first and third tag), submitted
	 * (postregister). Returns the wizard once the reply arrived.
	 */
	static RegStepActivity register(IndexActivity index, String account, String pwd, String nick, Screen screen) throws Exception
	{
		RegActivity reg = fillRegister(index, account, pwd, screen);
		reg.findViewById(R.id.login_button1).performClick();
		// The wizard starts only after the preregister reply, hence the wait.
		final RegStepActivity wizard = AppHost.open(AppHost.waitForStarted());
		ViewFlipper flipper = (ViewFlipper) wizard.findViewById(R.id.regViewFlipper);
		View next = wizard.findViewById(R.id.next);

		EditText nickInput = (EditText) flipper.getCurrentView().findViewById(R.id.input_nickname);
		// the finger in the field gives it the focus (Robolectric's activity keeps its own record of it)
		AppHost.idle();
		// requestFocus fails on a view not yet attached and focusable, so the idle comes first.
		assertTrue(nickInput.requestFocus());
		shadowOf(wizard).setCurrentFocus(nickInput);
		nickInput.setText(nick);
		screen.shown(wizard, "wizard-1-nickname");
		next.performClick();

		// The flipper's current view is the wizard's present step; each tap of next moves it one
		// step on.
		flipper.getCurrentView().findViewById(R.id.checkWoman).performClick();
		AppHost.idle();
		screen.shown(wizard, "wizard-2-gender");
		next.performClick();

		CityPicker picker = (CityPicker) flipper.getCurrentView().findViewById(R.id.citypicker);
		AppHost.idle();
		drag(CityPicker.getProvincePicker(picker), 1);
		screen.shown(wizard, "wizard-3-city");
		next.performClick();

		AppHost.idle();
		ListView tags = (ListView) flipper.getCurrentView().findViewById(R.id.tagList);
		// Rows 0 and 2 are the first and third tags, the TAGS bits 1 and 4.
		clickItem(tags, 0);
		clickItem(tags, 2);
		screen.shown(wizard, "wizard-4-tags");
		next.performClick();
		AppHost.waitFor(wizard::isFinishing);
		return wizard;
	}

	/** Types the number and password into the login screen (from the index's menu) and taps 登录. */
	static LoginActivity login(IndexActivity index, String account, String pwd) throws Exception
	{
		LoginActivity login = openLogin(index);
		((EditText) login.findViewById(R.id.input_username)).setText(account);
		((EditText) login.findViewById(R.id.input_pwd)).setText(pwd);
		login.findViewById(R.id.login_button1).performClick();
		return login;
	}

	/** Taps the row at the position of a list or grid, as shown. */
	static void clickItem(AbsListView list, int position)
	{
		AppHost.idle();
		// Children are numbered from the first visible position; a row off the screen is null and
		// fails here.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		assertNotNull(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		AppHost.idle();
	}

	/** Drags a wheel up by rows (down the list), the way a finger does, and lets go. */
	static void drag(WheelView wheel, int rows)
	{
		// A wheel row is 40 dp in pixels: at density 2 that is 80.5 px, so two rows move 161 px.
		float row = 40 * wheel.getResources().getDisplayMetrics().density + 0.5f;
		long t = SystemClock.uptimeMillis();
		float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Moving the finger up scrolls the wheel down its list, toward later rows.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - row * rows, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - row * rows, 0));
		AppHost.idle();
	}

	/**
	 * The profile the backend keeps for the account, as any socket client sees it (getnearprofile
	 * without a session lists every account); null if it has none.
	 */
	static PbServiceMsgNew$Profile backendProfile(String account) throws Exception
	{
		// The head carries no account and no session key; without a session getnearprofile lists
		// every account.
		PbServiceMsgNew$ToServiceMsg request = PbServiceMsgNew$ToServiceMsg.newBuilder()
				.setHead(PbServiceMsgNew$Head.newBuilder().setSeq(1).setCmd("getnearprofile").build()).build();
		try (Socket socket = new Socket(Backend.SOCKET_HOST, Backend.SOCKET_PORT))
		{
			byte[] body = request.toByteArray();
			OutputStream out = socket.getOutputStream();
			// The same frame as the posts request: a big-endian length counting its own four
			// bytes, then the message.
			out.write(ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array());
			out.flush();
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] frame = new byte[in.readInt() - 4];
			in.readFully(frame);
			PbServiceMsgNew$FromServiceMsg reply = PbServiceMsgNew$FromServiceMsg.parseFrom(frame);
			assertTrue(reply.getHead().getRetMsg(), reply.getHead().getRet() == 0);
			for (PbServiceMsgNew$Profile p : PbServiceMsgNew$ProfileList.parseFrom(reply.getBody()).getProfileList())
				if (p.getAccount().equals(account))
					return p;
			// null when no profile has the account.
			return null;
		}
	}
}
