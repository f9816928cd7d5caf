/*
 * Registers a merchant by posting a JSON LoginRequestParameterEntity with the mobile and an
 * MD5-encoded password. It uses the same body shape as LoginController, but sends it to the
 * register endpoint with LoginEntity as the result type.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.songhua_river_merchant.entity.LoginRequestParameterEntity;

import com.example.library.utils.MD5Utils;

/**
 * @Fuction 注册
 */
public class RegController extends BaseController {
	public RegController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {				
		case Constant.REG_ACTION:
			sendRequest(req, objects);
			break;
		default:
			break;
		}

	}
	//获取注册成功之后的信息
	private  void sendRequest(int req, Object... objects){		
		LoginRequestParameterEntity  loginRequestParameterEntity  =   new  LoginRequestParameterEntity();
		loginRequestParameterEntity.setMobile(objects[0].toString());
		// objects[1] is the plain password. It is sent only as the MD5Utils.MD5Encode result with
		// utf-8, never as typed.
		loginRequestParameterEntity.setPassword(MD5Utils.MD5Encode(objects[1].toString(), "utf-8"));
		postJsonRequest("http://203.0.113.10/songhuariver/api/merchantRegister", loginRequestParameterEntity, LoginEntity.class, req);
	}
}
