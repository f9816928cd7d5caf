/*
 * Sends a password change as a form POST holding the old and new passwords, each MD5-encoded, for
 * the modify-password request code. Other codes do nothing. No mobile or user id is added here, so
 * the form carries only the two password fields.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.utils.OkHttpUtils;

import com.example.library.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;

public class ModifyPasswordController extends BaseController {

	public ModifyPasswordController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.MODIFY_PASSWORD_ACTION:
			getMessage(req, objects);
			break;

		default:
			break;
		}

	}

	// 修改密码
	private void getMessage(int req, Object... objects) {
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// objects[0] is the old password and objects[1] the new one. Swapping them would send the
		// new password as oldPassword.
		OkHttpUtils.Param  paramOldPwd = new OkHttpUtils.Param("oldPassword", MD5Utils.MD5Encode(objects[0].toString(), "utf-8"));
		OkHttpUtils.Param  paramNewPwd = new OkHttpUtils.Param("NewPassword", MD5Utils.MD5Encode(objects[1].toString(), "utf-8"));
		params.add(paramOldPwd);
		params.add(paramNewPwd);
		PostRequest("http://203.0.113.10/songhuariver/api/login/modifyPwd", params, req, LoginEntity.class);
	}
}
