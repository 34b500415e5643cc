package com.galbelix.flappyBird;

import android.content.Context;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

import test.Test;

/**
 * 监听计费点返回的数据或信息
 */
public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish() {
		// Reporting through the handler moves the dismissal onto the thread that created the
		// handler.
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH).sendToTarget();
	}

	/**
	 * A paid code hands the item whose paycode is in retMap to the game. retMap is null when the
	 * order was cancelled, which is never paid.
	 */
	public void onBillingFinish(int code, HashMap<String, String> retMap) {
		if (!Test.check(code)) {
			return;
		}
		// A paycode matching none of the six cases hands nothing on. A missing Paycode entry makes
		// this string switch throw NullPointerException.
		switch (retMap.get("Paycode")) {
		case flappyBird.LEASE_PAYCODE1:
			flappyBird.pay1result();
			break;
		case flappyBird.LEASE_PAYCODE2:
			flappyBird.pay2result();
			break;
		case flappyBird.LEASE_PAYCODE3:
			flappyBird.pay3result();
			break;
		case flappyBird.LEASE_PAYCODE4:
			flappyBird.pay4result();
			break;
		case flappyBird.LEASE_PAYCODE5:
			flappyBird.pay5result();
			break;
		case flappyBird.LEASE_PAYCODE6:
			flappyBird.pay6result();
			break;
		}
	}
}
