/*
 * Routes password-reset and registration SMS-code requests, by request code, to the server: asking
 * for a reset code, checking it, setting the new password, and asking for and checking a
 * registration code. Each handler reads its arguments by position from objects. It passes req and
 * LoginEntity.class to the BaseController PostRequest or GetRequest helper. The controller keeps
 * no fields, so the order of the code, check and reset steps is up to the caller.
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

/**
 *	@Fuction	忘记密码
 */

public class ForgetPwdController extends BaseController {

	public ForgetPwdController(Context context) {
		super(context);
	}
	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.FORGET_PED_CODE_ACTION:
			getUserCode(req, objects);
			break;
		case Constant.CHECK_FORGET_PWD_CODE_URL_ACTION:
			checkCode(req, objects);
			break;
		case Constant.FORGET_PED_ACTION:
			matchPwd(req,objects);
			break;
			
		case Constant.GET_REG_MSG_CODE_ACTION:
			getRegisterMsgCode(req, objects);
			break;
			
		case Constant.CHECK_REG_CODE_ACTION:
			checkRegisterMsgCode(req, objects);
			break;


		// An unmatched request code reaches default and sends nothing.
		default:
			break;
		}
		
	}
	//向服务器发送请求验证码的消息
	private  void  getUserCode(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// objects[0] is the mobile number. A null or absent argument throws before any request is
		// built.
		OkHttpUtils.Param  paramsMobile = new OkHttpUtils.Param("mobile", objects[0].toString());
		params.add(paramsMobile);
		PostRequest("http://203.0.113.10/songhuariver/api/login/get/forgetPswmsgCode", params, req, LoginEntity.class);
	}
	//获取验证码后的的验证
	private void checkCode(int req, Object... objects){
		// The check is a GET with the mobile from objects[0] and the code from objects[1] joined
		// into the query string. For example, 123 and 4567 give ?mobile=123&msgCode=4567.
		GetRequest("http://203.0.113.10/songhuariver/api/login/check/forgetPswmsgCode"+"?mobile="+objects[0].toString()+"&msgCode="+objects[1].toString(), req, LoginEntity.class);
		
	}
	//忘记密码之后的重新设置
	private  void  matchPwd(int req, Object... objects){

		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		OkHttpUtils.Param  paramsMobile = new OkHttpUtils.Param("mobile", objects[0].toString());
		// The new password from objects[1] is sent only as its MD5Utils.MD5Encode result with
		// utf-8, under the key NewPassword, next to the mobile from objects[0].
		OkHttpUtils.Param  paramsNewPwd = new OkHttpUtils.Param("NewPassword", MD5Utils.MD5Encode(objects[1].toString(), "utf-8"));
		params.add(paramsMobile);
		params.add(paramsNewPwd);
		PostRequest("http://203.0.113.10/songhuariver/api/login/forgetPwd", params, req, LoginEntity.class);
		
	}
	//获取注册验证码
	private  void  getRegisterMsgCode(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		OkHttpUtils.Param  paramsMobile = new OkHttpUtils.Param("mobile", objects[0].toString());
		params.add(paramsMobile);
		PostRequest("http://203.0.113.10/songhuariver/api/get/registerMsgCode", params, req, LoginEntity.class);
	}
	//检查注册验证码
	private void checkRegisterMsgCode(int req, Object... objects){
		// This is built the same way as checkCode but aimed at the registration check, so both
		// arguments are needed here too.
		GetRequest("http://203.0.113.10/songhuariver/api/check/registerMsgCode"+"?mobile="+objects[0].toString()+"&msgCode="+objects[1].toString(), req, LoginEntity.class);
		
	}
}
