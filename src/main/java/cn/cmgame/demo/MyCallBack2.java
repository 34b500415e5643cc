/*
 * Builds the payment-result callback given to the billing SDK, which turns each result code into a
 * toast and a call on the listener. Each getCallback call replaces the shared static listener.
 * Earlier callbacks also read that field, so the listener from the latest call receives every
 * later result.
 */
package cn.cmgame.demo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.galbelix.flappyBird.IAPListener;

import java.util.HashMap;

public class MyCallBack2 {

	private static GameInterface.IPayCallback myCallback = null;
	private static IAPListener myListener;

	public static GameInterface.IPayCallback getCallback(IAPListener _myListener,
			final Context context,
             final String paycode) {
		Log.i("TEST", "创建一个回调");
		myListener = _myListener;
		
		myCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,
					Object obj) {
				HashMap<String, String> retMap = new HashMap<String, String>();
				retMap.put("Paycode", paycode);// 实际支付的计费点
				retMap.put("TradeID", "12345");// 交易流水号
				Log.i("TEST", "返回码" + resultCode);
				// Result 1 is reported as 1001 with the map. Result 2 and any other code are
				// reported as 404, the latter with a null map.
				switch (resultCode) {
				case 1:
					Toast.makeText(context, "购买成功", Toast.LENGTH_LONG).show();
					myListener.onBillingFinish(1001, retMap);

					break;

				case 2:
					Toast.makeText(context, "购买失败", Toast.LENGTH_LONG).show();
					myListener.onBillingFinish(404, retMap);

					break;
				default:
					Toast.makeText(context, "购买取消", Toast.LENGTH_LONG).show();
					myListener.onBillingFinish(404, null);

					break;
				}
			}
		};
		return myCallback;
	}

}
