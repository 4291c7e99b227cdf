/*
 * Builds a non-cancelable alert listing the permissions the app's manifest requests, with one
 * agree button whose press goes to the View.OnClickListener set by setOnClickListener, which must
 * be set before the button is pressed.
 */
package cn.cmgame2_0.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.cmgame.sdk.internal.SdkLib;
import cn.cmgame2_0.utils.view_theme.ThemeFactory;

/**
 * 类名称：权限提示框，列出游戏使用的权限
 */
public class PermissionTipsDialog extends AlertDialog {

	private View.OnClickListener mListener;

	public PermissionTipsDialog(Activity activity) {
		super(activity, ThemeFactory.sTheme);
		String text = "本游戏将使用以下权限：\n";
		// If the package lookup fails, or the app requests no permissions so join gets null and
		// throws, only the heading is shown.
		try {
			text += TextUtils.join("\n", activity.getPackageManager().getPackageInfo(activity.getPackageName(),
					PackageManager.GET_PERMISSIONS).requestedPermissions);
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView message = new TextView(activity);
		// 16 dp in pixels, e.g. 32 at density 2.0.
		int padding = (int) (16 * SdkLib.getDpiRatio(activity, false));
		message.setPadding(padding, padding, padding, padding);
		message.setText(text);
		setTitle("权限说明");
		setView(message);
		setCancelable(false);
		setButton(BUTTON_POSITIVE, "同意", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mListener.onClick(getButton(which));
			}
		});
	}

	/**
	 * 设置按钮的点击监听
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		mListener = listener;
	}
}
