/*
 * Starts in-app billing through the SDK's GameInterface. init stores the context and initializes
 * the SDK with it cast to an Activity. order maps a billing index to a paycode, builds a result
 * callback and starts billing. init must run first, because order uses the stored context.
 */
package cn.cmgame.demo;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.galbelix.flappyBird.IAPListener;

public class Activityforxiaoyang {

	private static GameInterface.IPayCallback myCallback;
	private static Context context;




	public static void init(Context c) {
		context = c;
		GameInterface.initializeApp((Activity) context);
	}

	/**
	 * 根据计费索引选择计费代码并发起计费
	 */
	public static void order(String billingIndex, IAPListener myListener) {

		String paycode = "30000892097801";
		
		// Any index other than "001" to "006" keeps the first paycode set above.
		if (billingIndex.equals("001"))
			paycode = "30000892097801";
		else if (billingIndex.equals("002"))
			paycode = "30000892097802";
		else if (billingIndex.equals("003"))
			paycode = "30000892097803";
		else if (billingIndex.equals("004"))
			paycode = "30000892097804";
		else if (billingIndex.equals("005"))
			paycode = "30000892097805";
		else if (billingIndex.equals("006"))
			paycode = "30000892097806";
			

	    myCallback = MyCallBack2.getCallback(myListener,
				context, paycode);

		GameInterface.doBilling(context, true, true, billingIndex, null,
				myCallback);
	}

}
