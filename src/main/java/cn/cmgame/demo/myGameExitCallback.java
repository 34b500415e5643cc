/*
 * Returns a new exit-prompt callback on each call. Confirming ends the process with status 0, and
 * cancelling does nothing.
 */
package cn.cmgame.demo;

import cn.cmgame.billing.api.GameInterface;

public class myGameExitCallback {

	private static GameInterface.GameExitCallback mycallback;

	public static  GameInterface.GameExitCallback getMyGameExitCallback() {
		mycallback = new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				System.exit(0);
			}

			@Override
			public void onCancelExit() {

			}
		};
		return mycallback;
	}

}
