package cn.cmgame.demo;

import android.util.Log;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TestActivity extends Cocos2dxActivity{

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		   Activityforxiaoyang.init(null);
		   Activityforxiaoyang.order(null, null);
		   Log.i("TEST","我按了下了"+keyCode);
		   boolean handled;
		   // Back is consumed here to show the exit prompt, and all other keys
		   // fall through to the default handling.
		   if(keyCode==KeyEvent.KEYCODE_BACK){

				     // The exit prompt is shown and the key is reported handled at once. Leaving
				     // or staying is decided later by the callback.
				     GameInterface.exit(this,
				     myGameExitCallback.getMyGameExitCallback());     

		   handled= true;
		   }
	    else{ handled= super.onKeyDown(keyCode, event);}
	    return handled;
	}

}
