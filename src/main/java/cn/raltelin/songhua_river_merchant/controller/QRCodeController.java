/*
 * Asks for one product's QR code by posting its id as GOOD_ID, with QRCodeEntity as the result
 * type. Other request codes are ignored.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Fuction 二维码
 */

public class QRCodeController extends BaseController {

	public QRCodeController(Context context) {
		super(context);
	}
	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.GENERATE_SINGLE_QR_CODE_ACTION:
			// Only objects[0] is forwarded, and any extra arguments are dropped.
			getSingleQRCode(req,objects[0]);
			break;
		default:
			break;
		}
		
	}
	//获取单个商品的二维码
	private  void getSingleQRCode(int req,Object object){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// The cast needs a String id. A number passed as the id throws ClassCastException instead
		// of being converted.
		OkHttpUtils.Param  param = new OkHttpUtils.Param("GOOD_ID", (String)object);
		params.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/merchcart/commodityQRCode", params, req, QRCodeEntity.class);
	}
}
