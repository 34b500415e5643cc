package com.galbelix.flappyBird;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.demo.Activityforxiaoyang;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFlappyBird.class)
public class FlappyBirdTest {
	private flappyBird game;

	@Before
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galbelix.flappyBird");
		// asSubclass throws ClassCastException unless the launch activity is a flappyBird.
		Class<? extends flappyBird> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(flappyBird.class);
		game = Robolectric.buildActivity(launcher, launch).setup().get();
		// Cleared after setup(), so that nothing recorded during launch counts toward a test.
		ShadowFlappyBird.handedOn.clear();
	}

	@After
	public void unpaid() {
		// The billing result is static, so it goes back to 2 (failed) for the next test.
		GameInterface.setBillingResult(2);
	}

	@Test
	public void startsAsLauncher() {
		Cocos2dxGLSurfaceView view = (Cocos2dxGLSurfaceView) shadowOf(game).getContentView();
		// These fields are private, so they are read by reflection.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
		assertEquals("flappyBird(APPID:YOUR_APP_ID)", game.getTitle().toString());
		assertSame(game, flappyBird.getActivity());
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("请稍后...", shadowOf(wait).getMessage().toString());
		assertFalse("dismissed once init has finished", wait.isShowing());
	}

	private void pay3() {
		game.pay3();
		// Runs the messages and toasts that were posted, before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void buyingItem3() {
		// The default code 2 means failed, so nothing is handed on.
		pay3();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowFlappyBird.handedOn.isEmpty());

		GameInterface.setBillingResult(1);
		pay3();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals("[pay3result]", ShadowFlappyBird.handedOn.toString());
	}

	@Test
	public void cancelledHandsNothingOn() {
		GameInterface.setBillingResult(3);
		pay3();
		assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowFlappyBird.handedOn.isEmpty());
	}

	@Test
	public void orderMapsIndexToItem() {
		GameInterface.setBillingResult(1);
		IAPListener listener = new IAPListener(game, new IAPHandler(game));
		// "004" hands on item 4, while an unmatched index ends up at item 1.
		Activityforxiaoyang.order("004", listener);
		Activityforxiaoyang.order("unknown", listener);
		assertEquals("[pay4result, pay1result]", ShadowFlappyBird.handedOn.toString());
	}

	@Test
	public void onlyPaidCodesPass() {
		// These codes count as paid; 0, 404 and 1 do not.
		for (int code : new int[] {1001, 102, 104, 810}) {
			assertTrue(test.Test.check(code));
		}
		for (int code : new int[] {0, 404, 1}) {
			assertFalse(test.Test.check(code));
		}
	}

	@Test
	public void backShowsExitPromptAndCancelGoesOn() {
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		// Cancel leads to onCancelExit, and the activity must keep running.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(game.isFinishing());

		// Keys other than back are not consumed.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
