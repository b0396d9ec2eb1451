/*
 * Registers a user, then records every line printed to System.out and counts the backend's verbose
 * log line for an answered heart command from that account, once after each 20 s passed.
 */
package com.dordavan.sex;

import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Keeping the connection alive (§D 36): SocketService's heartbeat reaches the backend every 20 s
 * with the logged-in session, seen in the backend's log of answered commands.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HeartbeatTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
	}

	@After
	public void tearDown()
	{
		System.setOut(out);
		AppHost.stop();
	}

	@Test
	public void heartbeatCarriesTheSessionEveryTwentySeconds() throws Exception
	{
		Steps.register(Steps.firstStart(Steps.NONE), "13800001", "secret1", "小红", Steps.NONE);
		final StringBuffer log = new StringBuffer();
		// Each println still reaches the console through the original stream, and a copy goes into
		// log for the polls below.
		System.setOut(new PrintStream(out, true)
		{
			@Override
			public void println(String line)
			{
				log.append(line).append('\n');
				super.println(line);
			}
		});
		AppHost.backend.setVerbose(true);
		final String heart = "backend: heart seq=0 account=13800001 -> ret=0\n";

		AppHost.pass(20000);
		// Exact counts of 1 and then 2 require one heartbeat per 20 s, no more; seq=0 makes both
		// beats the same line, which count finds twice.
		AppHost.waitFor(() -> count(log, heart) == 1);
		AppHost.pass(20000);
		AppHost.waitFor(() -> count(log, heart) == 2);
	}

	/**
	 * Each match searches on from one past the last hit; for "X\nX\n" and "X\n" the hits are 0 and
	 * 2, so n is 2.
	 */
	private static int count(StringBuffer log, String line)
	{
		int n = 0;
		for (int at = log.indexOf(line); at >= 0; at = log.indexOf(line, at + 1))
			n++;
		return n;
	}

	/**
	 * Read when the test object is built, before any swap, so tearDown can put the console stream
	 * back.
	 */
	private final PrintStream out = System.out;
}
