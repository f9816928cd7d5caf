/*
 * Maps five account request codes to merchant queries: marketing manager, loan details by type,
 * merchant detail by merchant code, shop info and transaction limits. Each branch names its own
 * result class for the BaseController helper. Only the loan-details and merchant-detail branches
 * read objects[0].
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.AccountInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.FundsInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.ManagerEntity;
import cn.raltelin.songhua_river_merchant.entity.ShopInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.TransactionInfoEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */

public class MyAccountController extends BaseController {

	public MyAccountController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		// paramList is built fresh on each call and filled only by the branches that need a
		// parameter. The manager and limits queries pass null instead.
		List<OkHttpUtils.Param> paramList = new ArrayList<OkHttpUtils.Param>();
		OkHttpUtils.Param param = null;
		switch (req) {
		case Constant.MANAGER_INFO_ACTION:
			PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchMarketingManager", null, req,
					ManagerEntity.class);
			break;
		case Constant.FUNDS_INFO_ACTION:
			// objects[0] is sent as TYPE through toString, so any object type works, but null
			// throws NullPointerException.
			param = new OkHttpUtils.Param("TYPE", objects[0].toString());
			paramList.add(param);
			PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryLoanDetails", paramList, req,
					FundsInfoEntity.class);
			break;
		case Constant.ACCOUNT_INFO_ACTION:
			param = new OkHttpUtils.Param("merchCode", objects[0].toString());
			paramList.add(param);
			PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchDetail", paramList, req,
					AccountInfoEntity.class);
			break;
		case Constant.ACCOUNT_SHOP_INFO_ACTION:
			// The shop info query is the only GET in this switch and takes no parameters.
			GetRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchantInfo", req,
					ShopInfoEntity.class);
			break;
		case Constant.TRANSACTION_INFO_ACTION:
			PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchLimited", null, req,
					TransactionInfoEntity.class);
			break;
		default:
			break;
		}
	}
}
