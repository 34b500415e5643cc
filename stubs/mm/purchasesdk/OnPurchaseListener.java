// Stand-in for the purchase SDK's listener: only what Purchase.init reports.
package mm.purchasesdk;

/**
 * Unlike the SDK's listener, this one has no onBillingFinish.
 */
public interface OnPurchaseListener {

	void onInitFinish();

}
