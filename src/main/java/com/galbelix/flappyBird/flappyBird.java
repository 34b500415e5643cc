/*
 * Hosts the cocos2d-x game and sets up billing. onCreate records the static instance and
 * initializes the order helper with this activity. It then reads the stored paycode and product
 * count, creates the listener and the Purchase object, and shows a progress dialog once Purchase
 * init succeeds. pay1 to pay6 each post an empty message to their own Handler, so the order runs
 * on the thread that constructed the activity. Each handler starts billing for index 001 to 006
 * with the shared listener. Back opens the SDK exit prompt.
 */
package com.galbelix.flappyBird;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.EditText;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.demo.Activityforxiaoyang;
import cn.cmgame.demo.myGameExitCallback;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class flappyBird extends Cocos2dxActivity {
	/**
	 * Menu item ids, consecutive from Menu.FIRST.
	 */
	public static final int ITEM0 = Menu.FIRST;
	
	public static final int ITEM1 = Menu.FIRST + 1;
	
	public static final int ITEM2 = Menu.FIRST + 2;
	
	public static final int ITEM3 = Menu.FIRST + 3;
	
	/**
	 * Fixed paycodes; LEASE_PAYCODE1 is also the fallback when no paycode is stored.
	 */
	public static final String LEASE_PAYCODE1 = "30000892097801";
	public static final String LEASE_PAYCODE2 = "30000892097802";
	public static final String LEASE_PAYCODE3 = "30000892097803";
	public static final String LEASE_PAYCODE4 = "30000892097804";
	public static final String LEASE_PAYCODE5 = "30000892097805";
	public static final String LEASE_PAYCODE6 = "30000892097806";
	
	
	
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY"; 

	// application启动时的参数
	private static final String PAYCODE = "Paycode";// 计费代码（话费总代码）
	/**
	 * Like PAYCODE, a key in the private "data" preferences file. readProductNUM returns
	 * PRODUCT_NUM (1) when this key is absent.
	 */
	private static final String PRODUCTNUM = "ProductNUM";// 商品种类数量（第一次和一次性的所有计费代码相加）

	public Purchase purchase;

	private ProgressDialog mProgressDialog;
	private final String TAG = "firstdemo";
	private EditText mPaycodeView;
	private String mPaycode;// 计费代码
	private static final int PRODUCT_NUM = 1;
	private int mProductNum;// 商品种类数量
	private Context context;
	private IAPListener mListener;// 监听计费点返回的数据或信息
	/**
	 * Set at the start of onCreate, so getActivity returns null before the first onCreate and the
	 * latest instance after it.
	 */
	public static flappyBird actInstance; 
	
	   static {
	        // Runs once when the class loads, before any native payNresult method can be bound.
	        System.loadLibrary("cocos2dcpp");
	    }
	public static Object getActivity() {
		return actInstance;
	}
		@Override  
	    protected void onCreate(Bundle savedInstanceState) {
			// Assigned before super.onCreate so the instance is already reachable through
			// getActivity while the base class sets up.
			actInstance = this;
	        super.onCreate(savedInstanceState);
       	    // Must come before any pay call, since order relies on the context stored here.
       	    Activityforxiaoyang.init(this);
	        setTitle(this.getResources().getString(R.string.app_name)+"(APPID:"+APPID+")");
	        mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);  
			mProgressDialog.setMessage("请稍后...");
	         this.context= this;
	         IAPHandler iapHandler = new IAPHandler(this);
	        
	        //获取存在本地的计费代码和商品种类数量
			mPaycode = readPaycode();
			mProductNum = readProductNUM();
			//注册监听器
			mListener = new IAPListener(flappyBird.this,iapHandler);
			
			purchase = new Purchase();
			// A failure here is only logged, and init is still attempted.
			try {//设置好你游戏的id和key
				purchase.setAppInfo(APPID, APPKEY);
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			// If init throws, onCreate returns early and the progress dialog is never shown.
			try {//初始化purchase
				purchase.init(context,mListener);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}//展示进度条
			showProgressDialog();
	    }
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			   Log.i("TEST","我按了下了"+keyCode);
			   boolean handled;
			   // Back is consumed and opens the exit prompt; other keys go to the default
			   // handler.
			   if(keyCode==KeyEvent.KEYCODE_BACK){

					     // Back is not passed to the default handler, so the activity is not
					     // finished here. Leaving happens through the exit callback's System.exit.
					     GameInterface.exit(this,
					     myGameExitCallback.getMyGameExitCallback());     

			   handled= true;
			   }
		    else{ handled= super.onKeyDown(keyCode, event);}
		    return handled;
		}
	 
 	    /**
 	     * Writes synchronously with commit to the same private "data" file that readPaycode reads.
 	     */
 	    private void savePaycode(String paycode) {
			SharedPreferences share = getSharedPreferences("data",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor sharedata = share.edit();
			sharedata.putString(PAYCODE, paycode);
			sharedata.commit();
		}

		/**
		 * 读取计费代码Paycode
		 * 
		 * @return
		 */
		private String readPaycode() {
			SharedPreferences share = getSharedPreferences("data",
					Context.MODE_PRIVATE);
			String paycode = share.getString(PAYCODE, LEASE_PAYCODE1);
			return paycode;
		}

		/**
		 * 读取商品种类数量
		 * 
		 * @return
		 */
		private int readProductNUM() {
			SharedPreferences share = getSharedPreferences("data",
					Context.MODE_PRIVATE);
			int num = share.getInt(PRODUCTNUM, PRODUCT_NUM);
			return num;
		}

		private void showProgressDialog() {
			// Rebuilds the dialog if the field is null. It then shows the dialog only when it is
			// not already visible, so repeated calls don't stack dialogs.
			if(mProgressDialog == null){
				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setIndeterminate(true);  
				mProgressDialog.setMessage("请稍后.....");
			}
			if(!mProgressDialog.isShowing())
				mProgressDialog.show();
		}
		
		public void dismissProgressDialog(){
			// Does nothing when the dialog is null or already hidden.
			if(mProgressDialog != null && mProgressDialog.isShowing()){
				mProgressDialog.dismiss();
			}
		}
		@Override 
		public Cocos2dxGLSurfaceView onCreateView() {
			// The config requested below asks for 5/6/5 bits of red/green/blue, no alpha, a 16-bit
			// depth buffer and an 8-bit stencil buffer.
			Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
			// flappyBird should create stencil buffer
			glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
			return glSurfaceView;
		}
		
		public void pay1() {
			// Posts instead of calling order directly, so billing starts on the handler's thread
			// even when pay1 is called from another thread.
			mApplicationHandler1.sendMessage(new Message());
		}
	    private Handler mApplicationHandler1=new Handler(){
	    	public void handleMessage(Message msg){
	    		// Exceptions from order are caught and logged, so they do not propagate into the
	    		// message loop.
	    		try
	    		{
	    	    	 Activityforxiaoyang.order("001",mListener);

	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    /**
	     * pay2 to pay6 repeat pay1's pattern, each with its own handler and billing index.
	     */
	    public void pay2() {
			mApplicationHandler2.sendMessage(new Message());
		}
	    private Handler mApplicationHandler2=new Handler(){
	    	public void handleMessage(Message msg){
	    		try
	    		{
	    	    	 // Index "002" maps to LEASE_PAYCODE2 inside order.
	    	    	 Activityforxiaoyang.order("002",mListener);
	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    public void pay3() {
			mApplicationHandler3.sendMessage(new Message());
		}
	    private Handler mApplicationHandler3=new Handler(){
	    	public void handleMessage(Message msg){
	    		try
	    		{
	    			 Activityforxiaoyang.order("003",mListener);
	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    public void pay4() {
			mApplicationHandler4.sendMessage(new Message());
		}
	    private Handler mApplicationHandler4=new Handler(){
	    	public void handleMessage(Message msg){
	    		try
	    		{
	    			 Activityforxiaoyang.order("004",mListener);
	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    public void pay5() {
			mApplicationHandler5.sendMessage(new Message());
		}
	    private Handler mApplicationHandler5=new Handler(){
	    	public void handleMessage(Message msg){
	    		try
	    		{
	    			 Activityforxiaoyang.order("005",mListener);
	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    public void pay6() {
			mApplicationHandler6.sendMessage(new Message());
		}
	    private Handler mApplicationHandler6=new Handler(){
	    	public void handleMessage(Message msg){
	    		try
	    		{
	    			 // Index "006" is the last one order maps to its own paycode.
	    			 Activityforxiaoyang.order("006",mListener);
	    	     	}
	    		     	catch(Exception e)
	    		     	{
	    		     		e.printStackTrace();
	    		     	}
	    	}
	    };
	    
	    /**
	     * Each result has a no-argument native method bound from the cocos2dcpp library, and a
	     * Java overload that takes a String array.
	     */
	    public static native void pay1result();
	    public static void pay1result(String [] dd ) {
	      
	    }
	    public static native void pay2result();
	    public static void pay2result(String [] dd ) {
	        
	    }
	    public static native void pay3result();
	    public static void pay3result(String [] dd ) {
	      
	    
	    }
	    public static native void pay4result();
	    public static void pay4result(String [] dd ) {
	        
	    }
	    public static native void pay5result();
	    public static void pay5result(String [] dd ) {
	      
	    }
	    public static native void pay6result();
	    public static void pay6result(String [] dd ) {
	      
	    }
	    
	}
