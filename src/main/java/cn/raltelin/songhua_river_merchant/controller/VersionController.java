/*
 * Asks for the newest app version when the controller gets the version request code. handleMessage
 * picks the action by request code, and the same code travels on to GetRequest with
 * VersionEntity.class as the reply type.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.VersionEntity;

/**
 * @Fuction 版本更新
 */

public class VersionController extends BaseController {

	public VersionController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.VERSION_ACTION:
			getNewVersion(req);
			break;

		// Any other request code is ignored, and nothing is sent.
		default:
			break;
		}

	}

	// 查询最新版本
	private void getNewVersion(int req) {
		GetRequest(Constant.VERSION_URL, req, VersionEntity.class);
	}
}
