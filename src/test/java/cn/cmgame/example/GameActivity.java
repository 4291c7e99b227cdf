package cn.cmgame.example;

import android.app.Activity;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

/**
 * 示例游戏的Activity（资源g_class_name指向它）
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameInterface.initializeApp(this);
	}
}
