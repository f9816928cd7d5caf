/*
 * Handles the login request code by posting a JSON LoginRequestParameterEntity that holds the
 * mobile number and an MD5-encoded password, with LoginEntity named as the result type. Any other
 * request code is ignored.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.songhua_river_merchant.entity.LoginRequestParameterEntity;

import com.example.library.utils.MD5Utils;

/**
 * @Fuction 登录
 */

public class LoginController extends BaseController {

	public LoginController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.LOGIN_ACTION:
			sendRequest(req, objects);
			break;

		default:
			break;
		}

	}

	// 登录
	private void sendRequest(int req, Object... objects) {
		LoginRequestParameterEntity  loginRequestParameterEntity  =   new  LoginRequestParameterEntity();
		loginRequestParameterEntity.setMobile(objects[0].toString());
		// objects[1] is the plain password. Only the MD5Utils.MD5Encode result with utf-8 is put
		// into the entity.
		loginRequestParameterEntity.setPassword(MD5Utils.MD5Encode(objects[1].toString(), "utf-8"));
		// postJsonRequest takes req last, unlike PostRequest and GetRequest, which take it before
		// the result class.
		postJsonRequest("http://203.0.113.10/songhuariver/api/login/merchantLogin", loginRequestParameterEntity, LoginEntity.class, req);
	}
	
}
