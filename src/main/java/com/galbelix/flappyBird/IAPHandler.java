package com.galbelix.flappyBird;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the purchase SDK's reports on the thread that created it, the activity's main thread.
 */
public class IAPHandler extends Handler {
	/**
	 * This is the message code that IAPListener.onInitFinish sends. Any other what value is
	 * ignored.
	 */
	public static final int INIT_FINISH = 10000;

	private flappyBird context;

	public IAPHandler(flappyBird context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == INIT_FINISH) {
			// 初始化完成，关闭进度条
			context.dismissProgressDialog();
		}
	}
}
