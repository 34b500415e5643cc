// Stand-in for the purchase SDK, a billing service that is not rebuilt: it keeps no app info and
// init reports at once to the listener that it has finished.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish();
	}

}
