/*
 * Launcher screen that runs before the game. On creation it fixes the current orientation, stores
 * the application context and uses stored DataStore values to decide whether to play a start
 * animation. When the animation finishes, its callback initializes the Migu SDK if that has not
 * happened yet. It then shows a one-time permission prompt for listed channels or goes straight
 * on. Every path that completes ends in showGameStartView, which starts the activity named by
 * resource g_class_name and finishes this screen.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.cmgame.billing.ui.BaseDialog;
import cn.cmgame.billing.util.Const;
import cn.cmgame.common.GameBase;
import cn.cmgame.sdk.internal.SdkLib;
import cn.cmgame.sdk.util.DataStore;
import cn.cmgame.sdk.util.DomManager;
import cn.cmgame.sdk.util.Element;
import cn.cmgame.sdk.util.FileUtil;
import cn.cmgame.sdk.util.RSAUtils;
import cn.cmgame.sdk.util.ResourcesUtil;
import cn.cmgame2_0.data_model.game.SdkInfoManager;
import cn.cmgame2_0.launch_model.view.AnimationFactory;
import cn.cmgame2_0.launch_model.view.AnimationView;
import cn.cmgame2_0.utils.LogUtils;
import cn.cmgame2_0.utils.UIUtil;
import cn.cmgame2_0.utils.dialog.PermissionTipsDialog;
import cn.cmgame2_0.utils.view_theme.ThemeFactory;

import com.migu.sdk.api.out_bean.ChargeBean;
import com.phone_business.MiguSdk;

public class GameOpenActivity extends Activity {

	private Dialog mAnimationDialog;
	/**
	 * Channel IDs that need the permission prompt before the game starts; checkContainChannel
	 * matches them one by one with equals, so repeated entries change nothing.
	 */
	private String[] mSpreadChannels = { "10011000000", "10011000000", "10011000000", "10011000000",
			"10012036449", "10010000000", "10010000000", "10013000000", "10013000000", "10013000000",
			"10005000000", "10005000000", "10005000000", "12064000000", "12064000000", "12064000000",
			"12072000000", "12072000000", "14097000000", "10558000000", "10558000000", "10558000000",
			"10558000000", "10558026822", "10558027750", "10558028836", "10558027838", "10558027106",
			"10558027837", "10558026983", "10558029331", "40335135226", "40335135226", "40335135221",
			"40335135221" };
	/**
	 * Value written to sdk_read_agreement_state when the user accepts the prompt, and the value
	 * checkReadAgreementState compares against.
	 */
	private final String mStateY = "1";
	private final String TAG = "GameOpenActivity";
	private final String LOCATINGTAG = "COMM-1375";
	/**
	 * Set from the ChargeBean by whichever of initAnimationTheme or the animation callback
	 * initializes the SDK first.
	 */
	private String mChannelID = "";
	/**
	 * 咪咕sdk初始化返回的计费对象ChargeBean，用于获取渠道号
	 */
	private ChargeBean mChargeBean = null;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		LogUtils.e(LOCATINGTAG, TAG + " onCreate");
		// Fixed before any UI is built, so the dialogs keep the orientation the game was launched
		// in.
		setOrientationSensor();
		// 保存全局Context
		GameBase.setAppContext(getApplicationContext());
		init();
	}

	@Override
	protected void onStart(){
		super.onStart();
		LogUtils.e(LOCATINGTAG, TAG + " onStart");
	}

	@Override
	protected void onRestart(){
		super.onRestart();
		LogUtils.e(LOCATINGTAG, TAG + " onRestart");
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		LogUtils.e(LOCATINGTAG, TAG + " onResume");
	}

	@Override
	protected void onPause(){
		super.onPause();
		LogUtils.e(LOCATINGTAG, TAG + " onPause");
	}

	@Override
	protected void onStop(){
		super.onStop();
		LogUtils.e(LOCATINGTAG, TAG + " onStop");
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		LogUtils.e(LOCATINGTAG, TAG + " onDestroy");
	}

	private void init(){
		LogUtils.e(LOCATINGTAG, TAG + " init");
		// Must run before showGameStartView, which reads the target class name through
		// ResourcesUtil.getRString.
		ResourcesUtil.init(this);
		SdkLib.getDpiRatio(this, false);
		if(needStartAnimationView()) {
			String animationViewFlag = initAnimationTheme();
			showStartAnimationView(animationViewFlag);
		}else{
			showGameStartView();
		}
	}

	/**
	 * 设置屏幕成横屏或竖屏
	 */
	private void setOrientationSensor() {
		LogUtils.e(LOCATINGTAG, TAG + " setOrientationSensor");
		// Pins whatever orientation the device reports now; for any other value it re-applies the
		// orientation already requested, leaving it unchanged.
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(getRequestedOrientation());
		}
	}
	/**
	 * 显示启动动画，结束后进入游戏
	 */
	private void showStartAnimationView(String flag){
		LogUtils.e(LOCATINGTAG, TAG + " showStartAnimationView");
		try{

			AnimationView launch = AnimationFactory.getAnimationView(flag, this, new ILaunchCallback(){
				@Override
				public void onAnimationCompleted(boolean isMusicEnabled){
					// Skipped when initAnimationTheme already obtained a ChargeBean, so the SDK is
					// not initialized a second time.
					if(mChargeBean == null){
						mChargeBean = MiguSdk.initializeApp(GameOpenActivity.this);
						if(mChargeBean != null){
							mChannelID = mChargeBean.getChannelId();
						}
					}
					ThemeFactory.initTheme();
					// The prompt appears only for a listed channel whose user has not yet
					// accepted; an unlisted channel, or one already accepted, goes straight to the
					// game.
					if(checkContainChannel(mChannelID) && !checkReadAgreementState()){
						// 展示权限提示框
						showPermissionTipsDialog();
					}else{
						showGameStartView();
					}
				}
			});
			
			mAnimationDialog = new BaseDialog(this, launch, true);
			// Consumes the back key while the animation plays, so the dialog can't be closed early
			// and its completion callback stays the only way forward; other keys pass through.
			mAnimationDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
				@Override
				public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent){
					if(keyCode == KeyEvent.KEYCODE_BACK){
						return true;
					}else{
						return false;
					}
				}
			});
			mAnimationDialog.show();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 展示权限弹出框
	 */
	private void showPermissionTipsDialog() {
		LogUtils.e(LOCATINGTAG, TAG + " showPermissionTipsDialog");
		final PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog(GameOpenActivity.this);
        permissionTipsDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Accepting records the agreement, so checkReadAgreementState returns true on
            	// later launches and the prompt is not shown again.
            	permissionTipsDialog.dismiss();
				DataStore.setInternalData(GameOpenActivity.this, "sdk_read_agreement_state", mStateY);
    			showGameStartView();
            }
        });
        permissionTipsDialog.show();
	}


	/**
	 * 启动游戏界面（读取资源参数g_class_name）并关闭当前页
	 */
	private void showGameStartView(){
		LogUtils.e(LOCATINGTAG, TAG + " showGameStartView");
		String openClass = ResourcesUtil.getRString("g_class_name");
		// With an empty resource no activity is started, but this screen still finishes.
		if(!TextUtils.isEmpty(openClass)){
			Intent intent = new Intent();
			intent.setClassName(this.getPackageName(), openClass);
			startActivity(intent);
		}
		// Null when the animation path was not taken.
		if(mAnimationDialog != null){
			mAnimationDialog.dismiss();
		}
		finish();
	}
	
	private void setStartViewAndEndView(){
		LogUtils.e(LOCATINGTAG, TAG + " setStartViewAndEndView");
		try{
		    byte[] encryptedCharge = FileUtil.readFileFromAssets(this, "Charge.xml");
		    byte[] cerData = SdkInfoManager.getCer();
		    // Both the encrypted charge file and the certificate are required; if either is
		    // missing nothing is stored, and needStartAnimationView then returns false.
		    if(encryptedCharge == null || cerData == null)
		      return;
		    byte[] realCharge = RSAUtils.decryptData(this, cerData, encryptedCharge);

		    // 计费点描述可能存在特殊符号，会导致计费xml解析异常，遇到&，强制替换为&amp;
		    Element charge = DomManager.parseData(new String(realCharge).replace("&", "&amp;"));
			DataStore.setInternalData(this, "sp_key_show_start_view", charge.get("START-PAGE"));
			// Stored under sp_key_show_end_view, which this class never reads.
			DataStore.setInternalData(this, "sp_key_show_end_view", charge.get("EXIT-PAGE"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 判断是否需要启动动画视图
	 * 
	 * @return true是，false否
	 */
	private boolean needStartAnimationView(){
		LogUtils.e(LOCATINGTAG, TAG + " needStartAnimationView");
		String isShowStartAnimationView = DataStore.getInternalData(this, "sp_key_show_start_view");
		// The stored value works as a cache: Charge.xml is decrypted only while the key is empty.
		if(TextUtils.isEmpty(isShowStartAnimationView)){
			setStartViewAndEndView();
			isShowStartAnimationView = DataStore.getInternalData(this, "sp_key_show_start_view");
		}
		if("open".equals(DataStore.getInternalData(this, "miGuDebugDialog"))){
			UIUtil.showMessage(this, "已调用启动页" + isShowStartAnimationView, 4000);
		}
		// Only the exact string "1" enables the animation; any other value, including null, skips
		// straight to the game.
		return "1".equals(isShowStartAnimationView);
	}

	private String initAnimationTheme(){
		LogUtils.e(LOCATINGTAG, TAG + " initAnimationTheme");
		// Keyed by PLATFORMID plus Const.sIMSI, so each value of that field has its own stored
		// flag.
		String flag = DataStore.getInternalData(this, "PLATFORMID" + Const.sIMSI);
		if(TextUtils.isEmpty(flag)){
			// On a miss the SDK is initialized here and the key is read again; keeping the
			// ChargeBean lets the animation callback skip its own initialization.
			mChargeBean = MiguSdk.initializeApp(this);
			if(mChargeBean != null){
				mChannelID = mChargeBean.getChannelId();
			}
			flag = DataStore.getInternalData(this, "PLATFORMID" + Const.sIMSI);
		}
		return flag;
	}

	/**
	 * 判断是否是指定渠道
	 * @param channel  渠道号
	 * @return true 是
	 * 	       false 否
	 */
	private boolean checkContainChannel(String channel){  
		LogUtils.e(LOCATINGTAG, TAG + " checkContainChannel");
        for(int i=0;i<mSpreadChannels.length;i++){  
            // A null channel never matches, since String.equals(null) returns false.
            if(mSpreadChannels[i].equals(channel)){  
                return true;  
            }  
        }  
        return false;  
    } 

	/**
	 * 检查是否同意过授权
	 * @return true 同意过
	 * 		   false 未同意过
	 */
	private boolean checkReadAgreementState(){
		LogUtils.e(LOCATINGTAG, TAG + " checkReadAgreementState");
		String state = DataStore.getInternalData(this, "sdk_read_agreement_state");
		// Any stored value other than mStateY, including null when the key was never set, counts
		// as not accepted.
		return mStateY.equals(state);
	}
}
